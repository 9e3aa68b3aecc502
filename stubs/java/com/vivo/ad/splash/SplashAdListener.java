// Stand-in for the vivo ad SDK: the splash ad's callbacks.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {

    void onADPresent();

    void onNoAD(AdError error);

    void onADDismissed();

    void onADClicked();
}
