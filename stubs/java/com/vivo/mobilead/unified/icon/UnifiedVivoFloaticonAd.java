// Stand-in for the vivo ad SDK's floating icon: a filled ad, ready on loadAd() and shown once by
// showAd(); showing it again while it is on screen does nothing.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloaticonAd {

    private final UnifiedVivoFloaticonListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    /**
     * x and y are ignored here, unlike the vivo SDK, which places the icon at that position.
     */
    public void showAd(Activity activity, int x, int y) {
        if (shown) {
            return;
        }
        shown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }
}
