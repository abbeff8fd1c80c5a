/*
 * Forwards each received boolean unchanged to freeMinutesUseCase's listener, which must be set
 * first.
 */
package unnamed

class FreeMinutesToggle : BooleanListener {
    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    override fun accept(value: Boolean) {
        freeMinutesUseCase.listener.accept(value)
    }
}
