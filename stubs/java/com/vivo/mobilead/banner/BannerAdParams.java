// Stand-in for the vivo ad SDK: the banner's parameters, kept as given.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public String posId;
    public int refreshIntervalSeconds;

    public static class Builder {

        private final BannerAdParams params = new BannerAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
