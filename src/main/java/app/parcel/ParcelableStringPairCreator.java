package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import k6.b_2;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p10 = b_2.p(parcel);
        // A field absent from the parcel leaves its string null.
        String str = null;
        String str2 = null;
        // Reads fields until the end position. The low 16 bits of each header give the id, and
        // unknown ids are skipped.
        while(parcel.dataPosition() < p10) {
            int i = parcel.readInt();
            char c = (char)i;
            if (c != 1) {
                if (c != 2) {
                    b_2.o(parcel, i);
                } else {
                    str2 = b_2.d(parcel, i);
                }
            } else {
                str = b_2.d(parcel, i);
            }
        }

        b_2.i(parcel, p10);
        return new ParcelableStringPair(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStringPair[i];
    }
}
