/*
 * Function value that calls the presenter's retry with argument 1.
 */
package unnamed

class DelayedRetryAction(private val presenter: RetryPresenter) : () -> Unit {
    override fun invoke() {
        presenter.retry(1)
    }
}
