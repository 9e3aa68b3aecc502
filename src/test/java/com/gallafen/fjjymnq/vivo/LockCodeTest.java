/*
 * Checks LockCode against a real HTTP ToggleServer on a free local port, fed a Properties map from
 * id to answer. Each test starts with lock code 0 and ToggleURL pointed at that server, and the
 * default URL is restored after, because ToggleURL is a static shared by every test in the
 * process. LazyApplication delays app start-up until getApplication, so the start-up fetch runs
 * only once the server is ready.
 */
package com.gallafen.fjjymnq.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.util.Properties;

import toggle.ToggleServer;

/** The toggle's lock code, fetched at app start from the toggle server on this machine. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LockCodeTest {

    private final String defaultUrl = GlobalContants.ToggleURL;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        AdConfig.setLockCode(0);
        Properties codes = new Properties();
        codes.setProperty(GlobalContants.ToggleID, "5");
        // "text" answers with a non-number, so fetching it exercises the parse failure.
        codes.setProperty("text", "five");
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        server = ToggleServer.start(0, codes);
        GlobalContants.ToggleURL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        GlobalContants.ToggleURL = defaultUrl;
    }

    @Test
    public void appStartFetchesTheTogglesLockCode() throws Exception {
        RuntimeEnvironment.getApplication();
        // Polls up to 100 × 50 ms = 5 seconds for the start-up fetch's "====>" log rather than
        // assuming it is already done.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("====>").isEmpty(); i++) {
            Thread.sleep(50);
        }

        assertEquals("re:5", ShadowLog.getLogsForTag("====>").get(0).msg);
        assertEquals(5, AdConfig.getLockCode());
    }

    @Test
    public void anUnknownIdAnotherAnswerOrNoServerKeepTheCode() {
        AdConfig.setLockCode(2);

        // An unknown id, a non-number answer and a stopped server each fail in a different way,
        // yet all return the stored 2 unchanged.
        assertEquals(2, LockCode.fetch("unknown"));
        assertEquals(2, LockCode.fetch("text"));
        server.stop(0);
        assertEquals(2, LockCode.fetch(GlobalContants.ToggleID));
        assertEquals(2, AdConfig.getLockCode());
    }

    @Test
    public void theDefaultSettingFetchesNothing() throws Exception {
        // Putting back the placeholder default turns the start-up fetch off. The 300 ms wait gives
        // a fetch time to log if one ran anyway.
        GlobalContants.ToggleURL = defaultUrl;
        assertFalse(LockCode.isEnabled());

        RuntimeEnvironment.getApplication();
        Thread.sleep(300);
        assertTrue(ShadowLog.getLogsForTag("====>").isEmpty());
        assertEquals(0, AdConfig.getLockCode());
    }
}
