package unnamed

/**
 * An item of a filter's choices, as the experience range's entries give it: its id and the action
 * run when it changes.
 */
interface BaseItem {
    val id: String
    var action: (() -> Unit)?
}
