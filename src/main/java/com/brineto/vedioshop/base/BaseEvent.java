/*
 * Carries an integer event type code, fixed at construction.
 */
package com.brineto.vedioshop.base;

public class BaseEvent {
    private int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
