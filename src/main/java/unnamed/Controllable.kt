/*
 * Contract for something that can be reset and asked whether it is enabled.
 */
package unnamed

interface Controllable {

    fun reset()

    fun isEnabled(): Boolean
}
