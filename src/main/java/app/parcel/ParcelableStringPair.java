package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();

    public final String first;

    public final String second;

    public ParcelableStringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 must match those read back in ParcelableStringPairCreator.
        int P = p6.a_2.P(parcel, 20293);
        p6.a_2.I(parcel, 1, this.first);
        p6.a_2.I(parcel, 2, this.second);
        p6.a_2.c0(parcel, P);
    }
}
