/*
 * Wraps a FontParams callback so it can be passed as a function object.
 */
package unnamed

class EventHandlerAction(
    private val onEvent: (params: FontParams) -> Unit,
) : (FontParams) -> Unit {

    override fun invoke(params: FontParams) {
        onEvent(params)
    }
}
