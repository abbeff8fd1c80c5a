/*
 * Pairs an enabled flag, true by default, with a Boolean change callback.
 */
package unnamed

class ToggleHolder(val onChanged: (Boolean) -> Unit) {
    var enabled: Boolean = true
}
