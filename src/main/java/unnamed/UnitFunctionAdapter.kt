/*
 * Calls the wrapped callback, ignoring the Unit argument it is given.
 */
package unnamed

class UnitFunctionAdapter(private val callback: Function0<Unit>) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = callback()
}
