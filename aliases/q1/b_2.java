package q1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** R8's renamed name of androidx.room.util.CursorUtil, as the read-back code uses it: a thin alias. */
public final class b_2 {
    private b_2() {
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
