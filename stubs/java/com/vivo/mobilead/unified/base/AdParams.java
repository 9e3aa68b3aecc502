// Stand-in for the vivo ad SDK: a unified ad's parameters, kept as given.
package com.vivo.mobilead.unified.base;

public class AdParams {

    public String posId;

    public static class Builder {

        private final AdParams params = new AdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public AdParams build() {
            return params;
        }
    }
}
