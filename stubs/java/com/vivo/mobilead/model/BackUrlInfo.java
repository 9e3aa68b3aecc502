// Stand-in for the vivo ad SDK: where a splash ad's back button leads; kept as given.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public final String backUrl;
    public final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
