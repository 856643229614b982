/*
 * Fields only, with no accessors; data is held as a raw String.
 */
package com.brineto.vedioshop.model;

public class UpdateModel {

    private int versioncode;
    private int code;
    private String msg;
    private String actionCode;
    private String data;
    private String actionUri;
}
