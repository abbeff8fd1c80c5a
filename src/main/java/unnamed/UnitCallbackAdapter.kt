/*
 * Lets a no-argument callback serve where a Boolean-taking function is expected, ignoring the
 * Boolean.
 */
package unnamed

class UnitCallbackAdapter(
    private val callback: Function0<Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(
        value: Boolean
    ) {
        callback()
    }
}
