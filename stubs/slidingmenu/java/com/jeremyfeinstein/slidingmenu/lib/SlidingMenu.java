/*
 * Stand-in for the SlidingMenu library's menu view, which no registry here serves: the menu
 * view sits beside the content, hidden until toggle() opens it. Only what the app calls.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows or hides at once; the library slides the content aside.
 */
public class SlidingMenu extends LinearLayout {

    private View menu;
    private int behindWidth = LayoutParams.WRAP_CONTENT;

    public SlidingMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Sets the menu view, closed.
     */
    public void setMenu(View menu) {
        this.menu = menu;
        menu.setVisibility(GONE);
        addView(menu, 0, new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT));
    }

    public void setContent(View content) {
        addView(content, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
        if (menu != null) {
            menu.getLayoutParams().width = width;
            menu.requestLayout();
        }
    }

    public void toggle() {
        menu.setVisibility(menu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void showContent() {
        menu.setVisibility(GONE);
    }
}
