/*
 * Holds two float offsets, dx and dy, together with a LayoutState.
 */
package unnamed

class DirectionalOffset(val dx: Float, val dy: Float, val direction: LayoutState)
