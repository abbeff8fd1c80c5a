/*
 * A PriceInfo that also reports whether it is toggled on.
 */
package unnamed

interface ToggleableAction : PriceInfo {
    val isToggled: Boolean
}
