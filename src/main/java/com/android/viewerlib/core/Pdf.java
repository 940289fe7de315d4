package com.android.viewerlib.core;

/**
 * One PDF page of a volume: its key, and the full key that names the page file on the server.
 */
public class Pdf {
    private String key;
    private String fullkey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFullkey() {
        return fullkey != null ? fullkey : key;
    }

    public void setFullkey(String fullkey) {
        this.fullkey = fullkey;
    }
}
