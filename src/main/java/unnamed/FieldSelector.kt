/*
 * Function object that returns the value of any ValueHolder.
 */
package unnamed

object FieldSelector : Function1<ValueHolder<*, *>, Any?> {
    override fun invoke(it: ValueHolder<*, *>): Any? {
        return it.value
    }
}
