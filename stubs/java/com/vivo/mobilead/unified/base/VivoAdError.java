// Stand-in for the vivo ad SDK: a unified ad's error, carrying its message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
