/*
 * Robolectric checks of PString, the static bridge the game calls. They cover sbe's messages to
 * Unity, when a button shows an interstitial under AdConfig's lock code, and the banner,
 * interstitial and video helpers. Each test resets the lock code to 0, builds MainActivity, idles
 * and clears the log, so only the call under test is counted. unityMessages and logged read
 * ShadowLog and are also used by HhMyTest.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** What Unity's calls into PString do, under the lock code in force. */
@RunWith(RobolectricTestRunner.class)
public class PStringTest {

    @Before
    public void startGame() {
        AdConfig.setLockCode(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void sbeSendsSseThenHheExceptAfterGameOver() {
        List<String> show = List.of("MyTT.sse()", "MyTTs.sse2()", "MyTTt.sse3()");
        List<String> hide = List.of("MyTT.hhe()", "MyTTs.hhe2()", "MyTTt.hhe3()");
        for (String message : new String[] {"Arcade", "Loading"}) {
            ShadowLog.clear();
            PString.sbe(message);
            // For an ordinary button, the three sse messages come first and the three hhe ones
            // after, six in all. The message itself is the label shown on failure.
            assertEquals(message, List.of(show, hide).stream().flatMap(List::stream).collect(Collectors.toList()), unityMessages());
        }
        ShadowLog.clear();
        PString.sbe("GAME OVER");
        // After "GAME OVER", the sse messages are sent twice and no hhe at all, and the name is
        // kept in lst_btn.
        assertEquals(List.of(show, show).stream().flatMap(List::stream).collect(Collectors.toList()), unityMessages());
        assertEquals("GAME OVER", PString.lst_btn);
    }

    @Test
    public void buttonsShowAnInterstitialOnlyWhenTheLockCodeAllowsIt() {
        // Lock code 0 shows no interstitial, and neither does 2 for "Bg". Code 5 shows one, but
        // only after a delay: none at 699 ms, one at 700 ms.
        PString.sbe("Pause");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, logged("广告展示成功", "插屏广告"));

        AdConfig.setLockCode(2);
        PString.sbe("Bg");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, logged("广告展示成功", "插屏广告"));

        AdConfig.setLockCode(5);
        PString.sbe("Bg");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699));
        assertEquals(0, logged("广告展示成功", "插屏广告"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, logged("广告展示成功", "插屏广告"));
    }

    @Test
    public void code100ShowsTheBannerEvenUnderLockCode0() {
        // Code 100 is passed straight to adkaiguankongzhi while the lock code is still 0, yet one
        // banner must be shown and placed in the container.
        PString.adkaiguankongzhi(100);
        ShadowLooper.idleMainLooper();

        assertEquals(1, logged("Banner广告", "onAdShow()"));
        assertEquals(1, PString.myBannerView.getChildCount());
    }

    @Test
    public void chapingLoadsThenShowsAnInterstitial() {
        PString.chaping();
        ShadowLooper.idleMainLooper();

        assertEquals(1, logged("广告准备完成", "插屏广告"));
        assertEquals(1, logged("广告展示成功", "插屏广告"));
    }

    @Test
    public void shipinLoadsThenPlaysTheVideoAndWithoutOneOnlyLogs() {
        // With no video ad loaded, playVideoAd only logs. shipin then loads an ad and plays it
        // through start and completion.
        PString.mVivoVideoAd = null;
        PString.playVideoAd();
        assertEquals(1, logged("视频广告", "本地没有广告"));

        PString.shipin();
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("视频广告", "onVideoStart："));
        assertEquals(1, logged("视频广告", "onVideoCompletion："));
    }

    @Test
    public void destroyBannerTakesTheBannerOffTheScreen() {
        View adView = PString.mVivoBanner.getAdView();
        // destroyBanner must detach the view, not just hide it: the parent is null and the view is
        // no longer attached.
        PString.destroyBanner();

        assertNull(adView.getParent());
        assertFalse(adView.isAttachedToWindow());
    }
}
