package unnamed;

/**
 * Similar to AtomicBoolean, but does not support thread safety.
 */
public final class BooleanHolder {
    /**
     * Public, mutable, and unsynchronized. Sharing it between threads needs outside locking.
     */
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
