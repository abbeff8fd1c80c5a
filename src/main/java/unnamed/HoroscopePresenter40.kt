/*
 * A no-argument callback whose invoke does nothing.
 */
package unnamed

class HoroscopePresenter40 : Function0<Unit> {
    override fun invoke() {

    }
}
