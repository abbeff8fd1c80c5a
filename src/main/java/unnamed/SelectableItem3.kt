/*
 * Adds a mutable selection flag to SelectableBase items.
 */
package unnamed

interface SelectableItem3 : SelectableBase {
    var isSelected: Boolean
}
