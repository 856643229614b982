/*
 * Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid): the vendor's AAR is not served and carries
 * native code. It answers the device ids the app could ask for; this host has none.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
