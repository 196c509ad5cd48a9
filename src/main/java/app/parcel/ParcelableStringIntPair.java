/*
 * A string name and an int value that travel through a Parcel in SafeParcel layout. writeToParcel
 * stores the string as field 1 and the int as field 2 inside an object header, and
 * ParcelableStringIntPairCreator reads them back by those ids.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringIntPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringIntPair> CREATOR = new ParcelableStringIntPairCreator();

    public final String name;

    public final int value;

    public ParcelableStringIntPair(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        // finishObjectHeader fills in the object's length at start, and the reader uses that
        // length as its end bound.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
