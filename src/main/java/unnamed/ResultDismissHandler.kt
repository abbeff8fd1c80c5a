package unnamed

class ResultDismissHandler(
    private val target: ViewCallbacks4
) : (MatchQuizPresenter.Instance) -> Unit {

    /**
     * The content argument is ignored, and any result just triggers onContentShown.
     */
    override fun invoke(content: MatchQuizPresenter.Instance) {
        target.onContentShown()
    }
}
