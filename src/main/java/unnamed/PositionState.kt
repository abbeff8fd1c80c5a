/*
 * Wraps a single popup position value with no added behavior.
 */
package unnamed

class PositionState(val position: PopupPosition2)
