/*
 * Shows the result of one ticket scan and lets the user scan the next ticket without leaving the
 * screen. The valid or duplicated flag arrives as an Intent extra. The name, joiner number and
 * scanned date are read from the static EventDetailActivity.qrCodeResponseModel, which must
 * already be set. The event is reloaded from the database by id so that its activity and user ids
 * are available for later scans. An offline rescan replaces the shared response and redraws this
 * screen through setData instead of opening a new one.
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
import com.quavevo.togenitapp.model.EventModel;

public class EventDetailScanResultActivity extends Activity implements View.OnClickListener{

	LinearLayout layoutScan;
	
	EventModel eventModel;
	
	ImageView imgBack;
	
	TextView txtScanStatus;
	TextView txtScanName;
	TextView txtScanJoinerNumber;
	
	TogenitDatabaseHelper togenitDatabaseHelper;
	
	/**
	 * These are public, non-final keys that EventDetailActivity uses to name its extras. Changing
	 * a value here changes both the sender and the receiver.
	 */
	public static String SCANRESULT = "SCANRESULT";
	public static String EVENT_ID = "event_id";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.event_detail_scan_result_view);
		
		setViews();
		
	}
	
	private void setViews(){
		
		togenitDatabaseHelper = new TogenitDatabaseHelper(this);
		
		txtScanStatus = findViewById(R.id.txtScanStatus);
		txtScanName = findViewById(R.id.txtScanName);
		txtScanJoinerNumber = findViewById(R.id.txtScanJoinerNumber);
		
		imgBack = findViewById(R.id.imgBack);
		imgBack.setOnClickListener(this);
		
		// A missing extra reads as false, which shows the duplicated layout.
		boolean result = getIntent().getExtras().getBoolean(SCANRESULT);
		
		Log.v("TTT", "result..."+result);
		
		String eventid = getIntent().getExtras().getString(EVENT_ID);
		
		// A database lookup, not the event list, supplies the ids that onActivityResult needs when
		// the user scans again.
		eventModel = togenitDatabaseHelper.getEventByID(eventid);
		Log.v("TTT",eventid+"...."+"eventid..."+eventModel.getActivity_id());
		
		// This branch draws the same layout as setData(result), so a change to one of them must be
		// made in the other as well.
		if(result){

			txtScanStatus.setText("Valid Ticket");
			txtScanStatus.setTextColor(getResources().getColor(R.color.green));
			
			
			// On a valid ticket the joiner number row is hidden when the number is null. Otherwise
			// it shows text such as "Joiner Number 12".
			if(EventDetailActivity.qrCodeResponseModel.getJoiner_number() == null){

				txtScanJoinerNumber.setVisibility(View.GONE);

			}else{

				txtScanJoinerNumber.setVisibility(View.VISIBLE);
				txtScanJoinerNumber.setText("Joiner Number "+EventDetailActivity.qrCodeResponseModel.getJoiner_number());

			}
			txtScanName.setText(EventDetailActivity.qrCodeResponseModel.getName());
			
			
		}else{
			txtScanStatus.setText("Duplicated Ticket");
			txtScanStatus.setTextColor(getResources().getColor(R.color.red));

			txtScanName.setText(EventDetailActivity.qrCodeResponseModel.getName());

			// On a duplicated ticket the joiner number view is reused to show the earlier scan
			// date, and it is hidden when that date is null.
			if(EventDetailActivity.qrCodeResponseModel.getScanned_date() == null){

				txtScanJoinerNumber.setVisibility(View.GONE);

			}else{

				txtScanJoinerNumber.setVisibility(View.VISIBLE);
				txtScanJoinerNumber.setText(EventDetailActivity.qrCodeResponseModel.getScanned_date());

			}
			
			
		}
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
			startActivityForResult(intent, 0);
			
			break;

		default:
			break;
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {
			if (resultCode == RESULT_FIRST_USER) {
				// The scanner returns its decoded text under the "RESULT" extra.
				String contents = data.getStringExtra("RESULT");
				
				Log.v("TTT",  "qrcodeValue222... " + contents);
				
				if(Utility.hasConnection(this)){
					Log.v("TTT", "online");
					// The eventModel loaded in setViews supplies the activity and user ids for the
					// online check.
					new CheckQRCodeAsync(contents, eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
					
					
				}else{
					
					Log.v("TTT", "offline");
					
					// Overwriting the shared static field means that setData, called next, shows
					// this scan instead of the previous one.
					EventDetailActivity.qrCodeResponseModel = togenitDatabaseHelper.addOfflineTicket(eventModel.getActivity_id(), contents);
					Log.v("TTT", "qrCodeResponseModel..." + EventDetailActivity.qrCodeResponseModel.getError_code());
					
					// Codes other than 0 and 5 leave the previous result on screen unchanged.
					if(EventDetailActivity.qrCodeResponseModel.getError_code() == 0){
						
						setData(true);
						
					}else if(EventDetailActivity.qrCodeResponseModel.getError_code() == 5){
						
						setData(false);
						
					}
					
				}

			}
		}
	}
	
	/**
	 * Redraws the status, name and joiner or date row from
	 * EventDetailActivity.qrCodeResponseModel. For example, false with a null scanned date gives a
	 * red "Duplicated Ticket", the name, and a hidden third row.
	 */
	public void setData(boolean result){
		
		Log.v("TTT", "set data........" + result);
		
		if(result){

			txtScanStatus.setText("Valid Ticket");
			txtScanStatus.setTextColor(getResources().getColor(R.color.green));


			if(EventDetailActivity.qrCodeResponseModel.getJoiner_number() == null){

				txtScanJoinerNumber.setVisibility(View.GONE);

			}else{

				txtScanJoinerNumber.setVisibility(View.VISIBLE);
				txtScanJoinerNumber.setText("Joiner Number "+EventDetailActivity.qrCodeResponseModel.getJoiner_number());

			}
			txtScanName.setText(EventDetailActivity.qrCodeResponseModel.getName());


		}else{
			txtScanStatus.setText("Duplicated Ticket");
			txtScanStatus.setTextColor(getResources().getColor(R.color.red));

			txtScanName.setText(EventDetailActivity.qrCodeResponseModel.getName());

			if(EventDetailActivity.qrCodeResponseModel.getScanned_date() == null){

				txtScanJoinerNumber.setVisibility(View.GONE);

			}else{

				txtScanJoinerNumber.setVisibility(View.VISIBLE);
				txtScanJoinerNumber.setText(EventDetailActivity.qrCodeResponseModel.getScanned_date());

			}


		}


	}

}
