/*
 * Passes each slider progress to the presenter's view as a seek in the configured seek mode, and
 * does nothing while the view is null.
 */
package unnamed

class SliderValueListener(
    private val owner: ArticlePresenter,
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        owner.view?.onSeek(progress, owner.config.seekMode)
    }
}
