/*
 * Round-trips a boolean, a string and an int through Preutils, checks that the int lands in the
 * private "config" shared preferences file, and checks that after remove a read falls back to the
 * default it is given, here -1.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreutilsTest {

    @Test
    public void eachTypeIsReadBackFromConfigAndRemoveDropsIt() {
        Context ctx = RuntimeEnvironment.getApplication();
        Preutils.putboolean(ctx, "b", true);
        Preutils.putstring(ctx, "s", "值");
        Preutils.putint(ctx, "i", 7);

        assertTrue(Preutils.getboolean(ctx, "b", false));
        assertEquals("值", Preutils.getstring(ctx, "s", null));
        assertEquals(7, Preutils.getint(ctx, "i", 0));
        assertEquals(7, ctx.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("i", 0));

        Preutils.remove(ctx, "i");
        assertEquals(-1, Preutils.getint(ctx, "i", -1));
    }
}
