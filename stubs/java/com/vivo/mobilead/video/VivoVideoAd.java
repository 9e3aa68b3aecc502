// Stand-in for the vivo ad SDK's rewarded video: a filled ad that loads on loadAd() and plays
// through on showAd(), its callbacks on the main looper.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {

    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Params are ignored here, unlike the vivo SDK, which loads the video for params.posId.
     */
    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoStart();
                listener.onVideoCompletion();
                listener.onVideoCloseAfterComplete();
            }
        });
    }
}
