/*
 * Adapts a no-argument callback to a function of Unit, ignoring the value.
 */
package unnamed

class UnitCallbackAdapter6(
    private val callback: AccountLinkedCallback
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        callback()
    }
}
