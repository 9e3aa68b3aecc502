/*
 * Robolectric checks of MainActivity. On create it becomes UnityPlayer.currentActivity and shows a
 * bottom banner and an icon ad once. Back and the static quit open an exit dialog where only the
 * positive button finishes. showtimerbanner schedules banner refreshes, and xingyunzhuanpan only
 * toasts. start builds the activity and idles the main looper so the ad callbacks posted to it
 * have run before any assertion.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** The game host: ads on create, the exit dialog, the banner timer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void createdItShowsTheBottomBannerAndTheIconOnce() {
        MainActivity main = start();

        // An identity check: UnityPlayerActivity sets currentActivity in onCreate, so it must be
        // this very instance.
        assertTrue(UnityPlayer.currentActivity == main);
        LinearLayout banner = PString.myBannerView;
        assertEquals(1, banner.getChildCount());
        // The container holds exactly the banner's own view. Counting "onAdShow()" logs catches a
        // banner that was shown twice.
        assertTrue(banner.getChildAt(0) == PString.mVivoBanner.getAdView());
        assertTrue(banner.isAttachedToWindow());
        assertEquals(1, ShadowLog.getLogsForTag("Banner广告").stream().filter(l -> l.msg.equals("onAdShow()")).count());
        assertEquals(1, ShadowLog.getLogsForTag("PString").stream().filter(l -> l.msg.equals("onAdShowicon")).count());
    }

    private void answerExitDialog(int button) {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backAndQuitOpenTheExitDialogWhereOnlyConfirmFinishes() {
        MainActivity main = start();

        // Back returns false even though it opens the dialog. The negative button must leave the
        // activity running.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        MainActivity.quit();
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        // A second MainActivity checks that quit finishes the newly started instance, not only the
        // first one, which is already finishing.
        MainActivity other = start();
        MainActivity.quit();
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(other.isFinishing());
    }

    @Test
    public void showtimerbannerShowsABannerAfterOneSecondThenEvery150Seconds() {
        MainActivity main = start();
        final List<Long> times = new ArrayList<>();
        // A Timer that records delay and period and runs the task twice at once avoids waiting 150
        // seconds. Together with the banner from create, that makes 1 + 2 = 3 "onAdShow()" logs.
        main.timer1 = new Timer() {
            @Override
            public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
                times.add(delay);
                times.add(period);
                task.run();
                task.run();
            }
        };
        main.showtimerbanner();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(1000L, 150000L), times);
        assertEquals(3, ShadowLog.getLogsForTag("Banner广告").stream().filter(l -> l.msg.equals("onAdShow()")).count());
    }

    @Test
    public void xingyunzhuanpanShowsItsToast() throws Exception {
        start();
        // xingyunzhuanpan is not public, so it is reached by reflection; the null target works
        // because it is static.
        Method method = MainActivity.class.getDeclaredMethod("xingyunzhuanpan");
        method.setAccessible(true);
        method.invoke(null);

        assertEquals("还未接入，敬请期待！", ShadowToast.getTextOfLatestToast());
    }
}
