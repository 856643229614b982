/*
 * Event that a view model posts: a BaseEvent type code plus an optional message and a typed
 * payload. Both stay null until set, and the base screens read only the message.
 */
package com.brineto.vedioshop.base;

public class UiEvent<T> extends BaseEvent {

    private String message;
    private T data;

    public UiEvent(int type) {
        super(type);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
