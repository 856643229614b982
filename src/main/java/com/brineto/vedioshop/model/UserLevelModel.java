/*
 * Holds level and sharenum as Strings; getLevelName returns the same level value as getLevel.
 */
package com.brineto.vedioshop.model;

public class UserLevelModel {
    private String level;
    private String sharenum;

    public String getLevel() {
        return level;
    }

    public String getSharenum() {
        return sharenum;
    }

    public String getLevelName() {
        return level;
    }
}
