/*
 * Value transformer base whose toString shows class name, "@" and identityHex.
 */
package unnamed

abstract class Transformer2 {
    abstract fun transform(value: Any?): Any?

    override fun toString(): String {
        return javaClass.simpleName + "@" + identityHex(this)
    }
}
