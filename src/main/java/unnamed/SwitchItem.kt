package unnamed

/**
 * selected is mutable, and onChange is exposed as a function taking the item itself.
 */
class SwitchItem(
    val id: String,
    val name: String,
    var selected: Boolean,
    onChange: ToggleChangeHandler
) {
    val onChange: (SwitchItem) -> Unit = onChange

    val itemId: String get() = id
}

/** What a tap on a toggle row does with that row. */
typealias ToggleChangeHandler = (SwitchItem) -> Unit
