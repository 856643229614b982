package com.brineto.vedioshop.event;

/**
 * EventBus message from HomeFragment: the tab now shown (0 follow, 1 recommend, 2 nearby). Each feed plays
 * only while its own tab is shown.
 */
public class PlaybackEvent {
    private final int state;

    public PlaybackEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
