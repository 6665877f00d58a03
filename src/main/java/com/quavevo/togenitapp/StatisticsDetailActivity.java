/*
 * Shows one event's ticket totals and opens a detail screen for the sold, scanned or remaining
 * tickets. The event is picked from the static StatisticsFragment.eventModels list by the
 * "position" extra. StatisticsGlobalTicketsAsync is then started for that event. setData fills the
 * three totals and keeps them as strings, so each row tap can pass its count and the same position
 * on to the matching detail activity.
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

import com.quavevo.togenitapp.async.StatisticsGlobalTicketsAsync;
import com.quavevo.togenitapp.fragment.StatisticsFragment;
import com.quavevo.togenitapp.model.EventModel;
import com.quavevo.togenitapp.model.GlobalTicketsResponseModel;

public class StatisticsDetailActivity extends Activity implements View.OnClickListener {
	
	LinearLayout layoutSold;
	LinearLayout layoutScanned;
	LinearLayout layoutRemaining;
	
	ImageView imgBack;
	
	TextView txtEventTitle;
	TextView txtEventLocation;
	TextView txtEventDate;
	TextView txtSoldTickets;
	TextView txtScanTickets;
	TextView txtRemainingTickets;
	TextView txtDuplicatedTickets;
	
	/**
	 * These stay null until setData runs. A row tapped before then passes null as its count.
	 */
	String ticketsSold;
	String ticketsScanned;
	String ticketsRemaining;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.statistics_detail_view);
		
		setViews();
		
	}
	
	private void setViews(){
		
		imgBack = findViewById(R.id.imgBack);
		imgBack.setOnClickListener(this);
		
		txtEventTitle = findViewById(R.id.txtEventTitle);
		txtEventLocation = findViewById(R.id.txtEventLocation);
		txtEventDate = findViewById(R.id.txtEventDate);
		
		
		layoutSold = findViewById(R.id.layoutSold);
		layoutSold.setOnClickListener(this);
		layoutScanned = findViewById(R.id.layoutScanned);
		layoutScanned.setOnClickListener(this);
		layoutRemaining = findViewById(R.id.layoutRemaining);
		layoutRemaining.setOnClickListener(this);
		
		
		
		txtSoldTickets = findViewById(R.id.txtSoldTickets);
		txtScanTickets = findViewById(R.id.txtScanTickets);
		txtRemainingTickets = findViewById(R.id.txtRemainingTickets);
		
		// The position must index StatisticsFragment.eventModels. onClick reads the same extra
		// again to forward it.
		int position = getIntent().getExtras().getInt("position");
		
		Log.v("TTT", "position..." + position );
		
		EventModel eventModel = StatisticsFragment.eventModels.get(position);
		
		txtEventTitle.setText(eventModel.getActivity_title());
		txtEventLocation.setText(eventModel.getLocation_name());
		txtEventDate.setText(eventModel.getStart_date());
		
		// Until setData receives a response, the three count views keep their layout values.
		new StatisticsGlobalTicketsAsync(eventModel.getActivity_id(), eventModel.getUser_id(), this).execute();
		
		
	}

	/**
	 * The response must carry a non-null msg. Each total is both shown and cached, so a sold total
	 * of "120" appears on screen and is later forwarded as ticketsSold.
	 */
	public void setData(GlobalTicketsResponseModel globalTicketsResponseModel){
		
		txtSoldTickets.setText(globalTicketsResponseModel.getMsg().getTotal_joiners());
		ticketsSold = globalTicketsResponseModel.getMsg().getTotal_joiners();
		
		txtScanTickets.setText(globalTicketsResponseModel.getMsg().getTotal_scanned());
		ticketsScanned = globalTicketsResponseModel.getMsg().getTotal_scanned();
		
		txtRemainingTickets.setText(globalTicketsResponseModel.getMsg().getTotal_remaining());
		ticketsRemaining = globalTicketsResponseModel.getMsg().getTotal_remaining();
		
		
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.imgBack:
			
			finish();
			
			break;
		
		// Each row opens its own activity with the same position and the cached total under that
		// activity's key constant.
		case R.id.layoutSold:
			
			Intent statisticsTicketsSoldActivity = new Intent(this,StatisticsTicketsSoldActivity.class);
			statisticsTicketsSoldActivity.putExtra("position", getIntent().getExtras().getInt("position") );
			statisticsTicketsSoldActivity.putExtra(StatisticsTicketsSoldActivity.TICKETS_SOLD, ticketsSold);
			startActivity(statisticsTicketsSoldActivity);
			
			break;
			
		case R.id.layoutScanned:
			
			Intent statisticsTicketsScannedActivity = new Intent(this,StatisticsTicketsScannedActivity.class);
			statisticsTicketsScannedActivity.putExtra("position", getIntent().getExtras().getInt("position") );
			statisticsTicketsScannedActivity.putExtra(StatisticsTicketsScannedActivity.TICKETS_SCANNED, ticketsScanned);
			startActivity(statisticsTicketsScannedActivity);
			
			
			break;
			
		case R.id.layoutRemaining:
			
			Intent statisticsTicketsRemainingActivity = new Intent(this,StatisticsTicketsRemainingActivity.class);
			statisticsTicketsRemainingActivity.putExtra("position", getIntent().getExtras().getInt("position") );
			statisticsTicketsRemainingActivity.putExtra(StatisticsTicketsRemainingActivity.TICKETS_REMAINING, ticketsRemaining);
			startActivity(statisticsTicketsRemainingActivity);
			
			
			break;

		default:
			break;
		}
		
	}

}
