/*
 * Holds one mutable on/off flag that starts out enabled.
 */
package unnamed

class EnabledFlag {
    var isEnabled: Boolean = true
}
