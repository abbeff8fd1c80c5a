/*
 * Declares enable, disable and reset operations plus an active-state flag.
 */
package unnamed

interface ScreenController2 {

    fun enable()

    fun disable()

    fun reset()

    val isActive: Boolean
}
