/*
 * Stand-in for the InMobi ad SDK, com.inmobi: ad services are not rebuilt (see README: the served
 * 7.2.7 jar needs Google Play services and the network, and lacks members this code calls).
 * Only the members the ad SDK calls; a native ad loads on the main thread and its primary view is a
 * plain view that reports its impression when shown and its clicks.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final int statusCode;
    private final String message;

    public InMobiAdRequestStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
