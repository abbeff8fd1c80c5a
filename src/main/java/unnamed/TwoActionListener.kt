/*
 * Listener with two callbacks, one for a primary action and one for a secondary.
 */
package unnamed

interface TwoActionListener {
    fun onPrimary()
    fun onSecondary()
}
