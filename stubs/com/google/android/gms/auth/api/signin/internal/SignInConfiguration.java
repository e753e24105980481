// Stands in for Play services' SignInConfiguration (play-services-auth is not served here): the
// consumer package name and the options, written in the tagged parcel format that
// parcel.ParcelCreator kind 0 reads (the name under id 2, the options under id 5).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import parcel.ParcelCreator;

public final class SignInConfiguration implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = (Parcelable.Creator<SignInConfiguration>) (Parcelable.Creator<?>) new ParcelCreator(0);

    public final String consumerPkgName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPkgName, GoogleSignInOptions options) {
        this.consumerPkgName = consumerPkgName;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = d.P(dest, 20293);
        if (consumerPkgName != null) {
            int field = d.P(dest, 2);
            dest.writeString(consumerPkgName);
            d.Q(dest, field);
        }
        d.I(dest, 5, options, flags);
        d.Q(dest, header);
    }
}
