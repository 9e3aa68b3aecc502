// Stand-in for the vivo ad SDK: the interstitial's parameters, kept as given.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    public String posId;

    public static class Builder {

        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
