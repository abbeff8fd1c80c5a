/*
 * Opens an astrologer's profile video and logs the tap. It does nothing when the presenter's
 * astrologer has no video URL.
 */
package unnamed

class OpenProfileAction(
    private val presenter: DescriptionPresenter
) : Function0<Unit> {

    override fun invoke() {
        val astrologer = presenter.astrologer
        val videoUrl = astrologer.videoUrl ?: return
        presenter.router.showMessage(
            videoUrl,
            AstrologerHowToVideoFragment.ParentSource.SourceWithFlag(astrologer, presenter.fromChat),
        )
        presenter.analyticsService.logEvent(
            AstrologerChatEvent.AstrologerProfileVideoStartTap(astrologer.astrologerName, AstrologerChatEvent.AstrologerPlace.Profile)
        )
    }
}
