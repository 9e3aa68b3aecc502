/*
 * Launch screen that puts the splash ad behind runtime permissions and then hands off to
 * TermsActivity. On API 23+, onCreate requests any missing permissions, and the permission result
 * decides between fetching the ad and skipping it; older devices fetch straight away. An ad
 * failure, an ad dismissal, a fetch exception or a permission denial each end in toNextActivity.
 * That method starts TermsActivity and finishes this one, while onPause and onResume toggle
 * canJump.
 */
package com.gallafen.fjjymnq.vivo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.ArrayList;
import java.util.List;

public class LandSplashActivity extends Activity {

	public static final String TAG = "LandSplashActivity";
	public SplashAdParams.Builder builder;
	private static VivoInterstitialAd mVivoInterstitialAd;
	public VivoSplashAd vivoSplashAd ;
	/**
	 * Passed to setFetchTimeout as the splash fetch timeout.
	 */
	private static final int FETCH_TIME_OUT = 3000;

 	public List<String> mNeedRequestPMSList = new ArrayList<String>();
    /**
     * Filled by checkAndRequestPermission with each permission not yet granted. It is never
     * cleared, so it relies on that method running once per instance.
     */
    public List<String> lackedPermission = new ArrayList<String>();
    public static final int REQUEST_PERMISSIONS_CODE = 100;

    private int mStartedCount = 0;
	/**
	 * Set true on every onResume and false on every onPause; next() jumps only when it is already
	 * true.
	 */
	public boolean canJump = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Below API 23, permissions are granted at install time, so no request is needed before
		// fetching.
		if (VERSION.SDK_INT >= VERSION_CODES.M) {
			checkAndRequestPermission();
		} else{
			fetchSplashAd();
		}
	}
	
	
	private void fetchSplashAd() {
		try {
			SplashAdParams.Builder builder = new SplashAdParams.Builder(GlobalContants.SPLASH_ID);
			//设置开屏超时时间
			builder.setFetchTimeout(FETCH_TIME_OUT);
			//应用描述
			builder.setAppDesc("休闲系列");
			//应用标题
			builder.setAppTitle("飞机救援模拟器");
			builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
			//开屏类型，横屏
			builder.setSplashOrientation(2);
			// Once loading starts, onNoAD and onADDismissed are the callbacks that leave this
			// screen; onADPresent and onADClicked only log.
			vivoSplashAd = new VivoSplashAd(this, new SplashAdListener() {
				@Override
				public void onADPresent() {
					Log.i("广告展示成功", TAG);
				}

				@Override
				public void onNoAD(AdError error) {
					Log.i("广告错误"+error.getErrorMsg(), TAG);
					toNextActivity();
				}

				@Override
				public void onADDismissed() {
					Log.i("广告消失", TAG);
					toNextActivity();
				}

				@Override
				public void onADClicked() {
					Log.i("广告被点击", TAG);
				}
			}, builder.build());
			vivoSplashAd.loadAd();
		} catch (Exception ex) {
			// Any exception while building or loading the ad skips straight to the next screen, so
			// launch does not wait on a failed setup.
			Log.w(TAG, "", ex);
			toNextActivity();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Each check appends a missing permission to lackedPermission. Six are checked, in this
        // order.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
        }

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_CALENDAR);
            }
        }
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_CALENDAR);
            }
        }

        // With nothing missing, the ad is fetched at once and no dialog is shown; for example, all
        // six granted gives a size of 0.
        if (lackedPermission.size() == 0) {
			fetchSplashAd();
        } else {
            // 请求权限方法
            String[] requestPermissions = new String[lackedPermission.size()];
            // toArray fills the presized array in list order, so the dialog asks in the order
            // checked above.
            lackedPermission.toArray(requestPermissions);
            // 这个触发下面onRequestPermissionsResult这个回调
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
	}
	
	 /**
	  * Checks only phone state and external storage, whichever of the six were requested, so
	  * location or calendar denials alone do not stop the ad.
	  */
	 private boolean hasAllPermissionsGranted() {
	        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
	                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsList, int[] grantResultsList) {
        // This must match the request code passed to requestPermissions above, or the result
        // is ignored and the screen never moves on.
        if(requestCode == REQUEST_PERMISSIONS_CODE){
            // Reads the current grant state rather than grantResultsList. For example, phone state
            // granted with storage denied gives false, and TermsActivity opens without an ad.
            if (hasAllPermissionsGranted()) {
                fetchSplashAd();
            } else {
                toNextActivity();
            }
        }
    }

    /**
     * Moves on only when canJump is already set; otherwise it just sets the flag, so the jump
     * needs a second call.
     */
    private void next() {
        if (canJump) {
           toNextActivity();
        } else {
            canJump = true;
        }
    }
    
   
    /**
     * finish() takes the splash off the back stack, so pressing back in TermsActivity does not
     * return here.
     */
    private void toNextActivity(){
    	startActivity(new Intent(this, TermsActivity.class));
        finish();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag while paused keeps the next onResume from jumping through next().
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jumps only if canJump is still true from before, meaning no onPause ran since it was
        // last set. Either way, it is then set true.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back (and home, if delivered) so these keys cannot close the
        // splash; all other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("执行 onDestroy()");
    }


}
