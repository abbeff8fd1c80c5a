/*
 * Configures a menu item by type and size, with optional icons; only secondaryIcon can change
 * after construction.
 */
package unnamed

class MenuItemConfig(
    val type: OnlineStatus,
    val size: Float,
    val iconResId: Int? = null,
    val trailingIcon: MenuIcon? = null
) {
    var secondaryIcon: MenuIcon? = null
}
