/*
 * Presenter for an onboarding partner page that can create a friend invite and share it. On bind
 * it restores the page from saved state if none is set, then fills the view from the page. onPause
 * and onStop stand for the Next and Skip answers and each logs the matching analytics event. On an
 * invite step they request an invite token through the interactor, and on a partner step they post
 * the page as completed. A shared invite sets needsRefresh, so the next onResume completes the
 * page with the stored token; an unshared one completes it at once.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import java.util.Date
import java.util.Locale
import io.reactivex.disposables.Disposable

class ShareInvitePresenter : LifecycleView<AstrologerViewCallback> {

    lateinit var router: ShareInviteRouter

    lateinit var interactor: ViewFactory

    lateinit var context: Context

    lateinit var shareDataManager: ShareLauncher

    var view: AstrologerViewCallback? = null

    /**
     * Holds the latest invite request; unbindView disposes it.
     */
    var disposable: Disposable? = null

    /**
     * Set once the share sheet is launched; onResume completes the page once and then clears it.
     */
    var needsRefresh: Boolean = false

    /**
     * Token from the last successful invite; it is passed to setScreenName when the page completes
     * and stays null if no invite succeeded.
     */
    var friendInviteToken: String? = null

    /**
     * Current page; it is restored from the "onboarding_page" saved-state entry only when still
     * null at bind.
     */
    var onboardingPage: ScreenSourceBase? = null

    lateinit var analyticsService: AnalyticsService

    /**
     * The Next answer: an invite step creates and shares an invite, a partner step switches its
     * content to Insert mode and completes, and any other page type does nothing.
     */
    override fun onPause() {
        val action = onboardingPage
        if (action is OnboardingStep.InvitePartnerStep) {
            shareInvite(isShareClicked = true)
            analyticsService.logEvent(
                OnboardingEvent.OnboardingPartnersInviteScreenOpen(
                    context = OnboardingEvent.PartnerAnswer.Next
                )
            )
        } else if (action is OnboardingStep.PartnerStep) {
            action?.let {
                // apply returns the same content object, so content keeps its identity with
                // insertMode set, and null content stays null.
                it.content = it.content?.apply { insertMode = InsertMode.Insert }
                StickyEventBus.post(OnboardingPageCompletedEvent(it))
            }
            analyticsService.logEvent(
                OnboardingEvent.OnboardingPartnersHoroscopeScreenOpen(
                    context = OnboardingEvent.PartnerAnswer.Next
                )
            )
        }
    }

    /**
     * Mirrors onPause with the Skip answer: the invite is created without sharing, and the partner
     * page completes without changing its content's insert mode.
     */
    override fun onStop() {
        val action = onboardingPage
        if (action is OnboardingStep.InvitePartnerStep) {
            shareInvite(isShareClicked = false)
            analyticsService.logEvent(
                OnboardingEvent.OnboardingPartnersInviteScreenOpen(
                    context = OnboardingEvent.PartnerAnswer.Skip
                )
            )
        } else if (action is OnboardingStep.PartnerStep) {
            action?.let {
                StickyEventBus.post(OnboardingPageCompletedEvent(it))
            }
            analyticsService.logEvent(
                OnboardingEvent.OnboardingPartnersHoroscopeScreenOpen(
                    context = OnboardingEvent.PartnerAnswer.Skip
                )
            )
        }
    }

    override fun bindView(view: AstrologerViewCallback, savedInstanceState: Bundle?) {
        if (onboardingPage == null) {
            this.onboardingPage = savedInstanceState?.let {
                // From Android 13 the typed getSerializable overload is used; older versions cast
                // the untyped result, which gives null if the stored object is not a
                // ScreenSourceBase.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("onboarding_page", ScreenSourceBase::class.java)
                } else {
                    it.getSerializable("onboarding_page") as? ScreenSourceBase
                }
            }
        }

        this.view = view

        // Loading is hidden first and shown again only for pages whose isRequired() is true; with
        // no page the view gets no text at all.
        view.hideLoading()
        onboardingPage?.let {
            view.showTitle(it.getTitle(context).orEmpty())
            // The page description goes to showError; null title and description become empty
            // strings.
            view.showError(it.getDescription(context).orEmpty())
            view.showAstrologers(it.createDestination())
            if (it.isRequired()) {
                view.showLoading()
            }
        }
    }

    /**
     * Converts the page's status data to a member profile and requests an invite token for it. On
     * success it stores the token and user id, then either opens the share sheet and leaves
     * completion to onResume, or completes the page at once. With no page or no status it
     * completes immediately without a request, and errors go to ItemsViewErrorAction.
     */
    fun shareInvite(isShareClicked: Boolean) {

        onboardingPage?.getStatus()?.let { birthData ->
            val profile = birthData.toMemberProfile("Friend".lowercase(Locale.ROOT))
            this.view?.setRefreshing(true)
            this.disposable = this.interactor(
                profile,
                { tokenInfo ->
                    view?.setRefreshing(false)
                    val token = tokenInfo.token
                    friendInviteToken = token

                    // The returned user id is stored as the uuid of the page's current status.
                    onboardingPage?.getStatus()?.uuid = tokenInfo.userId

                    if (isShareClicked) {
                        val name = birthData.name
                        // The text is the pattern string, a space, the display name, a comma and
                        // space, then the long-format birth date; with neither name nor date it
                        // becomes pattern + " , ".
                        val share = SharePayload(
                            title = null,
                            imageUrl = null,
                            text = context.getString(R.string.invite_friend_dynamic_pattern) + " " +
                                (name?.toDisplayName() ?: "") + ", " +
                                (birthData.birthDate?.let {
                                    Date(it).format(DateFormatPattern.LongDate)
                                } ?: ""),
                            parameters = mapOf(
                                "friend_invite_token" to token
                            ),
                            source = SharingEvent.SharingSource.OnboardingSource(),
                        )

                        // No callback is passed, so page completion does not depend on the share
                        // result.
                        shareDataManager.shareData(data = share, callback = null)
                        // Back from the share sheet, the page goes on with the new token.
                        needsRefresh = true

                        analyticsService.logEvent(
                            SharingEvent.SharingTapEvent(
                                from = SharingEvent.SharingSource.OnboardingSource()
                            )
                        )
                    } else {
                        resetShareState()
                    }
                },
                ItemsViewErrorAction(this)
            )
        } ?: resetShareState()
    }

    /**
     * Stops the refresh indicator and, if a page is set, records the invite token (which may be
     * null) with setScreenName before posting the page-completed event.
     */
    fun resetShareState() {
        this.view?.setRefreshing(false)
        this.onboardingPage?.let {
            it.setScreenName(friendInviteToken)
            StickyEventBus.post(OnboardingPageCompletedEvent(it))
        }
    }

    /**
     * Bottom sheet with the given texts and a close button whose action calls router.close().
     */
    fun showErrorDialog(title: String, message: String) {
        val dialogButton = DialogButton(
            title = context.getString(R.string.btn_close),
            action = { router.close() }
        )
        val sheet = BottomSheetInfo(
            title = title,
            message = message,
            button = dialogButton
        )
        router.showDialog(sheet)
    }

    /**
     * The page completes only on the first resume after the share sheet; the flag is cleared on
     * every resume.
     */
    override fun onResume() {
        if (needsRefresh) {
            resetShareState()
        }
        needsRefresh = false
    }

    /** The page has nothing to do when it starts; it acts on its buttons and on resuming. */
    override fun onStart() = Unit

    override fun unbindView() {
        this.view = null
        // Disposing the stored request ends the subscription started in shareInvite.
        disposable?.dispose()
        disposable = null
    }
}
