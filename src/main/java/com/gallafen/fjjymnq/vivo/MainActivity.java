/*
 * Unity game activity that sets up analytics and ads and routes exits through the vivo exit
 * dialog. onCreate initialises UMConfigure and requests the banner and icon ads through PString.
 * showtimerbanner repeats the banner on timer1 until onDestroy cancels it. onAttachedToWindow
 * detects a display cutout and lets the window draw into it, and both the back key and quit finish
 * the game only after exit is confirmed.
 */
package com.gallafen.fjjymnq.vivo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends UnityPlayerActivity {
    public DisplayCutout cutoutDisp;

    /**
     * A single timer for this activity. Each call to showtimerbanner adds another repeating task
     * to it; onDestroy cancels them all.
     */
    Timer timer1 = new Timer();




    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Analytics is initialised with channel "vivo" and the phone device type before the first
        // ads are requested below.
        UMConfigure.init(this,GlobalContants.UMENGID,"vivo", UMConfigure.DEVICE_TYPE_PHONE,"");

        PString.myBanner();
        PString.iconad();

    }

    public void showtimerbanner(){

        // TimerTask runs on timer1's own thread, so the banner call is posted to the UI thread of
        // UnityPlayer.currentActivity. The first run comes 1000 ms after the call and then every
        // 150000 ms (150 s); fixed rate means delayed runs are caught up back to back.
        timer1.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PString.myBanner();
                    }
                });
            }
        },1000L,150000L);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops all pending banner runs. A cancelled Timer throws IllegalStateException
        // if showtimerbanner is called afterwards.
        timer1.cancel();
        super.onDestroy();
    }


    private static void xingyunzhuanpan(){
        Toast.makeText(UnityPlayer.currentActivity,"还未接入，敬请期待！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cutout support starts at API 28. The root insets are read here because they are null
        // until the view is attached to a window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                final WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    cutoutDisp = windowInsets.getDisplayCutout();
                } else {
                    Log.i("aaaa", "windowInsets is null");
                }
            } catch (Exception e) {
                Log.i("aaaa", "error:" + e.toString());
            }

            // cutoutDisp stays null when the insets were null or the lookup threw, and the window
            // layout is then left as it was.
            if (cutoutDisp != null) {
                Log.i("aaaa", "命中挖孔屏,cutout:" + cutoutDisp.toString());
                final WindowManager.LayoutParams param = getWindow().getAttributes();
                // SHORT_EDGES lets the game draw into the cutout area on the short edges of the
                // screen.
                param.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(param);
                Log.i("aaaa", "statusBar height:" + getStatusBarHeight());
            }
        }
    }

    /**
     * 获取状态栏的真实高度，无挖孔屏时返回0
     */
    public int getStatusBarHeight() {
        int result = 0;
        Context context = getApplicationContext();
        if (cutoutDisp != null) {
                // getIdentifier returns 0 when the platform has no such dimen, leaving the result
                // at 0. For example, with a cutout, a 24dp status bar at density 3 gives 72 px.
                int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resId > 0) {
                    result = context.getResources().getDimensionPixelSize(resId);
                }
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit dialog decides the outcome: confirm finishes this activity, while cancel
            // does nothing and the game keeps running.
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override public void onExitCancel() {}
                @Override public void onExitConfirm() {
                    finish();
                }
            });
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**退出游戏*/
    public static void quit() {
        // Static, so it can be called without an instance. It acts on UnityPlayer.currentActivity
        // and finishes it only when exit is confirmed.
        System.out.println("quit");
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override public void onExitCancel() {}
            @Override public void onExitConfirm() {
                UnityPlayer.currentActivity.finish();
            }
        });
    }
}
