package com.android.viewerlib.core;

/**
 * One page of a volume shown as images: its page key.
 */
public class VolumePageMeta {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
