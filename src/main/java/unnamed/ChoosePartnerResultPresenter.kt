/*
 * Routes a partner chosen for compatibility and shares invitations for partners who still need
 * one. attachView reads the partner from the "user" argument and picks a partner type. It then
 * opens the report details or the offer, or first subscribes through the interactor while showing
 * loading. showBitmap shares an invitation image with deep-link parameters; its onShared callback
 * clears shareSent and subscribes to the report, so showPlaceholder shows the empty state only
 * while that flag is still set. All subscriptions go into one CompositeDisposable, created in
 * attachView and disposed in unbindView.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.CompatibilityFlowTypeConfig
import genesis.nebula.model.remoteconfig.enableGeneralFlow
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable

class ChoosePartnerResultPresenter : BitmapLoadView<PurchaseRouter> {
    var view: PurchaseRouter? = null
    /**
     * Set once shareData has been called; cleared by onShared or by showPlaceholder.
     */
    private var shareSent: Boolean = false
    lateinit var router: SubscriptionView
    lateinit var interactor: PaymentProcessor
    lateinit var shareDataManager: ShareLauncher
    lateinit var context: Context
    lateinit var config: RemoteConfig
    /**
     * Null until attachView, so subscriptions added before then are not kept; once unbindView
     * disposes it, RxJava disposes anything added later immediately.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * response.first is the member made for the invited partner, response.second their report.
     */
    override fun showBitmap(bitmap: Bitmap, response: Pair<Credentials, PartnerItem>, partnerName: String?) {
        val title = context.getString(R.string.common_downloadApp)
        val content = context.getString(
            R.string.compatibilityInvitationShareText,
            partnerName,
        )
        val user = response.first
        val partner = response.second
        // linkedMapOf keeps insertion order, so the parameters are passed in the order written
        // here.
        val deepLinkArgs = linkedMapOf(
            "is_empty_partner" to "true",
            "compatibility_token" to user.token,
            "partner_id" to user.id,
            "report_id" to partner.id,
            "type" to "invite_compatibility_partner",
        )
        val source = SharingEvent.SharingSource.CompatibilitySource()
        val shareData = SharePayload(
            title = title,
            text = content,
            imageUrl = null,
            parameters = deepLinkArgs,
            source = source,
            bitmap = bitmap,
            onShared = {
                shareSent = false
                val disposable1 = interactor.subscribeTo(
                    partnerId = response.second.id,
                    onComplete = ResetEmptyStateAction(this, response),
                )
                disposable?.add(disposable1)
            },
        )
        shareDataManager.shareData(shareData, view?.activityResultLauncher)
        shareSent = true
    }

    override fun showPlaceholder() {
        if (shareSent) {
            router.showEmpty()
            shareSent = false
        }
    }

    override fun attachView(view: Any, arguments: Bundle?) {
        this.view = view as PurchaseRouter
        disposable = CompositeDisposable()
        val user = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("user", UserEntityHolder::class.java)
            } else {
                arguments.getSerializable("user") as? UserEntityHolder
            }
        } else {
            null
        }
        // Without a user argument nothing is shown or loaded.
        user ?: return
        // A partner with a birth date gives PartnerZodiac under the general flow and Partner without
        // it; one without a birth date (only named) is invited.
        val type = when {
            user.birthDate != null && config.compatibilityFlowTypeConfig.enableGeneralFlow() -> PartnerTypes.PartnerType.PartnerZodiac
            user.birthDate != null -> PartnerTypes.PartnerType.Partner
            else -> PartnerTypes.PartnerType.Invited
        }
        val partnerInfo = ReportSubject.PartnerInfo(
            gender = user.gender,
            zodiacSign = user.zodiacSign,
            name = user.name,
        )
        // valueOf by name requires PartnerInfo.PartnerType to have a constant named like each
        // PartnerTypes.PartnerType value; otherwise it throws IllegalArgumentException.
        val report = ReportSubject.PartnerReport(user, PartnerInfo.PartnerType.valueOf(type.name), partnerInfo, CompatibilityOption.Advanced)
        // Only PartnerZodiac reaches this branch, since it is the sole type set while the general
        // flow is on and a birth date exists. For example, MixedWithValue opens the details, and
        // any other config opens the offer.
        if (config.compatibilityFlowTypeConfig.enableGeneralFlow() && type != PartnerTypes.PartnerType.Invited) {
            when (config.compatibilityFlowTypeConfig) {
                CompatibilityFlowTypeConfig.MixedWithValue -> router.showDetails(report)
                else -> router.showOffer(report)
            }
        } else if (type == PartnerTypes.PartnerType.Invited || !interactor.isReady()) {
            // The report has to be loaded before navigating
            val memberProfile = user.toMemberProfile("Compatibility".lowercase(Locale.ROOT))
            // If no supported locale is found, the language falls back to "en".
            val language = LocaleResolver.getSupportedLocale(context)?.language
            val disposable1 = interactor.subscribeToChat(
                member = memberProfile,
                type = type,
                language = language ?: "en",
                onSuccess = ConnectResponseHandler(this, type, user),
                onError = CompatibilityLoadErrorHandler(this),
            )
            disposable?.add(disposable1)
            // Loading is shown until ConnectResponseHandler or CompatibilityLoadErrorHandler responds.
            this.view?.showLoading()
        } else {
            // Reached only with type Partner, the general flow off and the interactor ready.
            router.showOffer(report)
        }
    }

    override fun unbindView() {
        disposable?.dispose()
        view = null
    }
}
