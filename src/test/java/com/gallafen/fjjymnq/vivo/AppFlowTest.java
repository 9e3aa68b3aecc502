/*
 * Robolectric tests of the launch path. LandSplashActivity asks for permissions and then opens
 * TermsActivity, which either stores agreement and opens MainActivity or just finishes. The
 * @Before removes the AGREE flag so every test begins as a first launch. splashAnswered answers
 * the splash's permission request by hand, since no system dialog is answered here. Results are
 * read from log tags, the next started intent and isFinishing.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The way in: splash, then the terms screen, then the game. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Before
    public void clearAgreement() {
        Preutils.remove(RuntimeEnvironment.getApplication(), GlobalContants.AGREE);
    }

    /**
     * Sets up the splash, checks it asked under REQUEST_PERMISSIONS_CODE, and answers every
     * requested permission with the same value. Idling the main looper afterwards lets posted ad
     * callbacks and the move to the next screen run before the caller asserts.
     */
    private LandSplashActivity splashAnswered(int grant) {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(LandSplashActivity.REQUEST_PERMISSIONS_CODE, request.requestCode);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant;
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void splashWithPhoneAndStorageShowsTheAdThenOpensTerms() {
        // The permissions are also granted in the application shadow, so a permission check agrees
        // with the answer passed to onRequestPermissionsResult. With both, the splash ad must be
        // shown once and dismissed once before TermsActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LandSplashActivity splash = splashAnswered(PackageManager.PERMISSION_GRANTED);

        assertEquals(1, ShadowLog.getLogsForTag("广告展示成功").size());
        assertEquals(1, ShadowLog.getLogsForTag("广告消失").size());
        assertEquals(TermsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRefusedMovesOnWithoutTheAd() {
        // Denying everything must still lead on to TermsActivity and finish the splash, only
        // without any "广告展示成功" log.
        LandSplashActivity splash = splashAnswered(PackageManager.PERMISSION_DENIED);

        assertTrue(ShadowLog.getLogsForTag("广告展示成功").isEmpty());
        assertEquals(TermsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSwallowsBackAndHome() {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();

        // onKeyDown is called directly here for both keys. The splash must report each as handled
        // (true) and must not start finishing.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreeStoresTheFlagAndOpensTheGameAndALaterStartSkipsTheTerms() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        terms.findViewById(R.id.agree).performClick();

        assertTrue(Preutils.getboolean(terms, GlobalContants.AGREE, false));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());

        // A fresh TermsActivity reads the stored flag in onCreate. No agree button proves no
        // layout was set, yet MainActivity is still started and the screen finishes.
        TermsActivity again = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertNull(again.findViewById(R.id.agree));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeLeavesWithoutStoringAnything() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        terms.findViewById(R.id.disagree).performClick();

        assertFalse(Preutils.getboolean(terms, GlobalContants.AGREE, false));
        // A null next intent proves disagreeing starts nothing, not even MainActivity; the screen
        // only finishes.
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertTrue(terms.isFinishing());
    }
}
