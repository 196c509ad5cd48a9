/*
 * Two strings that travel through a Parcel in SafeParcel layout. writeToParcel stores first as
 * field 1 and second as field 2 inside an object header, and ParcelableStringPairCreator reads
 * them back by those ids.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();

    public final String first;

    public final String second;

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        // finishObjectHeader fills in the object's length at start, and the reader uses that
        // length as its end bound.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
