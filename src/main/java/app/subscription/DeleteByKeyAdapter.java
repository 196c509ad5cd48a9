/*
 * Supplies the reusable statement that removes the subscriptions row with a given primaryKey; a
 * key that matches no row deletes nothing.
 */
package app.subscription;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The single ? is bound at index 1 by deleteByKey.
 */
public final class DeleteByKeyAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM subscriptions WHERE primaryKey = ?";
    }

    public DeleteByKeyAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
