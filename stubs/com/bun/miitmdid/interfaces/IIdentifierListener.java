package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's listener, told whether the device gives identifiers and by whom.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
