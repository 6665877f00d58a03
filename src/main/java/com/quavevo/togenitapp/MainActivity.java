/*
 * Hosts the four main screens as fragments inside a sliding side menu and switches between them
 * when side-panel items are clicked. All four fragments are added to layoutMain once, and
 * switching only hides and shows them, so each fragment keeps its state. The events and statistics
 * screens reload their data each time they are opened. Logout clears the stored user and the login
 * flag, then returns to LoginActivity.
 */
package com.quavevo.togenitapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.fragment.EventsFragment;
import com.quavevo.togenitapp.fragment.HelpFragment;
import com.quavevo.togenitapp.fragment.OffLineFragment;
import com.quavevo.togenitapp.fragment.SideFragment;
import com.quavevo.togenitapp.fragment.StatisticsFragment;
import com.quavevo.togenitapp.model.LoginResponseModel;

public class MainActivity extends BaseActivity implements SideFragment.OnSidepanelItemClick, View.OnClickListener {

	LoginResponseModel responseModel = new LoginResponseModel();

	ImageView imgSidebarButton;
	TextView txtTitle;

	EventsFragment eventsFragment;
	StatisticsFragment statisticsFragment;
	OffLineFragment offLineFragment;
	HelpFragment helpFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Log.v("TTT", "On Create Main Activity");

		setContentView(R.layout.activity_main);

		setView();


	}

	private void setView() {

		// These references are the same instances that showFragment hides and shows, so they must
		// be created before any call to it.
		eventsFragment = new EventsFragment(); 
		statisticsFragment = new StatisticsFragment(); 
		offLineFragment = new OffLineFragment();
		helpFragment = new HelpFragment();

		imgSidebarButton = findViewById(R.id.imgSidebarButton);
		imgSidebarButton.setOnClickListener(this); 
		txtTitle = findViewById(R.id.txtTitle);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		transaction.add(R.id.layoutMain, eventsFragment, "eventsFragment");
		transaction.add(R.id.layoutMain, statisticsFragment, "statisticsFragment");
		transaction.add(R.id.layoutMain, offLineFragment, "offLineFragment");
		transaction.add(R.id.layoutMain, helpFragment, "helpFragment");

		// The fragment commits are queued in order, so the hide and show transactions in
		// showFragment are applied after these adds.
		transaction.commit();

		showFragment(FragmentName.eventsFragment);
		
		// The first events load is started here because onEventClick runs only when the side panel
		// is used.
		eventsFragment.getEvents();


	}

	/*
	 * Hides all fragments, then shows the given one and closes the side menu
	 */
	private void showFragment(FragmentName showTab) {
		// Each hide is its own transaction, so together they leave at most the single fragment
		// shown below visible.
		getSupportFragmentManager().beginTransaction().hide(eventsFragment).commit();
		getSupportFragmentManager().beginTransaction().hide(statisticsFragment).commit();
		getSupportFragmentManager().beginTransaction().hide(offLineFragment).commit();
		getSupportFragmentManager().beginTransaction().hide(helpFragment).commit();


		// There is no default branch, so a null showTab throws, and every enum value needs its own
		// case here.
		switch (showTab) {

		case eventsFragment:

			getSupportFragmentManager().beginTransaction().show(eventsFragment).commit();
			getSlidingMenu().showContent();

			break;

		case statisticsFragment:

			getSupportFragmentManager().beginTransaction().show(statisticsFragment).commit();
			getSlidingMenu().showContent();

			break;

		case offLineFragment:

			getSupportFragmentManager().beginTransaction().show(offLineFragment).commit();
			getSlidingMenu().showContent();

			break;

		case helpFragment:

			getSupportFragmentManager().beginTransaction().show(helpFragment).commit();
			getSlidingMenu().showContent();

			break;

		}
	}

	/**
	 * The constants carry the codes 1 to 4. getNameByCode maps a code back to its constant and
	 * returns null for any other code, such as 5.
	 */
	public enum FragmentName {
		eventsFragment(1), statisticsFragment(2), offLineFragment(3), helpFragment(4);

		public final int value;

		FragmentName(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static FragmentName getNameByCode(int code) {
			for (FragmentName e : values()) {
				if (code == e.value)
					return e;
			}
			return null;
		}

	}

	@Override
	public void onEventClick() {

		showFragment(FragmentName.eventsFragment);
		
		txtTitle.setText("Your Events");
		
		// Reloads the list each time the tab opens, unlike the offline and help tabs.
		eventsFragment.getEvents();

	}
	
	@Override
	public void onEventStatisticsClick() {
		
		showFragment(FragmentName.statisticsFragment);
		
		txtTitle.setText("Events Statistics");
		
		statisticsFragment.getAllEvents();

	}
	
	@Override
	public void onOfflineScanClick() {
		
		showFragment(FragmentName.offLineFragment);
		
		txtTitle.setText("Offline Scan");

	}
	
	@Override
	public void onHelpClick() {

		showFragment(FragmentName.helpFragment);
		
		txtTitle.setText("Help");

	}
	
	@Override
	public void onLogoutClick() {
		
		// Passing nulls to setUser clears the stored user, and the cleared login flag stops
		// LoginActivity from skipping to this screen again.
		toggle(); 
		
		PreferenceManager.setUser(this, null, null, null);
		
		PreferenceManager.setAppAlreadyLogin(getApplicationContext(), false);
		
		Intent loginActivity = new Intent(this,LoginActivity.class);
		// Finishing first keeps this activity out of the back stack, so Back from the login screen
		// does not return here.
		finish();
		startActivity(loginActivity);
		

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgSidebarButton:

			toggle();

			break;

		default:
			break;
		}
	}
	
	/**
	 * Runs only for configuration changes this activity is declared to handle itself, and it
	 * resets the menu's behind width to a fixed 500 each time.
	 */
	@Override   
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    getSlidingMenu().setBehindWidth(500);
	         

	}

	
	
}
