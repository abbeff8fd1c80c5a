/*
 * Forwards every throwable it receives, unchanged, to the presenter's handleLoadError.
 */
package unnamed

class HoroscopeLoadErrorHandler(val context: HoroscopePresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        context.handleLoadError(p1)
    }
}
