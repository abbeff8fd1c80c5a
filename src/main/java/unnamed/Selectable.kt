package unnamed

/**
 * Adds a mutable selection flag to StateProvider2.
 */
interface Selectable : StateProvider2 {
    var isSelected: Boolean
}
