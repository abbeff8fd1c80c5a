/*
 * Drives the screen for unlocking an advanced compatibility report. bindView must run first: it
 * loads product feeds, restores the unlock option, the report and the opened-from-report flag from
 * the bundle, and configures the view. showLoading opens the product screen. showError runs the
 * invite path: it fetches a token, builds a partner report and shows a dialog, or on failure shows
 * a bottom sheet whose button unbinds the view. showImage shares the bitmap and sets isSharing,
 * and reset later checks that flag to close or retry the screen. onResume and onPause register and
 * release a ProfileEvent subscription on EventBus.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class UnlockReportPresenter : ImageViewer<ProfileActionsView> {

    lateinit var context: Context

    lateinit var config: RemoteConfig

    lateinit var router: ChatPaymentView

    lateinit var interactor: FeedQueryPort

    lateinit var analyticsService: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    /**
     * Set in bindView and nulled in unbindView; every view call uses ?. so late callbacks do
     * nothing once unbound.
     */
    var view: ProfileActionsView? = null

    /**
     * Replaced with a new composite on each bindView, so a rebind after unbindView has disposed
     * the old one starts fresh.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Assigned in bindView and defaults to BuyAndInvite when the bundle has no value.
     */
    lateinit var unlockOption: CompatibilityUnlockReportFragment.UnlockOption

    lateinit var report: PartnerItem

    /**
     * True from the moment the share sheet is launched until onShared runs or reset handles it.
     */
    var isSharing: Boolean = false

    /**
     * Chooses between router.onRetry and router.dismiss in clearError and in the ProfileEvent
     * handler.
     */
    var openedFromReport = false

    /**
     * The subscription path: opens the product screen with the compatibility source and logs the
     * tap with the Subscription context.
     */
    override fun showLoading() {
        router.showProduct(ScreenDestination(ScreenSource.CompatibilitySource))
        analyticsService.logEvent(
            CompatibilityEvent.AdvancedUnlockTap(CompatibilityEvent.AdvancedUnlockTap.UnlockContext.Subscription)
        )
    }

    /**
     * When the screen was opened from a report it calls router.onRetry; otherwise it dismisses
     * through router.dismiss.
     */
    override fun clearError() {
        if (openedFromReport) {
            hideLoading()
        } else {
            showPlaceholder()
        }
    }

    override fun hideLoading() {
        router.onRetry()
    }

    override fun showPlaceholder() {
        router.dismiss()
    }

    override fun onPause() {
        // Pairs with onResume, which stores its subscriptions under this presenter as key.
        EventBus.unsubscribe(this)
    }

    override fun onResume() {
        // Runs on every ProfileEvent. Opened from a report, it goes through router.onRetry.
        // Otherwise it shows an Advanced general report for the partner, using NonBinary when the
        // partner has no gender.
        val onEvent: (ProfileEvent) -> Unit = {
            if (openedFromReport) {
                hideLoading()
            } else {
                router.showResult(
                    ReportSubject.GeneralReport(
                        report.id,
                        ReportSubject.PartnerInfo(
                            report.gender ?: Gender.NonBinary,
                            report.zodiacSign,
                            report.label
                        ),
                        CompatibilityOption.Advanced
                    )
                )
            }
        }
        val subscription = EventBus.events.ofType(ProfileEvent::class.java).subscribe(onEvent)
        // Subscriptions are kept per subscriber so that onPause can release them
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun bindView(view: ProfileActionsView, savedInstanceState: Bundle?) {
        this.view = view

        view.loadBackground()
        view.hideLoading()

        disposables = CompositeDisposable()

        // The feed request is added to disposables so that unbindView cancels it.
        interactor.fetchFeeds(
            config.unlockConfig.products,
            SkuDetailsCallback(view)
        ).also { disposables?.add(it) }

        // On API 33 and above the typed getSerializable is used. Below that, the untyped one with
        // a safe cast turns a value of the wrong type into null, which falls back to BuyAndInvite.
        unlockOption = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("unlock_option", CompatibilityUnlockReportFragment.UnlockOption::class.java)
            } else {
                it.getSerializable("unlock_option") as? CompatibilityUnlockReportFragment.UnlockOption
            }
        } ?: CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite

        // Unlike unlockOption, the report has no default: a missing bundle or a missing or
        // mistyped "report" entry throws IllegalStateException here.
        report = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("report", PartnerItem::class.java)
            } else {
                it.getSerializable("report") as? PartnerItem
            }
        } ?: error("report is null")

        openedFromReport = savedInstanceState?.getBoolean("opened_from_report") ?: false

        view.setRefreshing(openedFromReport)

        // The buttons are enabled only for the BuyAndInvite option.
        view.setButtonsEnabled(unlockOption == CompatibilityUnlockReportFragment.UnlockOption.BuyAndInvite)

        analyticsService.logEvent(CompatibilityEvent.AdvancedUnlockScreenOpen)
    }

    override fun showError() {
        view?.showProgress()

        interactor.fetchFeedWithCallbacks(
            report.friendId,
            { token ->
                val gender = interactor.getSession() ?: run { view?.dismissDialog(); return@fetchFeedWithCallbacks }
                val zodiac = interactor.getSource() ?: run { view?.dismissDialog(); return@fetchFeedWithCallbacks }
                val sign = interactor.createSession(zodiac, gender) ?: run { view?.dismissDialog(); return@fetchFeedWithCallbacks }
                val partnerGender = report.gender
                val partnerZodiac = report.zodiacSign
                val partnerSign = if (partnerZodiac != null && partnerGender != null) {
                    interactor.createSession(partnerZodiac, partnerGender)
                } else {
                    null
                }
                view?.showReportDialog(
                    token,
                    PartnerReportItem(gender, sign, partnerGender, partnerSign)
                )
            },
            {
                view?.dismissDialog()

                val error = it
                error.message

                // An IOException gets the connection text; any other error reuses the
                // unexpected-error title as its message.
                val errorMessage = if (error is IOException) {
                    context.getString(R.string.common_error_connection_description)
                } else {
                    context.getString(R.string.common_unexpectedError_title)
                }

                // The Close button calls unbindView, which nulls the view and disposes pending
                // requests.
                val dialogActions = BottomSheetInfo(
                    title = context.getString(R.string.common_unexpectedError_title),
                    message = errorMessage,
                    button = DialogButton(
                        title = context.getString(R.string.common_close),
                        action = {
                            unbindView()
                        }
                    )
                )

                router.showData(
                    dialogActions
                )
            }
        )

        analyticsService.logEvent(
            CompatibilityEvent.AdvancedUnlockTap(CompatibilityEvent.AdvancedUnlockTap.UnlockContext.Invite)
        )
    }

    override fun showImage(bitmap: Bitmap, token: String) {
        view?.dismissDialog()

        val title = context.getString(R.string.common_downloadApp)
        val description = context.getString(
            R.string.compatibility_share_description,
            report.label
        )

        // Every value is a string: is_empty_partner is "true" or "false", and the token is the one
        // passed to showImage.
        val properties = mutableMapOf(
            "is_empty_partner" to (report.partnerType == PartnerType.EmptyPartner).toString(),
            "compatibility_token" to token,
            "partner_id" to report.friendId,
            "report_id" to report.id,
            "type" to "invite_compatibility_partner"
        )

        // onShared sends an unlock request for this report, tracked in disposables so unbindView
        // cancels it, and clears isSharing.
        val data = SharePayload(
            title = title,
            text = description,
            imageUrl = null,
            parameters = properties,
            source = SharingEvent.SharingSource.CompatibilitySource(),
            bitmap = bitmap,
            onShared = {
                interactor.fetchFeed(
                    this@UnlockReportPresenter.report.id,
                    UnlockAction(this)
                ).also { disposables?.add(it) }
                isSharing = false
            }
        )

        shareDataManager.shareData(
            data,
            view?.getActivityLauncher()
        )

        // Set only after shareData returns, so reset can tell a share that was launched but has
        // not yet reported back.
        this.isSharing = true
    }

    override fun unbindView() {
        this.view = null
        // Only disposes; the composite is replaced on the next bindView.
        disposables?.dispose()
    }

    override fun reset() {
        // A share that was launched while onShared has not run yet is treated like leaving the
        // screen: clearError retries or dismisses, and the flag is cleared so this happens once.
        if (isSharing) {
            clearError()
            isSharing = false
        }
    }
}
