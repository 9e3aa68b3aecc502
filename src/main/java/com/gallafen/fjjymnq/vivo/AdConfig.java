/*
 * One process-wide lock code; volatile, so a code written by one thread is seen at once by readers
 * on others.
 */
package com.gallafen.fjjymnq.vivo;

/**
 * Holds the lock code in force. It is 0 (no ads from buttons) until LockCode.fetch stores one.
 */
public class AdConfig {

    private static volatile int lockCode = 0;

    public static int getLockCode() {
        return lockCode;
    }

    static void setLockCode(int code) {
        lockCode = code;
    }
}
