/*
 * Closes the presenter's router when invoked, as a no-argument callback.
 */
package unnamed

class ClearSessionAction(private val presenter: HoroscopeSharePresenter) : () -> Unit {
        override fun invoke() {
            presenter.router.close()
        }
    }
