/*
 * When invoked, refreshes the topics interactor and then shows the updated history on an attached
 * view.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FeedInstructionsDismissAction(private val presenter: TopicsPresenter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        presenter.interactor.refresh()
        // With no view attached, the refresh still runs but nothing is shown. As an example, tags
        // a and b with selection c show the history a, b, c.
        presenter.view?.let {
            it.showHistory(
                history = presenter.tags
                    .plus(listOf(presenter.selection))
            )
        }
    }

}
