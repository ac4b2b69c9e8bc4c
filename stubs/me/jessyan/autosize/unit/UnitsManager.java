package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's units switches: which units (dp, sp) would be adapted.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
