/*
 * When invoked, sets the flag on the presenter's view to true, but only if a view is attached.
 */
package unnamed

import kotlin.Unit

class ResumeAction(
    private val viewModel: FilterPresenter
) : () -> Unit {
    override fun invoke() {
        viewModel.view?.setFlag(true)
    }
}
