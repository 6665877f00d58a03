/*
 * Stand-in for the SlidingMenu library's fragment activity, which no registry here serves: it
 * wraps the activity's content in a SlidingMenu beside the menu view. Nothing touches the window
 * before the activity's own setContentView, so subclasses may still request window features.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    /**
     * Unlike the library, no error if either view is never set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    public void setBehindContentView(int layoutResID) {
        slidingMenu.setMenu(LayoutInflater.from(this).inflate(layoutResID, slidingMenu, false));
    }

    @Override
    public void setContentView(int layoutResID) {
        slidingMenu.setContent(LayoutInflater.from(this).inflate(layoutResID, slidingMenu, false));
        super.setContentView(slidingMenu);
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void toggle() {
        slidingMenu.toggle();
    }
}
