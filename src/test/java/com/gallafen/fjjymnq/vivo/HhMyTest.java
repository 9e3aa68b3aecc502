/*
 * Robolectric checks of HhMy's static calls from the game. For a button name, is_hide returns
 * false, sends hhe and shows an interstitial. fix_text rewrites one phrase. shibai shows a toast.
 * The tests build MainActivity first and reuse PStringTest's log helpers.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Unity's texts and names through HhMy. */
@RunWith(RobolectricTestRunner.class)
public class HhMyTest {

    @Test
    public void isHideRetourHidesAndShowsAnInterstitial() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // Clearing the log after start-up leaves only what is_hide causes, so the Unity message
        // list holds exactly one entry.
        ShadowLog.clear();

        assertFalse(HhMy.is_hide("btRetour:SelectMap"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("MyTT.hhe()"), PStringTest.unityMessages());
        assertEquals(1, PStringTest.logged("广告展示成功", "插屏广告"));
    }

    @Test
    public void fixTextOnlyTranslatesSkipTutorial() {
        // The mixed-case "skip TUTORIAL" still becomes the translation, while other text such as
        // "Start" comes back unchanged.
        assertEquals("跳过教程", HhMy.fix_text("skip TUTORIAL"));
        assertEquals("Start", HhMy.fix_text("Start"));
    }

    @Test
    public void shibaiShowsItsToast() {
        Robolectric.buildActivity(MainActivity.class).setup();
        HhMy.shibai();

        assertEquals("过关失败！", ShadowToast.getTextOfLatestToast());
    }
}
