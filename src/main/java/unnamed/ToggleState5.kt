/*
 * Holds one mutable flag, enabled, which starts false.
 */
package unnamed

class ToggleState5 {
    var enabled: Boolean = false
}
