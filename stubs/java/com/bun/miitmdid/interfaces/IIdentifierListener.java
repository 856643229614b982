/* Stand-in for the MSA OAID SDK's callback (com.bun.miitmdid); see MdidSdkHelper. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier idSupplier);
}
