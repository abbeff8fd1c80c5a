package unnamed

import com.lyft.kronos.KronosClock
import genesis.nebula.model.monetization.PicturePremiumPage
import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import java.io.Serializable

/**
 * A picture paywall page as the offer screens show it: the remote config's picture page and its
 * sale timer (none when the offer does not end).
 */
class PersonalizationModel(val page: PicturePremiumPage, val timer: DynamicOfferState?) : Serializable {
    /** The page's product, whose trial the paywall checks first. */
    fun productId(): String = page.productId.orEmpty()

    /** The product offered to a user who may still take its trial, and to one who had a trial. */
    val featureId: String get() = page.productId.orEmpty()
    val trialFeatureId: String? get() = page.productIdNoTrial

    /** The button's title, its colour and the picture (each with its form for a user who had a trial). */
    val title: String? get() = page.buttonTitle
    val personalizedTitle: String? get() = page.buttonTitleNoTrial
    val details: String? get() = page.buttonColor
    val text: String? get() = page.url
    val personalizedText: String? get() = page.urlNoTrial

    /** The sale timer shown over the picture, if the offer ends. */
    val offer: DynamicOfferState? get() = timer
}

fun PicturePremiumPage.createPictureOfferPage(timer: DynamicOfferState?) = PersonalizationModel(this, timer)

/**
 * The sale timer of a picture offer: the seconds left until it ends, counted down as the dynamic
 * offer timer says; none when the offer has no end or has ended.
 */
fun createOfferTimerState(
    offer: PicturePremiumPage,
    offerUtils: KronosClock,
    defaultTime: DynamicOfferTimer,
): DynamicOfferState.WithTimer? =
    offer.getCurrentTimerSecondsValue(offerUtils)?.let { DynamicOfferState.WithTimer(it, null, defaultTime, false) }

/**
 * A dynamic top-up offer of the chat balance: its picture, product and button, its sale timer and
 * price, and the bonus it grants.
 */
class TopUpOffer(
    val pictureName: String?,
    val productId: String?,
    val title: String?,
    val appearVariable: String?,
    val titleColor: String?,
    val timer: DynamicOfferState?,
    val offerPrice: Float,
    val bonusId: String?,
) : Serializable

/** Drops the offer presenter's stored offer once its multi-offer balance page is shown. */
class ClearFieldAction(private val owner: BalanceOfferPresenter) : () -> Unit {
    override fun invoke() {
        owner.offerData = null
    }
}

/** What a queued promo screen opens (a promo a push or link left for the next start). */
interface ScreenPayload : Serializable

/** The app-wide promo store: promos waiting to be shown as priority screens. */
object AppInstance {
    private val promos = PromoStorage()

    fun promoStorage() = promos
}

class PromoStorage {
    private val pending = ArrayList<ScreenPayload>()

    /** The promos waiting to be shown; each is handed out once. */
    fun pendingPromos(): List<ScreenPayload> = ArrayList(pending).also { pending.clear() }
}
