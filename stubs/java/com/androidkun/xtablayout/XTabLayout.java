/* Stand-in for XTabLayout (com.androidkun, not served): the called members, handed on to Material's TabLayout. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for XTabLayout (com.androidkun:XTabLayout, not served): the called members, handed on to
 * Material's TabLayout.
 */
public class XTabLayout extends FrameLayout {

    private final TabLayout tabs;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new TabLayout(context);
        addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public Tab newTab() {
        return new Tab(tabs.newTab());
    }

    public void addTab(Tab tab) {
        tabs.addTab(tab.tab);
    }

    /**
     * Each call wraps a new Tab, so repeated calls for one index give different objects, unlike
     * XTabLayout, which returns its stored Tab.
     */
    public Tab getTabAt(int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        return tab == null ? null : new Tab(tab);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabs.setupWithViewPager(viewPager);
    }

    public static class Tab {
        final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public void select() {
            tab.select();
        }
    }
}
