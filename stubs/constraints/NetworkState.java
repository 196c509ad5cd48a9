// Stand-in for androidx.work.impl.constraints.NetworkState as the read-back network controllers read it:
// the four flags as fields (the real class is final and has only getters); of() copies a real reading.
// Only the members the library-copy files in src/main/java call (constraints/controllers/Network*).
package constraints;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public static NetworkState of(androidx.work.impl.constraints.NetworkState state) {
        return new NetworkState(state.isConnected(), state.isValidated(), state.isMetered(), state.isNotRoaming());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return connected == state.connected && validated == state.validated
                && metered == state.metered && notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode() {
        // One bit per flag, giving 0 to 15, whereas WorkManager's class adds 1, 0x10, 0x100 and
        // 0x1000, so the hashes differ from it.
        return (connected ? 1 : 0) | (validated ? 2 : 0) | (metered ? 4 : 0) | (notRoaming ? 8 : 0);
    }

    @Override
    public String toString() {
        return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered
                + " NotRoaming=" + notRoaming + " ]";
    }
}
