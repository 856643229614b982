package com.brineto.vedioshop.view.viewpagerlayoutmanager;

/**
 * Pages of a ViewPagerLayoutManager.
 */
public interface OnPageChangeListener {
    /**
     * A layout has put the page at position on screen (first load, or the list replaced).
     */
    void onInitComplete(int position);

    /**
     * The page at position left the screen while moving to the next page (isNext) or the previous one.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list came to rest on the page at position; isBottom when it is the last one loaded.
     */
    void onPageSelected(int position, boolean isBottom);
}
