package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's identifier supplier: the device's anonymous advertising id.
 */
public interface IdSupplier {
    String getOAID();
}
