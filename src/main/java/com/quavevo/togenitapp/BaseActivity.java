package com.quavevo.togenitapp;

import android.os.Bundle;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.quavevo.togenitapp.fragment.SideFragment;

/**
 * Puts SideFragment in the sliding menu behind the content, so the hosting activity receives the
 * menu's row clicks.
 */
public class BaseActivity extends SlidingFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The behind view is set first because it inflates menu_frame, the container the side
		// fragment is placed into.
		setBehindContentView(R.layout.menu_frame);

		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new SideFragment()).commit();

		getSlidingMenu().setBehindWidth(500);

	}

}
