/*
 * Chooses which offer, promo or launch screen the balance view shows. onDataReceived stores an
 * incoming offer JSON in offerData and routes it, by its keys and its "type" or "page" value, to
 * one of the view's show methods. It clears offerData when the offer cannot be shown or matches
 * nothing. onSettingsChanged replays a stored offer; without one, it walks a fixed priority list
 * of launch cases and then stamps lastShownDate. Either way it ends by showing pending promos and
 * starting the full-screen offer timer.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import genesis.nebula.model.monetization.PicturePremiumPage
import genesis.nebula.model.monetization.PictureTopUpBalancePage
import genesis.nebula.module.astrologer.balance.main.deserializator.ChatBalanceLiveopsDeserializer
import com.lyft.kronos.KronosClock
import unnamed.ChatBalanceFragment.ChatBalancePageModel
import org.json.JSONObject
import java.util.Date

class BalanceOfferPresenter(
    private val appsFlyerLogger: RepositoryHolder5,
    private val balanceSource: UserFunnelUseCase,
    private val appConfig: RemoteConfig,
    private val inAppManager: PlaybackController,
    private val appOpenOfferSettings: BooleanPredicate,
    private val appOpenOfferEvent: ResultCallback,
    private val remoteConfig: AgeRestrictionService,
    private val balanceOfferView: BalanceOfferRouter,
    private val offerUtils: KronosClock,
    private val fullScreenOfferTimer: Startable,
    private val chatStatusProvider: WebToAppFlowSource,
    private val chatBalanceLiveopsDeserializer: ChatBalanceLiveopsDeserializer
) : DataResultListener {

    /**
     * Holds the offer JSON from the last onDataReceived call. It stays set after the
     * special-offer, balance-page and chat-offer paths and after a shown parsed offer, and is
     * nulled on every other path. Because it is public, callers can also set or clear it directly.
     */
    var offerData: JSONObject? = null
    /**
     * The alternative or launch branch only runs while this is null or isToday(null) returns
     * false.
     */
    private var lastShownDate: java.util.Date? = null

    /**
     * Called with the entry context; play() runs before anything else, whether or not an offer is
     * stored.
     */
    override fun onSettingsChanged(isFromChat: Boolean, isCompactStrip: Boolean) {
        inAppManager.play()
        val data = offerData
        if (data != null) {
            // a stored offer is shown again instead of the launch screens
            onDataReceived(data)
        } else {
            // Only the first true condition runs, so the order of the branches is the priority
            // order.
            when {
                remoteConfig.isSelectable() ->
                    balanceOfferView.showEmptyState()

                // When accept(false) is true nothing is shown, yet lastShownDate is still stamped
                // below.
                appOpenOfferSettings.accept(false) -> {}

                isFromChat ->
                    balanceOfferView.hideKeyboard()

                // Any one of these three conditions is enough to report a SESSION result instead
                // of showing a screen.
                appsFlyerLogger.hasData() || chatStatusProvider.isActive || balanceSource.repository.funnelType == OpenTarget.Chat ->
                    appOpenOfferEvent.onResult(ContentType.SESSION)

                // The flag is set before the confirmation is shown, so this branch runs once and
                // later calls fall through to the next case.
                !appsFlyerLogger.repository.isFirstLaunchShown() -> {
                    appsFlyerLogger.repository.setFirstLaunchShown()
                    val action = ScreenDestination(
                        entry = ScreenSource.FirstLaunchSource,
                        screenType = UpsaleType.Main
                    )
                    balanceOfferView.showConfirmation(action, null)
                }

                // Skipped when isCompactStrip is true. Example: a first call with lastShownDate
                // null enters this branch and then stamps the date; the next call enters again
                // only if isToday(null) returns false for that date.
                !isCompactStrip && lastShownDate.let { it == null || !it.isToday(null) } -> {
                    val alternativeOffer = appConfig.premiumConfig.alternativePage
                    // The `== true` comparison turns a missing alternativePage into false, so
                    // control falls to the app-launch check.
                    if (alternativeOffer?.isEnableToShowOffer(offerUtils) == true) {
                        val alternativePage = appConfig.premiumConfig.alternativePage
                        if (alternativePage != null) {
                            val source = ScreenSource.AlternativeScreenSource
                            // The picture name is stored on the
                            // ScreenSource.AlternativeScreenSource value itself, not on a new
                            // instance, and travels with offerAction.
                            source.tag = alternativePage.pictureName
                            val offerAction = ScreenDestination(
                                entry = source,
                                screenType = UpsaleType.Alternative
                            )
                            // The countdown state is built from the page, the clock and
                            // dynamicOfferTimer as the default duration.
                            val offer = alternativePage.createPictureOfferPage(
                                createOfferTimerState(
                                    offer = alternativePage,
                                    offerUtils = offerUtils,
                                    defaultTime = appConfig.dynamicOfferTimer
                                )
                            )
                            balanceOfferView.showDetails(
                                page = offer,
                                action = offerAction
                            )
                        }
                    } else if (appConfig.premiumConfig.isAppLaunchEnabled) {
                        val offerAction = ScreenDestination(
                            entry = ScreenSource.LaunchSource,
                            screenType = UpsaleType.Main
                        )
                        balanceOfferView.showConfirmation(offerAction, null)
                    } else {
                        appOpenOfferEvent.onResult(ContentType.SESSION)
                    }

                }

                else ->
                    appOpenOfferEvent.onResult(ContentType.SESSION)
            }
            // Stamped whenever no offer was stored, whichever branch ran, including those that
            // show nothing.
            lastShownDate = Date()
        }
        // Runs on every call, including replays. map is used only for its side effect of showing
        // each pending promo; its result is discarded.
        AppInstance.promoStorage()
            .pendingPromos()
            .map {
                balanceOfferView.showPromo(FragmentTransition.PayloadScreen(it))
            }
        fullScreenOfferTimer.start()
    }

    /**
     * The checks run in a fixed order and the first match returns. The offer is stored first so a
     * later onSettingsChanged can replay it.
     */
    override fun onDataReceived(offer: JSONObject) {
        offerData = offer

        val code = offer.opt("special_offer") as? String
        if (code != null) {
            // discount is null only when the key is absent; a present but non-numeric value gives
            // NaN from optDouble. Example: {"special_offer":"A","discount":0.25} leads to
            // showRating("A", 0.25f, …).
            val discount = if (offer.has("discount")) offer.optDouble("discount") else null
            balanceOfferView.showRating(code, discount?.toFloat(), ResetAction(this))
            return
        }

        // A "deep_monetization" type is kept only while appsFlyerLogger.hasData() is false.
        // Otherwise it matches none of the later checks and ends on the default path, which clears
        // offerData.
        val offerObj = (offer.opt("type") as? String)
            ?.takeIf { it == "deep_monetization" && !appsFlyerLogger.hasData() }
        if (offerObj != null) {
            // Gson re-parses the whole JSON text into the page model.
            val picture: PicturePremiumPage = Gson().fromJson(
                offer.toString(),
                object : TypeToken<PicturePremiumPage>() {}.type
            )
            if (picture.isEnableToShowOffer(offerUtils)) {
                balanceOfferView.showProgress(
                    offer = picture.createPictureOfferPage(
                        createOfferTimerState(
                            offer = picture,
                            offerUtils = offerUtils,
                            defaultTime = appConfig.dynamicOfferTimer
                        )
                    ),
                    fullscreenDelay = picture.delay.toLong(),
                    action = ResetStateAction(this)
                )
            } else {
                // Cleared so onSettingsChanged will not try to replay an offer that cannot be
                // shown.
                offerData = null
            }
            return
        }

        val pageName = offer.opt("page") as? String
        if (pageName == "balance") {
            balanceOfferView.showError(ClearOwnerAction(this))
            return
        }

        // A "chat_special_offer" page falls through to the later checks when the configured chat
        // offer list is empty.
        val isChatOffer = pageName == "chat_special_offer" && appConfig.chatSpecialOfferConfig.offers.isNotEmpty()
        if (isChatOffer) {
            balanceOfferView.showContent(ResetCallbackAction(this))
            return
        }

        val alternativeObj = offer.opt("type") as? String
        if (alternativeObj == "dynamic_balance_special_offer") {
            val alternative: PictureTopUpBalancePage = Gson().fromJson(
                offer.toString(),
                object : TypeToken<PictureTopUpBalancePage>() {}.type
            )
            if (alternative.isEnableToShowOffer(offerUtils)) {
                val timer = createOfferTimerState(
                    offer = alternative,
                    offerUtils = offerUtils,
                    defaultTime = appConfig.dynamicOfferTimer
                )
                // The page's fields are copied into a TopUpOffer, with url used as the picture
                // name and customContext as the appear variable.
                balanceOfferView.showOffer(
                    offer = TopUpOffer(
                        pictureName = alternative.url,
                        productId = alternative.productId,
                        title = alternative.buttonTitle,
                        appearVariable = alternative.customContext,
                        titleColor = alternative.buttonColor,
                        timer = timer,
                        offerPrice = alternative.price,
                        bonusId = alternative.bonusId,
                    ),
                    action = ClearCallbackAction(this)
                )
            } else {
                offerData = null
            }
            return
        }

        val multiObj = offer.opt("type") as? String
        if (multiObj == "dynamic_balance_multi_offer") {
            // The multi-offer model needs the liveops deserializer registered for
            // ChatBalancePageModel, so this parse uses its own Gson instance.
            val gson = GsonBuilder()
                .registerTypeAdapter(ChatBalancePageModel::class.java, chatBalanceLiveopsDeserializer)
                .create()
            val multiData: ChatBalancePageModel = gson.fromJson(
                offer.toString(),
                object : TypeToken<ChatBalancePageModel>() {}.type
            )
            if (multiData.isEnableToShowOffer(offerUtils)) {
                balanceOfferView.showDialog(multiData, ClearFieldAction(this))
            } else {
                offerData = null
            }
            return
        }

        // default
        offerData = null
    }
}
