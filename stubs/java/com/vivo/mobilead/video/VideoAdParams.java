// Stand-in for the vivo ad SDK: the rewarded video's parameters, kept as given.
package com.vivo.mobilead.video;

public class VideoAdParams {

    public String posId;

    public static class Builder {

        private final VideoAdParams params = new VideoAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public VideoAdParams build() {
            return params;
        }
    }
}
