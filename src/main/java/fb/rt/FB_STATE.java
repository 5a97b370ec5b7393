package fb.rt;

/**
 * The management state of an FB instance.
 *
 */
public class FB_STATE {

    /**
     * Each state is its index in VALUES, so the two lists must keep the same order.
     */
    static final short DORMANT = 0;

    static final short ACTIVE = 1;

    static final short STOPPED = 2;

    static final short KILLED = 3;

    private static final String[] VALUES =
            {"DORMANT", "ACTIVE", "STOPPED", "KILLED"};

    /** The index of the state in {@link #getValues()}. */
    public short value = DORMANT;

    /**
     * Returns the names of the states.
     *
     * @return DORMANT, ACTIVE, STOPPED and KILLED, in that order
     */
    public String[] getValues() {
        // Returns the shared array itself, not a copy.
        return VALUES;
    }

} // FB_STATE
