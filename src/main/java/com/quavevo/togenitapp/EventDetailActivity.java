/*
 * Shows one event picked by list position and scans ticket QR codes for it. The event comes from
 * the static EventsFragment.eventModels list, so that list must still hold the entry when this
 * screen opens. Tapping the scan area starts CaptureActivity, and its result comes back through
 * onActivityResult. A scan is checked online through CheckQRCodeAsync, or recorded in the local
 * database when offline. The offline response goes into the static qrCodeResponseModel before
 * EventDetailScanResultActivity is started, because that screen reads the response from there.
 */
package com.quavevo.togenitapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.client.android.CaptureActivity;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.async.CheckQRCodeAsync;
import com.quavevo.togenitapp.database.TogenitDatabaseHelper;
import com.quavevo.togenitapp.fragment.EventsFragment;
import com.quavevo.togenitapp.model.EventModel;
import com.quavevo.togenitapp.model.QRCodeResponseModel;

public class EventDetailActivity extends Activity implements View.OnClickListener{

	LinearLayout layoutScan;
	
	EventModel eventModel;
	
	ImageView imgBack;
	
	TextView txtEventTitle;
	TextView txtEventLocation;
	TextView txtEventDate;
	
	TogenitDatabaseHelper togenitDatabaseHelper;
	
	/**
	 * Shared with EventDetailScanResultActivity, which reads the name, joiner number and scanned
	 * date from it, so it must be set before that screen is started.
	 */
	public static QRCodeResponseModel qrCodeResponseModel;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.event_detail_view);
		
		// The launching intent must carry a "position" extra that indexes
		// EventsFragment.eventModels; an index outside the list throws.
		int position = getIntent().getExtras().getInt("position");
		
		Log.v("TTT", "EventDetailActivity position..." + position );
		
		
		eventModel = EventsFragment.eventModels.get(position);
		
		// setViews reads eventModel, so it has to run after the lookup above.
		setViews();
		
	}
	
	private void setViews(){
		
		togenitDatabaseHelper = new TogenitDatabaseHelper(this);
		
		imgBack = findViewById(R.id.imgBack);
		imgBack.setOnClickListener(this);
		
		txtEventTitle = findViewById(R.id.txtEventTitle);
		txtEventTitle.setText(eventModel.getActivity_title());
		
		txtEventLocation = findViewById(R.id.txtEventLocation);
		txtEventLocation.setText(eventModel.getLocation_name());

		txtEventDate = findViewById(R.id.txtEventDate);
		txtEventDate.setText(eventModel.getStart_date());
				
		
		layoutScan = findViewById(R.id.layoutScan);
		layoutScan.setOnClickListener(this);
	}

	
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.imgBack:
			
			finish();
			
			break;
		
		case R.id.layoutScan:
			
			Intent intent = new Intent(this,
					CaptureActivity.class);
			intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
			// Request code 0 is the value onActivityResult checks for.
			startActivityForResult(intent, 0);
			
			break;

		default:
			break;
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {
			// Only the RESULT_FIRST_USER code is handled; any other result, including a cancelled
			// scan, is ignored.
			if (resultCode == RESULT_FIRST_USER) {
				String contents = data.getStringExtra("RESULT");
				
				Log.v("TTT",  eventModel.getActivity_id() + "...qrcodeValue... " + contents);
				
				if(Utility.hasConnection(this)){
					
					Log.v("TTT", "online scannnnnn");
					
					// The online path only starts the check task; this method opens no result
					// screen itself.
					new CheckQRCodeAsync(contents, eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
					
					
				}else{
					
					Log.v("TTT", "offline");
					
					// The local record's response is stored in the shared static field before any
					// result screen starts, because the result screen reads it from there.
					qrCodeResponseModel = togenitDatabaseHelper.addOfflineTicket(eventModel.getActivity_id(), contents);
					Log.v("TTT", "qrCodeResponseModel..." + qrCodeResponseModel.getError_code());
					
					// Code 0 opens the result screen marked valid and code 5 opens it marked
					// duplicated; any other code shows nothing.
					if(qrCodeResponseModel.getError_code() == 0){
						
						Intent eventDetailScanResultActivity = new Intent(this, EventDetailScanResultActivity.class);
						eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.SCANRESULT, true);
						// Only the event id is passed, because the result screen reloads the event
						// from the database with getEventByID.
						eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.EVENT_ID, eventModel.getActivity_id());
						startActivity(eventDetailScanResultActivity);
						
					}else if(qrCodeResponseModel.getError_code() == 5){
						
						Intent eventDetailScanResultActivity = new Intent(this, EventDetailScanResultActivity.class);
						eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.SCANRESULT, false);
						eventDetailScanResultActivity.putExtra(EventDetailScanResultActivity.EVENT_ID, eventModel.getActivity_id());
						startActivity(eventDetailScanResultActivity);
						
					}
					
					
				}

			}
		}
	}
	
	


}
