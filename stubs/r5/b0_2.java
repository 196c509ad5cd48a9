// Stand-in for datatransport's SchemaManager (package-private and final in the served runtime) under its R8 name: the SQLiteOpenHelper of the event store, whose writable database it hands out.
package r5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class b0_2 {
    public final SQLiteOpenHelper helper;

    public b0_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
