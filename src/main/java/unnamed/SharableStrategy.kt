/*
 * Holds one popup position; as a data class it compares by value.
 */
package unnamed

data class SharableStrategy(val position: PopupPosition)
