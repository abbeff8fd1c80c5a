/*
 * Open base class that holds one immutable boolean, exposed to Java as a plain field through
 * JvmField.
 */
package unnamed

open class FlagHolder(
    @JvmField
    val enabled: Boolean
)
