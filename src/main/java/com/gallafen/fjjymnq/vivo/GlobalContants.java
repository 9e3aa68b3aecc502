/*
 * Shared configuration strings read by the other classes: APPID and MediaID for SDK setup in
 * Myappliction, SPLASH_ID for the splash ad, UMENGID for analytics in MainActivity, and ToggleID
 * for the toggle lookup. None of them are final, so any code can reassign them at runtime.
 */
package com.gallafen.fjjymnq.vivo;

public class GlobalContants {

    public static String APPsecret="YOUR_APP_SECRET";
    public static String APPID="YOUR_APP_ID";//正式appid
    public static String UMENGID="YOUR_UMENG_APP_KEY";//正式umengid
    public static String SPLASH_ID = "YOUR_SPLASH_AD_ID";
    public static String MediaID="YOUR_MEDIA_ID";//正式媒体id
    public static String iconID="YOUR_ICON_AD_ID";
    public static String BannerID="YOUR_BANNER_AD_ID";
    public static String VideoID="YOUR_VIDEO_AD_ID";
    public static String CHAPINGID="YOUR_INTERSTITIAL_AD_ID";
    public static String YUANSHENGID="YOUR_NATIVE_AD_ID";
    public static String ToggleID="YOUR_TOGGLE_ID";
    public static String ToggleURL="YOUR_TOGGLE_SERVER_URL";//开关服务器地址
    public static String AGREE="agree";//是否已同意隐私协议标识

}
