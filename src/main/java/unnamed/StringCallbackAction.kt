/*
 * Adapts a string callback into a Unit function that passes the stored country code.
 */
package unnamed

class StringCallbackAction(
    val countryCode: String,
    val callback: (String) -> Unit,
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        callback.invoke(countryCode)
    }
}
