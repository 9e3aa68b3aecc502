// Stand-in for the vivo ad SDK: a banner or interstitial ad's error, carrying its message.
package com.vivo.mobilead.model;

public class VivoAdError {

    private final String errorMsg;

    public VivoAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorMsg;
    }
}
