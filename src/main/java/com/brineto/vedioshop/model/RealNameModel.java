/*
 * Holds a name and nameid; getNameId returns the nameid field.
 */
package com.brineto.vedioshop.model;

public class RealNameModel {
    private String name;
    private String nameid;
    public String getName() {
        return name;
    }
    public String getNameId() {
        return nameid;
    }
}
