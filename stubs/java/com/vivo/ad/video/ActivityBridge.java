// Stand-in for the vivo ad SDK: the video ad's activity bridge, only named by the app.
package com.vivo.ad.video;

public class ActivityBridge {
}
