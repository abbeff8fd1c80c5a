/*
 * Declares a value accessor and a check for whether it is initialized.
 */
package unnamed

interface Lazy<out T> {
    val value: T

    fun isInitialized(): Boolean
}
