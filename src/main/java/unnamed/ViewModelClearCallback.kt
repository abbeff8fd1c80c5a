/*
 * When invoked with no arguments, closes the router of the held upsale presenter.
 */
package unnamed

class ViewModelClearCallback(val viewModel: UpsalePresenterImpl) : () -> Unit {

    override fun invoke() {
        viewModel.router.close()
    }
}
