/*
 * Wraps a result together with its state: loading, success with data, or error with a message. The
 * loading factory leaves data and message null, and the success factory sets the message to
 * "SUCCESS".
 */
package com.brineto.vedioshop.resource;

public class Resource<T> {

    ResourceState state;
    String message;
    T data;

    public static <T> Resource<T> error(String message) {
        return new Resource<>(ResourceState.ERROR, null, message);
    }

    public static <T> Resource<T> loading() {
        return new Resource<T>(ResourceState.LOADING);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceState.SUCCESS, data, "SUCCESS");
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Each check compares by identity, so a Resource built with a null state reports false for all
     * three.
     */
    public Boolean isError() {
        return state == ResourceState.ERROR;
    }

    public Boolean isLoading(){
        return state == ResourceState.LOADING;
    }

    public Boolean isSuccess(){
        return state == ResourceState.SUCCESS;
    }

    public Resource(ResourceState state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    public Resource(ResourceState state) {
        this.state = state;
    }
}
