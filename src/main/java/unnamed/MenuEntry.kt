/*
 * Menu item holding a title, a sort order and an OwnerAction used as a no-argument function.
 */
package unnamed

class MenuEntry(val title: String, val order: Int, action: OwnerAction) {
    val action: () -> Unit = action
}
