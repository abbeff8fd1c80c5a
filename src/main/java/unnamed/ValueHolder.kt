package unnamed

/**
 * Holds one StoredState.Entry that can be replaced, read or cleared.
 */
interface ValueHolder {
    fun setValue(newValue: StoredState.Entry)
    fun clear()
    fun get(): StoredState.Entry
}
