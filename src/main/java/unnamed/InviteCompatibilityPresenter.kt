/*
 * Drives the screen shown after a compatibility invitation. bindView must run first: it restores
 * the partner record and invitation type from the Bundle, fills the view, subscribes to product
 * updates and logs the open event. requestCompatibility fetches a token and opens a web page with
 * horoscope data for both people. shareCompatibility hands a payload to ShareLauncher and raises
 * shareInProgress, which onShared and onBackPressed clear. onStart and onStop manage
 * StickyEventBus subscriptions keyed by this presenter.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import genesis.nebula.R
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class InviteCompatibilityPresenter : InviteCompatibilityPresenterContract<ChatActionsView> {

    lateinit var router: InvitationRouterContract
    lateinit var context: Context
    lateinit var interactor: UserDataSource

    lateinit var shareDataManager: ShareLauncher
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig

    private var view: ChatActionsView? = null
    /**
     * Restored in bindView, and Empty when the Bundle lacks it.
     */
    var invitationType: InvitationFragment.Factory.InvitationType =
        InvitationFragment.Factory.InvitationType.Empty
    /**
     * Only set in bindView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var report: PartnerItem
    private var shareInProgress = false
    /**
     * Holds the products subscription; it is recreated on every bindView and disposed in
     * unbindView.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Passes true only when the user is premium and app notifications are enabled; a premium user
     * with notifications off gets false.
     */
    fun refreshEnabledState() {
        view?.setLoading(interactor.isPremiumUser() && NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    override fun onOpenStore() {
        router.showError(
            ScreenDestination(ScreenSource.CompatibilitySource),
        )
    }

    /**
     * On error the view is refreshed and a bottom sheet shows a message chosen by error type,
     * IOException or any other, with a button that calls requestCompatibility again.
     */
    override fun requestCompatibility() {
        view?.onBack()
        interactor.observeFriend(
            report.friendId,
            onSuccess = { token ->
                val partnerReport = let {
                    // A missing user gender, zodiac sign or own horoscope makes partnerReport
                    // null, and then nothing is opened and the view is not told.
                    val myOwner = interactor.getUserGender() ?: return@let null
                    val myNatalChart = interactor.getUserZodiacSign() ?: return@let null
                    val myChartData =
                        interactor.getHoroscope(myNatalChart, myOwner) ?: return@let null
                    val partnerGender = report.gender
                    val partnerZodiacSign = report.zodiacSign
                    // Partner chart data is optional and is looked up only when both the partner's
                    // zodiac sign and gender are known.
                    val partnerChartData = if (partnerZodiacSign != null && partnerGender != null) {
                        interactor.getHoroscope(partnerZodiacSign, partnerGender)
                    } else {
                        null
                    }
                    PartnerReportItem(myOwner, myChartData, partnerGender, partnerChartData)
                }
                if (partnerReport != null) {
                    view?.openWebPage(token, partnerReport)
                }
            },
            onError = { e ->
                view?.refresh()
                e.message
                val message = when (e) {
                    is IOException -> context.getString(2131951840)
                    else -> context.getString(2131951851)
                }
                val errorInfo = BottomSheetInfo(
                    context.getString(2131951851),
                    message,
                    DialogButton(context.getString(2131951821)) { requestCompatibility() },
                )
                router.showItems(errorInfo)
            },
        )
    }

    /**
     * Asks the router for the notification permission dialog, using the compatibility context and
     * the Agree flow.
     */
    override fun onAgree() {
        router.showDialog(
            NotificationPermissionFragment.NotificationContext.Compatibility,
            NotificationPermissionFragment.NotificationFlow.Agree,
        )
    }

    override fun bindView(screenView: ChatActionsView, savedState: Bundle?) {
        view = screenView
        disposables = CompositeDisposable()
        invitationType = if (savedState != null) {
            // Android 13 and later use the typed getSerializable. Older versions cast instead,
            // giving null on a mismatched type, which falls back to Empty.
            val savedType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable(
                    KEY_INVITATION_TYPE,
                    InvitationFragment.Factory.InvitationType::class.java,
                )
            } else {
                savedState.getSerializable(KEY_INVITATION_TYPE) as? InvitationFragment.Factory.InvitationType
            }
            savedType ?: InvitationFragment.Factory.InvitationType.Empty
        } else {
            InvitationFragment.Factory.InvitationType.Empty
        }
        val savedReport = if (savedState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable(KEY_REPORT, PartnerItem::class.java)
            } else {
                savedState.getSerializable(KEY_REPORT) as? PartnerItem
            }
        } else {
            null
        }
        // A null Bundle or a missing report throws IllegalStateException, after view and
        // disposables have already been set.
        report = savedReport ?: error("report is null")
        // SkuDetailsHandler receives both the view and this presenter. The subscription is kept so
        // that unbindView can dispose it.
        val productsSubscription = interactor.observeProducts(
            config.premiumConfig.products,
            SkuDetailsHandler(screenView, this),
        )
        disposables?.add(productsSubscription)

        // Falls back to the zodiac sign's enum name when the report has no label; if both are
        // missing, null is passed.
        val personName = report.label ?: report.zodiacSign?.name
        screenView.showMessage(personName)
        // One format string filled with 1, 2 and 3 gives three numbered texts.
        screenView.showConfirmDialog(
            String.format(context.getString(2131951703), 1),
            String.format(context.getString(2131951703), 2),
            String.format(context.getString(2131951703), 3),
        )
        // The permission dialog is deferred until the view's animation finishes.
        screenView.runAfterAnimation { onAgree() }
        refreshEnabledState()
        // isFirstInvite is also true when no invitation type was saved, because the default is
        // Empty.
        analyticsService.logEvent(
            CompatibilityEvent.InviteSuccessScreenOpen(
                reportType = report.partnerType,
                isFirstInvite = (invitationType == InvitationFragment.Factory.InvitationType.Empty),
            ),
        )
    }

    /**
     * Shares the compatibility image. bitmap may be null, and imageUrl is passed as null here.
     */
    override fun shareCompatibility(bitmap: Bitmap?, token: String) {
        view?.refresh()
        val title = context.getString(R.string.common_downloadApp)
        val description = context.getString(2131951693, report.label)
        // linkedMapOf keeps the share parameters in insertion order; is_empty_partner is the
        // string "true" or "false".
        val metadata = linkedMapOf(
            "is_empty_partner" to (report.partnerType == PartnerType.EmptyPartner).toString(),
            "compatibility_token" to token,
            "partner_id" to report.friendId,
            "report_id" to report.id,
            "type" to "invite_compatibility_partner",
        )
        shareDataManager.shareData(
            SharePayload(
                title = title,
                text = description,
                imageUrl = null,
                parameters = metadata,
                source = SharingEvent.SharingSource.CompatibilitySource(),
                bitmap = bitmap,
                onShared = { shareInProgress = false },
            ),
            view?.launcher,
        )
        // Marked as in progress after the call; onShared and onBackPressed reset it.
        shareInProgress = true
    }

    override fun onClose() {
        router.hideDialog()
    }

    /**
     * Any ProfileEvent opens the advanced general report banner for this partner, while permission
     * changes refresh the enabled state only for the compatibility context.
     */
    override fun onStart() {
        // Bus subscriptions are kept per presenter and released in onStop
        val profileSubscription = StickyEventBus.bus
            .ofType(ProfileEvent::class.java)
            .subscribe(
                StickyEventBus.ConsumerAdapter { _: ProfileEvent ->
                    router.showBanner(
                        ReportSubject.GeneralReport(
                            reportId = report.id,
                            partnerInfo = ReportSubject.PartnerInfo(
                                gender = report.gender,
                                zodiacSign = report.zodiacSign,
                                name = report.label,
                            ),
                            compatibilityOption = CompatibilityOption.Advanced,
                        ),
                    )
                },
            )
        // getOrPut creates the presenter's CompositeDisposable on first use, so both subscriptions
        // land in the same one.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileSubscription)
        val notificationSubscription = StickyEventBus.bus
            .ofType(PermissionChangedEvent::class.java)
            .subscribe(
                StickyEventBus.ConsumerAdapter { event: PermissionChangedEvent ->
                    if (event.context == NotificationPermissionFragment.NotificationContext.Compatibility) {
                        refreshEnabledState()
                    }
                },
            )
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(notificationSubscription)
    }

    /**
     * Uses the same presenter key as onStart.
     */
    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    /**
     * bindView builds a fresh CompositeDisposable, so a disposed one is never reused on rebind.
     * Once view is null, pending callbacks that go through view?. do nothing.
     */
    override fun unbindView() {
        disposables?.dispose()
        view = null
    }

    /**
     * Back only closes the dialog while a share is pending, and otherwise does nothing here.
     */
    override fun onBackPressed() {
        if (shareInProgress) {
            router.hideDialog()
            shareInProgress = false
        }
    }

    companion object {
        private const val KEY_INVITATION_TYPE = "invitation_type"
        private const val KEY_REPORT = "report"
    }
}
