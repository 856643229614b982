/*
 * The PagerSnapHelper and a child-detach listener are attached when the RecyclerView comes on
 * screen, and the listener is removed when it leaves. scrollVerticallyBy records the last scroll
 * direction in lastDelta, so a page that detaches can be reported as released going forward or
 * back. After each layout, and each time scrolling stops, the page the helper snaps to is reported
 * as shown or selected.
 */
package com.brineto.vedioshop.view.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that moves one full page at a time (PagerSnapHelper) and reports its pages to an
 * OnPageChangeListener: shown after a layout, selected when the list comes to rest, released when a page
 * leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener listener;
    /**
     * Last dy passed to scrollVerticallyBy: positive moves toward later pages, negative toward
     * earlier ones. It starts at 0, which counts as forward.
     */
    private int lastDelta;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                // The direction reported is that of the most recent scroll.
                listener.onPageRelease(lastDelta >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView installs the fling and scroll handling that makes each swipe settle
        // on one page.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(attachListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // findSnapView gives the child nearest the centre, or null when there are no children, for
        // example with an empty adapter; then nothing is reported.
        View page = snapHelper.findSnapView(this);
        if (listener != null && page != null) {
            listener.onInitComplete(getPosition(page));
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling, so the detach callbacks fired during this scroll see this
        // direction.
        lastDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View page = snapHelper.findSnapView(this);
        // Only the idle state counts, such as after a fling settles. isBottom is true for the
        // adapter's last item, for example position 9 of 10.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null && page != null) {
            int position = getPosition(page);
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
