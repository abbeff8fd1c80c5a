/*
 * A list callback that discards whatever list it is given.
 */
package unnamed

internal object EmptyListConsumer3 : (List<Any>) -> Unit {
    override fun invoke(t: List<Any>) {}
}
