/*
 * Process-wide startup that initialises the vivo union SDK with APPID and the ad manager with
 * MediaID before any activity runs. Then, if LockCode is enabled, it fetches the ToggleID state on
 * a new thread and only logs the result.
 */
package com.gallafen.fjjymnq.vivo;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Myappliction extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        VivoUnionSDK.initSdk(this,GlobalContants.APPID,false);
        VivoAdManager.getInstance().init(this, GlobalContants.MediaID);
        if (LockCode.isEnabled()) {
            // 在后台线程查询开关状态
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("====>", "re:" + LockCode.fetch(GlobalContants.ToggleID));
                }
            }).start();
        }
    }
}
