/*
 * Supplies the reusable statement that deletes every subscriptions row; deleteAll acquires it,
 * runs it in a transaction, then releases it.
 */
package app.subscription;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM subscriptions";
    }

    public DeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
