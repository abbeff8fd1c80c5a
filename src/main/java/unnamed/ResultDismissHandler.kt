/*
 * On receiving quiz content, it ignores that content and tells the loader view that content was
 * shown.
 */
package unnamed

class ResultDismissHandler(
    private val target: MatchQuizLoaderScreenView
) : (MatchQuizPresenter.Instance) -> Unit {

    override fun invoke(content: MatchQuizPresenter.Instance) {
        target.onContentShown()
    }
}
