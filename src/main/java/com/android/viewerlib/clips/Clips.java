/*
 * Immutable value of five strings, made Parcelable so that clips can be written to and read from a
 * Parcel.
 */
package com.android.viewerlib.clips;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One clip: a cut-out of a volume's page.
 */
public class Clips implements Parcelable {
    private final String id;
    private final String created;
    private final String pageNum;
    private final String thumbUrl;
    private final String imageUrl;

    public Clips(String id, String created, String pageNum, String thumbUrl, String imageUrl) {
        this.id = id;
        this.created = created;
        this.pageNum = pageNum;
        this.thumbUrl = thumbUrl;
        this.imageUrl = imageUrl;
    }

    protected Clips(Parcel in) {
        // Reads the strings in the same order that writeToParcel writes them; Java evaluates
        // arguments left to right, so the two must always change together.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(created);
        dest.writeString(pageNum);
        dest.writeString(thumbUrl);
        dest.writeString(imageUrl);
    }

    /**
     * Android rebuilds clips through this field, which Parcelable requires to be public, static
     * and named CREATOR.
     */
    public static final Creator<Clips> CREATOR = new Creator<Clips>() {
        @Override
        public Clips createFromParcel(Parcel in) {
            return new Clips(in);
        }

        @Override
        public Clips[] newArray(int size) {
            return new Clips[size];
        }
    };
}
