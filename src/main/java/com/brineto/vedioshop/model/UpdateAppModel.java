/*
 * Holds an update description, download URL, numeric versioncode and versionname in
 * package-private fields with read-only getters.
 */
package com.brineto.vedioshop.model;

public class UpdateAppModel {
    String description;
    String downloadUrl;
    int versioncode;
    String versionname;
    public String getDescription() {
        return description;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public int getVersioncode() {
        return versioncode;
    }
    public String getVersionname() {
        return versionname;
    }
}
