/*
 * Presenter for a how-to video screen. bindView stores the view and reads the video URL and a
 * ParentSource from the bundle. The video end, restart, start-chat and close callbacks then branch
 * on that parent: each ParentSource subtype maps to an AstrologerPlace for analytics and decides
 * which offer or router action runs. The lateinit collaborators must be injected before any
 * callback, or Kotlin throws UninitializedPropertyAccessException. unbindView clears the view, so
 * later view calls become no-ops through the null-safe calls.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.analytics.event.chat.ChatContext
import unnamed.AstrologerChatEvent.AstrologerPlace
import unnamed.AstrologerChatEvent.AstrologerProfileVideoRestartTap
import unnamed.AstrologerChatEvent.AstrologerProfileVideoStartChatTap
import unnamed.AstrologerChatEvent.AstrologerProfileVideoWatchSuccess
import unnamed.AstrologerChatEvent.AstrologersListFavouriteOpen
import unnamed.AstrologerHowToVideoFragment.ParentSource

class VideoPresenter : AstrologersHowToVideoPresenter<AstrologerHowToVideoView> {

    lateinit var analyticsService: AnalyticsService

    lateinit var disposables: RemoteConfig

    lateinit var actionManager: AstrologerActionManager

    lateinit var router: ChatScreenRouter

    private var view: AstrologerHowToVideoView? = null
    /**
     * Stays null if no bundle or no matching serializable was given. In that case every when below
     * matches nothing, and no event is logged.
     */
    private var parent: ParentSource? = null

    override fun bindView(view: AstrologerHowToVideoView, bundle: Bundle?) {
        this.view = view
        view.goBack()
        view.hideProgress()
        view.showProgress()
        view.dismiss()
        view.setSwipeEnabled(false)
        view.setVisible(false)
        bundle?.let { bundle ->
            bundle.getString("astrologer_how_to_url")?.let(view::showMessage)
            // API 33 and above use the typed getSerializable overload. Older versions cast with
            // as?, so a value of another type leaves parent null.
            parent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                "parent",
                ParentSource::class.java
            ) else bundle.getSerializable("parent") as? ParentSource
        }
    }

    override fun unbindView() {
        // retry runs while the view is still attached, before the reference is cleared.
        view?.retry()
        view = null
        // The action manager is destroyed together with the view binding.
        actionManager.destroy()
    }

    /**
     * Enables swipe and visibility again, undoing the state set in bindView. It then logs the
     * watch success with the place mapped from parent: SourceWithFlag to Profile, SourceAstrologer
     * to Catalog, SourceChat to FavoutiteAstrologers.
     */
    override fun onVideoEnded() {
        view?.setSwipeEnabled(true)
        view?.setVisible(true)
        when (val p = parent) {
            is ParentSource.SourceWithFlag -> analyticsService.logEvent(
                AstrologerProfileVideoWatchSuccess(
                    p.astrologer.astrologerName,
                    AstrologerPlace.Profile
                )
            )
            is ParentSource.SourceAstrologer -> analyticsService.logEvent(
                AstrologerProfileVideoWatchSuccess(
                    p.astrologer.astrologerName,
                    AstrologerPlace.Catalog
                )
            )
            is ParentSource.SourceChat -> analyticsService.logEvent(
                AstrologerProfileVideoWatchSuccess(
                    p.astrologer.astrologerName,
                    AstrologerPlace.FavoutiteAstrologers
                )
            )
        }
    }

    override fun onStartChatClick() {
        view?.retry()
        // Closing runs first, so its side effects happen before the chat action. For example, with
        // a SourceChat parent, AstrologersListFavouriteOpen is logged before the start-chat tap.
        onCloseClick()
        when (val p = parent) {
            is ParentSource.SourceWithFlag -> {
                val (astrologer, flag) = p
                // A true flag sends the router to its error screen; a false flag opens the offer
                // with the profile-video chat context.
                if (flag) {
                    router.showError()
                } else if (!flag) {
                    actionManager.showOffer(astrologer, ChatContext.AstrologerProfileVideo)
                }
                analyticsService.logEvent(
                    AstrologerProfileVideoStartChatTap(
                        astrologer.astrologerName,
                        AstrologerPlace.Profile
                    )
                )
            }
            is ParentSource.SourceAstrologer -> {
                // Catalog and favourite sources both use the catalog-video chat context; only
                // their logged place differs.
                actionManager.showOffer(p.astrologer, ChatContext.AstrologersCatalogVideo)
                analyticsService.logEvent(
                    AstrologerProfileVideoStartChatTap(
                        p.astrologer.astrologerName,
                        AstrologerPlace.Catalog
                    )
                )
            }
            is ParentSource.SourceChat -> {
                actionManager.showOffer(p.astrologer, ChatContext.AstrologersCatalogVideo)
                analyticsService.logEvent(
                    AstrologerProfileVideoStartChatTap(
                        p.astrologer.astrologerName,
                        AstrologerPlace.FavoutiteAstrologers
                    )
                )
            }
        }
    }

    /**
     * Restarts playback and re-hides swipe and visibility, the reverse of onVideoEnded, then logs
     * the restart with the same place mapping.
     */
    override fun onRestartClick() {
        view?.refresh()
        view?.setSwipeEnabled(false)
        view?.setVisible(false)
        when (val p = parent) {
            is ParentSource.SourceWithFlag -> analyticsService.logEvent(
                AstrologerProfileVideoRestartTap(
                    p.astrologer.astrologerName,
                    AstrologerPlace.Profile
                )
            )
            is ParentSource.SourceAstrologer -> analyticsService.logEvent(
                AstrologerProfileVideoRestartTap(
                    p.astrologer.astrologerName,
                    AstrologerPlace.Catalog
                )
            )
            is ParentSource.SourceChat -> analyticsService.logEvent(
                AstrologerProfileVideoRestartTap(
                    p.astrologer.astrologerName,
                    AstrologerPlace.FavoutiteAstrologers
                )
            )
        }
    }

    override fun onCloseClick() {
        // The router closes for every parent. A SourceAstrologer parent then posts
        // VideoClosedEvent and CatalogResumedEvent, in that order. SourceWithFlag adds nothing
        // further.
        router.close()
        when (val p = parent) {
            is ParentSource.SourceAstrologer -> {
                StickyEventBus.postEvent(VideoClosedEvent)
                StickyEventBus.postEvent(CatalogResumedEvent)
            }
            is ParentSource.SourceChat -> analyticsService.logEvent(AstrologersListFavouriteOpen)
        }
    }
}
