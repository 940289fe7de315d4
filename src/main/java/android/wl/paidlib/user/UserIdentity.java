/*
 * Immutable pair of sign-in provider and access token that can travel between components as a
 * Parcelable.
 */
package android.wl.paidlib.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The host app's signed-in user as the library sees it: the sign-in provider and its access token.
 * An empty provider means signed out.
 */
public class UserIdentity implements Parcelable {

    private final String provider;
    private final String access_token;

    public UserIdentity(String provider, String access_token) {
        this.provider = provider;
        this.access_token = access_token;
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them, provider then token;
     * changing one order without the other swaps the fields.
     */
    protected UserIdentity(Parcel in) {
        provider = in.readString();
        access_token = in.readString();
    }

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(access_token);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to create
     * typed arrays.
     */
    public static final Creator<UserIdentity> CREATOR = new Creator<UserIdentity>() {
        @Override
        public UserIdentity createFromParcel(Parcel in) {
            return new UserIdentity(in);
        }

        @Override
        public UserIdentity[] newArray(int size) {
            return new UserIdentity[size];
        }
    };
}
