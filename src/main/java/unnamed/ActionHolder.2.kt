package unnamed

/**
 * Pairs a string id with the action it runs.
 */
interface ActionHolder {

    val id: String
    val action: () -> Unit
}
