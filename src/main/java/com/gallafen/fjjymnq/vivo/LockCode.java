/*
 * Fetches a toggle's lock code over HTTP, keeps it in AdConfig, and returns whatever code is in
 * force afterwards. Callers check isEnabled before fetching. fetch builds the address
 * ToggleURL/encoded-id. It accepts only a 200 answer whose first line parses as an int; anything
 * else leaves AdConfig as it was.
 */
package com.gallafen.fjjymnq.vivo;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the toggle server at GlobalContants.ToggleURL for a toggle's lock code and stores it in
 * AdConfig. The server answers GET ToggleURL/toggleId with the code as a whole number.
 */
public class LockCode {

    public static final String TAG = "LockCode";

    /**
     * The server is asked only when its address is set, not left at the YOUR_ placeholder.
     */
    public static boolean isEnabled() {
        return !GlobalContants.ToggleURL.startsWith("YOUR_");
    }

    /**
     * On any failure the lock code stays as it was, and that is what comes back.
     */
    public static int fetch(String toggleId) {
        HttpURLConnection conn = null;
        try {
            // Encoding the id stops characters such as a space or a slash from changing the path.
            // For example, the id "a b" is sent as "/a+b".
            URL url = new URL(GlobalContants.ToggleURL + "/" + URLEncoder.encode(toggleId, "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            // Both limits are 5 seconds, so an unreachable or silent server holds fetch for
            // roughly 10 seconds at most before the catch returns the old code.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "开关查询失败，状态码:" + conn.getResponseCode());
            } else {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                // String.valueOf turns a missing line (an empty body) into "null", which fails
                // parseInt and lands in the catch, as the answer "five" does. Trimming lets " 5 "
                // give 5.
                AdConfig.setLockCode(Integer.parseInt(String.valueOf(reader.readLine()).trim()));
            }
        } catch (Exception e) {
            Log.e(TAG, "开关查询失败:" + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return AdConfig.getLockCode();
    }
}
