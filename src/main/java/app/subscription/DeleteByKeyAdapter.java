package app.subscription;

import app.ui.observers.e0_2;
import app.ui.observers.n0_2;

/**
 * The single ? is bound at index 1 by setLoading.
 */
public final class DeleteByKeyAdapter extends n0_2 {
    @Override
    public final String b() {
        return "DELETE FROM subscriptions WHERE primaryKey = ?";
    }

    public DeleteByKeyAdapter(e0_2 roomDatabase) {
        super(roomDatabase);
    }
}
