package p6;

import android.os.Parcel;
import android.view.View;

import app.proto.schema.Config;
import app.proto.schema.ConfigSuppliers;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.color.MaterialColors;

import dagger.hilt.internal.Preconditions;

/**
 * R8's merged helper class, as the read-back code uses it: a thin alias. c is Hilt's
 * Preconditions.checkState; h and q are MaterialColors.getColor and layer; P, I, F and c0 are
 * SafeParcelWriter's beginObjectHeader, writeString, writeInt and finishObjectHeader; R is the
 * measurement copy of Suppliers.memoize.
 */
public final class a_2 {
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static int h(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int q(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    public static int P(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void I(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void F(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void c0(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static Config R(Config delegate) {
        return ConfigSuppliers.memoize(delegate);
    }
}
