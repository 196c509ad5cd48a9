/*
 * Rebuilds a ParcelableStringPair from a SafeParcel object by reading field headers up to the
 * recorded end, dispatching on field id and skipping ids it does not know.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing field stays null, and when an id repeats, the later value overwrites the
        // earlier one.
        String first = null;
        String second = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which hold the field id.
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStringPair[i];
    }
}
