/*
 * Runs the whole app in Robolectric from launch to MainActivity, then calls game-side methods by
 * reflection, printing each step to stdout. run waits for the start-up lock-code fetch when a
 * toggle server is set, starts the launcher activity and grants any permission request. It then
 * loops: start whatever activity was requested, click agree when the terms screen shows, or fail
 * when nothing moves. settle shares the fields toasts and dialog across calls, so each new toast
 * or dialog is printed once.
 */
package com.gallafen.fjjymnq.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app as Android would and then plays Unity's calls; not part of the test run. The README
 * has the command: -Dtoggle points the toggle setting at a toggle server, -Dcalls lists the calls,
 * separated by ';', each "Class.method" with an optional string argument after a space.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppRunner {

    private int toasts;
    private Dialog dialog;

    @Test
    public void run() throws Exception {
        // Sending ShadowLog to System.out puts the app's own Log lines among the runner's "> "
        // lines.
        ShadowLog.stream = System.out;
        if (System.getProperty("toggle") != null) {
            // Set before getApplication below, which creates the app only then because of
            // LazyApplication, so start-up sees the chosen URL.
            GlobalContants.ToggleURL = System.getProperty("toggle");
        }
        Application app = RuntimeEnvironment.getApplication();
        // Waits up to 100 × 50 ms = 5 seconds for a "====>" log, which LockCodeTest shows appears
        // once the start-up fetch is done. With the placeholder URL, isEnabled is false and the
        // loop ends at once.
        for (int i = 0; i < 100 && LockCode.isEnabled() && ShadowLog.getLogsForTag("====>").isEmpty(); i++) {
            Thread.sleep(50);
        }

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(intent);
        PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        // A launcher activity that asks for nothing leaves request null and goes straight to the
        // loop.
        if (request != null) {
            System.out.println("> 允许权限 " + Arrays.toString(request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        // Each pass idles 100 ms and takes one step. The loop ends only once MainActivity is
        // built, and throws on a screen that neither starts anything nor shows agree, so it cannot
        // spin on a stuck screen.
        while (!(current instanceof MainActivity)) {
            settle(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                continue; // the system's permission screen, answered above
            } else if (next != null) {
                current = start(next);
            } else if (current.findViewById(R.id.agree) != null) {
                System.out.println("> 点击 同意");
                current.findViewById(R.id.agree).performClick();
            } else {
                throw new IllegalStateException(current.getClass().getSimpleName() + " started nothing");
            }
        }
        // One second lets MainActivity's posted ad callbacks and timers run before the first call.
        settle(Duration.ofSeconds(1));

        // The empty default splits to one blank entry, which the trim check skips, as it does a
        // trailing ';'. For example, "PString.sbe Bg;HhMy.shibai" plays two calls, each followed
        // by 2 seconds of settling.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.trim().isEmpty()) {
                play(call.trim());
                settle(Duration.ofSeconds(2));
            }
        }
    }

    private Activity start(Intent intent) throws Exception {
        System.out.println("> 启动 " + intent.getComponent().getClassName());
        // buildActivity needs the class, so the component name is loaded back into one. The intent
        // is passed along so its extras reach onCreate.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Calls a method by name as Unity does: static, or on Unity's current activity. */
    private void play(String call) throws Exception {
        int space = call.indexOf(' ');
        // Only the first space splits. "PString.sbe GAME OVER" gives the name "PString.sbe" and
        // the single argument "GAME OVER".
        String name = space < 0 ? call : call.substring(0, space);
        String[] args = space < 0 ? new String[0] : new String[] {call.substring(space + 1)};
        int dot = name.lastIndexOf('.');
        // The class part is taken relative to this package, so "PString" means
        // com.gallafen.fjjymnq.vivo.PString.
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.substring(0, dot));
        for (Method method : type.getDeclaredMethods()) {
            // The first declared method with that name and arity wins. Inherited methods are not
            // searched, and the argument is always a String, so a method taking another type fails
            // in invoke.
            if (method.getName().equals(name.substring(dot + 1)) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                // Instance methods run on UnityPlayer.currentActivity, which UnityPlayerActivity
                // sets in onCreate.
                Object target = Modifier.isStatic(method.getModifiers()) ? null : UnityPlayer.currentActivity;
                System.out.println("> " + call + " = " + method.invoke(target, (Object[]) args));
                return;
            }
        }
        throw new NoSuchMethodException(call);
    }

    /** Lets the main looper and the app's own timer threads run, and shows new toasts and dialogs. */
    private void settle(Duration time) throws InterruptedException {
        // Works in 100 ms steps, e.g. 10 steps for one second. Each step sleeps in real time so
        // the app's own threads move on, then advances the main looper's clock by the same amount.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("> Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Compared by identity, so each dialog prints once. The cast expects every dialog
            // shown to be an AlertDialog.
            if (ShadowDialog.getLatestDialog() != dialog) {
                dialog = ShadowDialog.getLatestDialog();
                System.out.println("> Dialog: " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
    }
}
