// Stand-in for the vivo ad SDK's manager: init only logs.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        Log.i("VivoAdManager", "init mediaId=" + mediaId);
    }
}
