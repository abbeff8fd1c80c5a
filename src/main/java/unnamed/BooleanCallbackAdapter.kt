/*
 * Adapts a FreeQuestionToggle to a plain (Boolean) -> Unit and forwards each value unchanged.
 */
package unnamed

class BooleanCallbackAdapter(
        callback: FreeQuestionToggle
) : (Boolean) -> Unit {
    private val callback: (Boolean) -> Unit = callback

    override operator fun invoke(battle: Boolean) { callback(battle)
    }
}
