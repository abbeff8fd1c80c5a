package unnamed

/**
 * Pairs a string id with the action it runs.
 */
interface ActionHolder {

    val id: String

    /**
     * The action runs with this same holder as its receiver.
     */
    val action: ActionHolder.() -> Unit
}
