package unnamed

/**
 * A row of a settings list. Rows that run nothing on a tap leave action null.
 */
interface ActionHolder {
    /**
     * The action runs with this same holder as its receiver.
     */
    val action: ((ActionHolder) -> Unit)?
        get() = null
}
