/*
 * A layout size that is either empty or a fixed float width and height.
 */
package unnamed

sealed class LayoutState {
    object Empty : LayoutState()
    class FixedSize(val width: Float, val height: Float) : LayoutState()
}
