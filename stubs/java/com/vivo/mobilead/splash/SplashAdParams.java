// Stand-in for the vivo ad SDK: the splash ad's parameters, kept as given.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    public String posId;
    public int fetchTimeout;
    public String appDesc;
    public String appTitle;
    public BackUrlInfo backUrlInfo;
    public int splashOrientation;

    public static class Builder {

        private final SplashAdParams params = new SplashAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
        }

        public void setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
