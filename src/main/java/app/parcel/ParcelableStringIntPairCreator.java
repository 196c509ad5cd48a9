package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import k6.b_2;

public final class ParcelableStringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p10 = b_2.p(parcel);
        // A missing field 2 leaves value at 0, and a missing field 1 leaves name null.
        int i = 0;
        String str = null;
        // The low 16 bits of each header give the field id; unknown ids are skipped.
        while (parcel.dataPosition() < p10) {
            int i2 = parcel.readInt();
            char c = (char) i2;
            if (c != 1) {
                if (c != 2) {
                    b_2.o(parcel, i2);
                } else {
                    i = b_2.l(parcel, i2);
                }
            } else {
                str = b_2.d(parcel, i2);
            }
        }
        b_2.i(parcel, p10);
        return new ParcelableStringIntPair(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStringIntPair[i];
    }
}
