package com.android.viewerlib.utility;

/**
 * A viewer failure with its code.
 */
public class RWException extends Exception {
    public final int code;

    public RWException(int code, String message) {
        super(message);
        this.code = code;
    }
}
