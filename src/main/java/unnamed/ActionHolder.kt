package unnamed

interface ActionHolder {
    /**
     * The action runs with this same holder as its receiver.
     */
    val action: ActionHolder.() -> Unit
}
