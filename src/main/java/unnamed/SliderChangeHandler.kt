package unnamed

/**
 * Forwards the slider progress to the owner's view.
 */
class SliderChangeHandler(private val owner: ChatOffersPresenter) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        // The config is read on every change, so each call uses the current slider value.
        owner.view?.onSeek(progress, owner.config.balanceConfig())
    }
}
