package app.subscription;

import app.ui.observers.e0_2;
import app.ui.observers.n0_2;

/**
 * Removes every row in subscriptions and binds no arguments.
 */
public final class DeleteAllAdapter extends n0_2 {
    @Override
    public final String b() {
        return "DELETE FROM subscriptions";
    }

    public DeleteAllAdapter(e0_2 roomDatabase) {
        super(roomDatabase);
    }
}
