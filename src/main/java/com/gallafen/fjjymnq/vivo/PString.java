/*
 * Connects a Unity game to the vivo ad SDK. The game passes a button or screen name to sbe, which
 * sends show and hide messages to three Unity objects and maps some names to numeric button codes.
 * adkaiguankongzhi combines a button code with the lock code from AdConfig: code 100 builds a
 * banner, and other codes may post a delayed message to mhandler, which loads and shows an
 * interstitial. Video and floating-icon ads are loaded by shiping and iconad and shown from their
 * own listener callbacks. All state is in static fields, so each new load replaces the previous ad
 * object of its kind.
 */
package com.gallafen.fjjymnq.vivo;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class PString {
    public static final String TAG = "PString";
    /**
     * Holds the interstitial from the latest chaping call and is replaced on every call.
     */
    private static VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Set by shiping and read by playVideoAd, which only logs while it is still null.
     */
    public static VivoVideoAd mVivoVideoAd;
    /**
     * Set by iconad; iconAd shows it only when it is non-null.
     */
    private static UnifiedVivoFloaticonAd unifiedVivoFloaticonAd;
    private static ActivityBridge mActivityBridge;
    /**
     * Created anew by each myBanner call and released by destroyBanner.
     */
    public static VivoBannerAd mVivoBanner;
    public static LinearLayout mNativeWebSiteAdView;
    public static RelativeLayout mNativeAppDownloadAdView;
    private static RelativeLayout mContainer;
    /**
     * Inflated from activity_banner by myBanner; myBannerView is the child inside it that receives
     * the SDK's ad view.
     */
    public static View bannerLayout;
    public static LinearLayout myBannerView;
    public static RelativeLayout mywillV;
    public static RelativeLayout myyuanshengView;
    /**
     * Full-screen wrapper that myBanner adds to the activity content, with bannerLayout attached
     * at its bottom edge.
     */
    public static RelativeLayout willaddView;
    public static View view;
    public static int mRawX, mRawY;
    public static int lockNumber;
    public static boolean isGone;
    public static boolean isFalsePoint;
    /**
     * Last message passed to sbe, written only after all of sbe's checks have run; starts as an
     * empty string.
     */
    public static String lst_btn = "";

/**
 * Moves to the UI thread before shiping builds and loads the video ad against
 * UnityPlayer.currentActivity.
 */
public static void shipin() {
        Log.i("IGIG", "Openopposdk");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

           public void run() {
            shiping();
            }
        });
        }
        /**
         * Only logs; the runnable it posts to the UI thread has an empty body, as does the one in
         * Openopposdks.
         */
        public static void Openopposdk() {
        Log.i("IGIG", "Openopposdk");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

           public void run() {

            }
        });
        }
        public static void Openopposdks() {
        Log.i("IGIG", "Openopposdks");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

           public void run() {

            }
        });
        }
    /**
     * Handles a name sent from the game. For the names listed below it posts adkaiguankongzhi with
     * a fixed code to the UI thread: Pause gives 10, RIGHT and LEFT give 11, Back gives 12, Bg,
     * Music and Sound give 4, ColorChange, NoMusic and Mute give 5, and Play, Reload and Exit give
     * 6. Lock codes 1 to 3 react only to codes 8 to 10, so among these names only Pause can raise
     * an ad there; the other codes act only when the lock code is outside 0 to 3.
     */
    public static void sbe(String message) {
        BTN(message);

        Log.i("unity1", message);

        // se, se2 and se3 run for every message before any branch is chosen.
        se();
        se2();
        se3();
        // Loading and the final else send the same three he calls, and the runnable posted here
        // has an empty body. The net result is that for every message except GAME OVER, the se
        // calls are followed by the he calls.
        if (message.equals("Loading")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {

                }
            });
            he();
            he2();
            he3();
        }
        else if (message.equals("GAME OVER")) {
            se();
            se2();
            se3();
        }
        else{
            he();
            he2();
            he3();
        }


        // Code 10 is the only code produced by sbe that lock codes 1 to 3 also handle.
        if (message.equals("Pause")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(10);
                }
            });
        }

        if (message.equals("RIGHT")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(11);

                }
            });
        }


        if (message.equals("LEFT")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(11);

                }
            });
        }

        if (message.equals("Back")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

              public void run() {
                    adkaiguankongzhi(12);

                }
            });
        }


        // Quit, Yes:Restart, Arcade, TimeTrial, Track selection, Accelerator and ValidateCars post
        // empty runnables, so they raise no ad.
        if (message.equals("Quit")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {


                }
            });
        }
        if (message.equals("Bg")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(4);
                }
            });
        }

        if (message.equals("Music")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(4);
                }
            });
        }

        if (message.equals("Sound")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(4);
                }
            });
        }

        if (message.equals("ColorChange")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {
                    adkaiguankongzhi(5);
                }
            });
        }
        if (message.equals("NoMusic")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(5);
                }
            });
        }

        if (message.equals("Mute")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {
                    adkaiguankongzhi(5);
                }
            });
        }
        if (message.equals("Play")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {
                    adkaiguankongzhi(6);
                }
            });
        }

        if (message.equals("Reload")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(6);
                }
            });
        }


        if (message.equals("Exit")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {
                    adkaiguankongzhi(6);
                }
            });
        }
        if (message.equals("Yes:Restart")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {

                }
            });
        }


        if (message.equals("Arcade")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {

                }
            });
        }
        if (message.equals("TimeTrial")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {

                }
            });
        }
        if (message.equals("Track selection")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {

                }
            });
        }
        if (message.equals("Accelerator")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                public void run() {

                }
            });
        }


        if (message.equals("ValidateCars")) {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

               public void run() {

                }
            });
        }


        // Assigned last, so during the checks above lst_btn still holds the previous message.
        lst_btn = message;
    }

    /**
     * Chooses an ad action from the lock code and a button code. With any lock code, button code
     * 100 builds a banner on the UI thread. Lock code 0 does nothing else. Lock codes 1 to 3 roll
     * a random number for codes 8, 9 and 10 and schedule an interstitial when the roll falls in a
     * listed set. Any other lock code schedules one for every code from 1 to 17.
     */
    public static void adkaiguankongzhi(int buttonCode) {
        // getLockCode is called once for this log line and again on the next line, and the
        // branches use only the second result.
        Log.e("====>", "re2:" + AdConfig.getLockCode());
        int lockcode = AdConfig.getLockCode();
        Log.i("abc=", "" + buttonCode);
        Log.i("lockNumber=", "" + lockcode);
        Log.i("lockNumber11=", "" + lockNumber);
        if (lockcode == 0) {
            Log.i("lockcode", "0000000");
            if (buttonCode == 100) {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                   public void run() {
                        myBanner();

                    }
                });
            }

        }
        // For lock code 1, each case accepts three of the nine possible rolls, a chance of about
        // 33%, and the ad follows after 700 ms.
        if (lockcode == 1) {
            Log.i("lockcode", "1111111");
            if (buttonCode == 100) {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                   public void run() {
                        myBanner();

                    }
                });
            } else {
                switch (buttonCode) {
                    case 8:
                        // Math.random() * 9 + 1 lies in [1, 10), and the int cast truncates it to
                        // an integer from 1 to 9. For example, 0.25 gives 3.25, which becomes 3; 3
                        // is in the set for case 8, so a message is queued.
                        int suiji8 = (int) (Math.random() * 9 + 1);
                        if (suiji8 == 3 || suiji8 == 8 || suiji8 == 4) {
                            Log.i("22222", "222222");
                            // sendEmptyMessageDelayed does not cancel earlier messages, so quick
                            // repeated presses can queue several HOME messages, and each of them
                            // starts its own interstitial load.
                            mhandler.sendEmptyMessageDelayed(HOME, 700);
                        }
                        break;
                    case 9:
                        int suiji9 = (int) (Math.random() * 9 + 1);
                        if (suiji9 == 2 || suiji9 == 8 || suiji9 == 4) {
                            Log.i("22222", "222222");
                            mhandler.sendEmptyMessageDelayed(HOME, 700);
                        }
                        break;
                    case 10:
                        int suiji = (int) (Math.random() * 9 + 1);
                        if (suiji == 9 || suiji == 8 || suiji == 4) {
                            Log.i("22222", "222222");
                            mhandler.sendEmptyMessageDelayed(HOME, 700);
                        }
                        break;

                }
            }
        }
        // For lock code 3, each case accepts seven of the nine rolls, about 78%, and uses a 1000
        // ms delay.
        if (lockcode == 3) {
            if (buttonCode == 100) {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                   public void run() {
                        myBanner();

                    }
                });
            } else {
                switch (buttonCode) {
                    case 8:
                        int suiji8 = (int) (Math.random() * 9 + 1);
                        if (suiji8 == 1 || suiji8 == 8 || suiji8 == 4 || suiji8 == 9 || suiji8 == 6 || suiji8 == 7||suiji8 == 3) {
                            Log.i("lockcode", "333333");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;
                    case 9:
                        int suiji9 = (int) (Math.random() * 9 + 1);
                        if (suiji9 == 1 || suiji9 == 8 || suiji9 == 4 || suiji9 == 5 || suiji9 == 6 || suiji9 == 7||suiji9 == 3) {
                            Log.i("lockcode", "333333");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;
                    case 10:
                        int suiji = (int) (Math.random() * 9 + 1);
                        if (suiji == 1 || suiji == 8 || suiji == 4 || suiji == 2 || suiji == 6 || suiji == 7||suiji == 3) {
                            Log.i("lockcode", "333333");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;

                }
            }
        }
        // For lock code 2, each case accepts five of the nine rolls, about 56%, also with a 1000
        // ms delay. The blocks are checked in the order 1, 3, 2, but they exclude each other, so
        // the order has no effect.
        if (lockcode == 2) {
            if (buttonCode == 100) {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                   public void run() {
                        myBanner();

                    }
                });
            } else {
                switch (buttonCode) {
                    case 8:
                        int suiji8 = (int) (Math.random() * 9 + 1);
                        if (suiji8 == 4 || suiji8 == 9 || suiji8 == 6 || suiji8 == 7||suiji8 == 3) {
                            Log.i("lockcode", "222222");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;
                    case 9:
                        int suiji9 = (int) (Math.random() * 9 + 1);
                        if (suiji9 == 1 || suiji9 == 9 || suiji9 == 6 || suiji9 == 7||suiji9 == 3) {
                            Log.i("lockcode", "222222");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;
                    case 10:
                        int suiji = (int) (Math.random() * 9 + 1);
                        if (suiji == 2 || suiji == 9 || suiji == 6 || suiji == 7||suiji == 3) {
                            Log.i("lockcode", "222222");
                            mhandler.sendEmptyMessageDelayed(HOME, 1000);
                        }
                        break;

                }
            }
        }
        // This covers every lock code other than 0 to 3. Each button code from 1 to 17 queues an
        // interstitial without any random roll. Codes outside that range, apart from 100, do
        // nothing.
        if (lockcode != 0 && lockcode != 1 && lockcode != 2 && lockcode != 3) {
            if (buttonCode == 100) {
                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

                    public void run() {
                        myBanner();

                    }
                });
            } else {

                switch (buttonCode) {
                    case 1:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 2:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 3:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 4:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 5:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 6:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 7:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 8:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 9:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 10:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 11:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 12:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 13:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 14:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 15:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 16:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;
                    case 17:
                        mhandler.sendEmptyMessageDelayed(HOME, 700);
                        break;

                }
            }
        }
    }
    // Shows an interstitial ad for every delayed message
    private static Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
             super.handleMessage(msg);
             // msg.what is never checked, so any message reaching this handler starts an
             // interstitial. The handler uses the no-argument constructor, which binds it to the
             // looper of the thread that first initialises PString, so chaping runs on that
             // thread.
             chaping();
        }
    };
    /**
     * Message code used by every delayed send in adkaiguankongzhi; handleMessage does not read it.
     */
    private final static int HOME = 1;

    /**
     * Calls the Unity method hhe on the object MyTT with an empty argument. se, he2, se2, he3 and
     * se3 follow the same pattern with their own object and method names.
     */
    public static void he() {
        Log.d("PString", "he: []");
        UnityPlayer.UnitySendMessage("MyTT", "hhe", "");
    }

    public static void se() {
        Log.d("PString", "se: []");
        UnityPlayer.UnitySendMessage("MyTT", "sse", "");
    }
    /**
     * Same effect as se; obb and obbt likewise call se2 and se3.
     */
    public static void ob()
    {
        se();
    }

    public static void he2() {
        Log.d("PString", "he:]");
        UnityPlayer.UnitySendMessage("MyTTs", "hhe2", "");
    }

    public static void se2() {
        Log.d("PString", "se: []");
        UnityPlayer.UnitySendMessage("MyTTs", "sse2", "");
    }


    public static void he3() {
        Log.d("PString", "he:]");
        UnityPlayer.UnitySendMessage("MyTTt", "hhe3", "");
    }

    public static void se3() {
        Log.d("PString", "se: []");
        UnityPlayer.UnitySendMessage("MyTTt", "sse3", "");
    }

    public static void obb() {
        se2();
    } public static void obbt() {
        se3();
    }

    /**
     * Returns its argument unchanged.
     */
    public static String gps(String jingdu) {
        return jingdu;
    }

    /**
     * Has an empty body, so the call at the start of sbe has no effect.
     */
    public static void BTN(String message) {
    }

    public static void jiangli() {
        Log.d("PString", "jiangli");
    }

    /**
     * 开启banner广告
     */
    public static void myBanner() {
        //广告参数构建者
        BannerAdParams.Builder builder = new BannerAdParams.Builder(GlobalContants.BannerID);
        //设置刷新频率
        builder.setRefreshIntervalSeconds(30);
        //创建VivoBanner
        mVivoBanner = new VivoBannerAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i("Banner广告", "onAdShow()");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("Banner广告", "" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.i("Banner广告", "onAdReady()");
            }

            @Override
            public void onAdClick() {
                Log.i("Banner广告", "onAdClick()");
            }

            @Override
            public void onAdClosed() {
                Log.i("Banner广告", "onAdClosed()");
            }
        });

        // If getAdView returns null, nothing is added to the screen, but mVivoBanner has still
        // been replaced.
        View adView = mVivoBanner.getAdView();
        if (adView != null) {
            LayoutInflater inflater = LayoutInflater.from(UnityPlayer.currentActivity);
            // Inflated with no parent, so its layout comes from myparams when it is added to
            // willaddView below.
            bannerLayout = inflater.inflate(R.layout.activity_banner, null);
            myBannerView = bannerLayout.findViewById(R.id.my_banner);
            RelativeLayout.LayoutParams myparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Every call that reaches this point adds another full-screen RelativeLayout over the
            // activity content.
            willaddView = new RelativeLayout(UnityPlayer.currentActivity.getApplicationContext());
            UnityPlayer.currentActivity.addContentView(willaddView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            willaddView.addView(bannerLayout, myparams);
            //将获取到的广告View添加到自己的布局中
            myBannerView.addView(adView);
        }
    }

    /**
     * Releases only the SDK banner object; willaddView and bannerLayout stay in the view
     * hierarchy.
     */
    public static void destroyBanner() {
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
    }

    /**
     * Each call starts a new interstitial load and overwrites mVivoInterstitialAd. Each ad is shown
     * only from its own onAdReady.
     */
    public static void chaping() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(GlobalContants.CHAPINGID);
        // The one-element array lets the listener refer to the ad being built in this call. A
        // local variable cannot be read inside its own initializer, and the static field may be
        // overwritten by a later call before this ad is ready.
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        mVivoInterstitialAd = ad[0] = new VivoInterstitialAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i("广告展示成功", "插屏广告");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // getErrorMsg is called on the error without a null check.
                Log.i("广告加载失败" + vivoAdError.getErrorMsg(), "插屏广告");
            }

            @Override
            public void onAdReady() {
                Log.i("广告准备完成", "插屏广告");
                if (ad[0] != null) {
                    ad[0].showAd(); // 广告准备完成后进行调用
                }
            }

            @Override
            public void onAdClick() {
                Log.i("广告被点击", "插屏广告");
            }

            @Override
            public void onAdClosed() {
                Log.i("广告关闭", "插屏广告");
            }
        });

        // The ad is not shown here; it is shown only when onAdReady fires for this load.
        mVivoInterstitialAd.load();//加载广告


    }

    /**
     * The video is shown as soon as its own onAdLoad fires, so loading and playing are one step.
     */
    public static void shiping() {

        //广告参数构建者

        VideoAdParams.Builder builder = new VideoAdParams.Builder(GlobalContants.VideoID);
        // Same one-element array pattern as chaping, so each listener shows the ad it was created
        // with.
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        mVivoVideoAd = ad[0] = new VivoVideoAd(UnityPlayer.currentActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // Shows the ad on whatever activity is current when the callback fires.
                ad[0].showAd(UnityPlayer.currentActivity);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Log.i("视频广告", "广告请求失败：" + errorMsg);
            }

            @Override
            public void onVideoStart() {
                Log.i("视频广告", "onVideoStart：");
            }

            @Override
            public void onVideoCompletion() {
                Log.i("视频广告", "onVideoCompletion：");
            }

            @Override
            public void onVideoClose(int code) {
                Log.i("视频广告", "onVideoClose：");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.i("视频广告", "onVideoCloseAfterComplete：");
            }

            @Override
            public void onVideoError(String s) {
                Log.i("视频广告", "onVideoError：" + s);
            }

            @Override
            public void onFrequency() {
                Log.i("视频广告", "onFrequency：");
            }

            @Override
            public void onNetError(String s) {
                Log.i("视频广告", "onNetError：" + s);
            }

            @Override
            public void onRequestLimit() {

            }

        });
        // The ad is shown from onAdLoad, so loading and playback start from this single call.
        mVivoVideoAd.loadAd();
    }

    /**
     * Shows the last ad created by shiping without checking whether it has loaded; shiping already
     * shows each ad once it loads.
     */
    public static void playVideoAd() {
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayer.currentActivity);
        } else {
            Log.i("视频广告", "本地没有广告");
        }
    }

    /**
     * onAdReady and onAdShow both call iconAd, which shows whatever ad is held in
     * unifiedVivoFloaticonAd at that moment.
     */
    public static void iconad() {
        AdParams requestParams = new AdParams.Builder(GlobalContants.iconID).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd(UnityPlayer.currentActivity, requestParams, new UnifiedVivoFloaticonListener() {
            @Override
            public void onAdShow() {
                //广告展示
                Log.i("PString", "onAdShowicon");
                iconAd();
            }

            @Override
            public void onAdFailed(@NonNull com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                //广告失败
                Log.i("PString", "onAdFailedicon");

            }

            @Override
            public void onAdReady() {
                //广告拉取成功
                Log.i("PString", "onAdReadyicon");
                iconAd();
            }

            @Override
            public void onAdClick() {
                //广告点击
                Log.i("PString", "onAdClick");
            }

            @Override
            public void onAdClose() {
                //广告关闭
                Log.i("PString", "onAdCloseicon");

            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * Logs instead of showing if iconad has never run.
     */
    public static void iconAd() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.showAd(UnityPlayer.currentActivity, 20, 100 );
        } else {
            Log.i("icon广告", "icon本地没有广告");
        }
    }


}
