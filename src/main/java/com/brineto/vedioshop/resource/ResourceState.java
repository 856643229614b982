/*
 * The three states a Resource can hold, read through its is methods.
 */
package com.brineto.vedioshop.resource;

public enum ResourceState {
    LOADING,SUCCESS,ERROR

}
