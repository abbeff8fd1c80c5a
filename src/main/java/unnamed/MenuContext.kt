package unnamed

/**
 * An entry of a settings menu: what a tap on it does, given the entry (none when it does
 * nothing).
 */
interface MenuContext {
    val action: ((Nothing) -> Unit)?
}
