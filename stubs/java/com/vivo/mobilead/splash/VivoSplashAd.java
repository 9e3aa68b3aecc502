// Stand-in for the vivo ad SDK's splash ad: it answers as a filled ad would, presented and then
// dismissed, on the main looper.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Params are ignored here, unlike the vivo SDK, which fetches the ad for params.posId.
     */
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }
}
