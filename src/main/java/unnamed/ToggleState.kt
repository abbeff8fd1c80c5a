/*
 * Holds one mutable flag that stays false until a caller sets it.
 */
package unnamed

class ToggleState {

    var enabled: Boolean = false
}
