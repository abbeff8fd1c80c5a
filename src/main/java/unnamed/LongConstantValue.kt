/*
 * Holds a Long constant; toString renders it as Kotlin source, so 42 prints as 42.toLong().
 */
package unnamed

class LongConstantValue(value: Long) : BaseValueHolder(value) {
    override fun a(module: cb6): AbstractKotlinType =
        module.l().t(px7.LONG)
            ?: run {
                on5.a(59)
                throw NullPointerException()
            }

    override fun toString(): String = "${value.toLong()}.toLong()"
}
