package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import genesis.nebula.model.monetization.PicturePremiumPageConfig
import genesis.nebula.model.monetization.PictureTopUpBalancePageConfig
import genesis.nebula.module.astrologer.balance.main.deserializator.ChatBalanceLiveopsDeserializer
import org.json.JSONObject
import java.util.Date

/**
 * Picks which offer screen, if any, to show when settings change and when offer JSON arrives. It
 * keeps the last received offer so that offer can be shown again.
 */
internal class BalanceOfferPresenter(
    private val appsFlyerLogger: UserOfferState,
    private val balanceSource: NavigationStateHolder,
    private val appConfig: RemoteConfig,
    private val inAppManager: PlaybackController,
    private val appOpenOfferSettings: BooleanPredicate,
    private val appOpenOfferEvent: ResultCallback,
    private val remoteConfig: SelectableSource,
    private val balanceOfferView: PriorityScreenView,
    private val offerUtils: TimeSource,
    private val fullScreenOfferTimer: Startable,
    private val chatStatusProvider: ChatStateSource,
    private val chatBalanceLiveopsDeserializer: ChatBalanceLiveopsDeserializer
) : PriorityScreenManager {

    /**
     * Holds the last JSON passed to onDataReceived. It is cleared when that offer can't be shown,
     * which sends onSettingsChanged back to the launch chain.
     */
    private var offerData: JSONObject? = null
    /**
     * The alternative or launch branch only runs while this is null or isSameDay(null) returns
     * false.
     */
    private var lastShownDate: java.util.Date? = null

    override fun onSettingsChanged(isFromChat: Boolean, isCompactStrip: Boolean) {
        inAppManager.play()
        val data = offerData
        if (data != null) {
            // a stored offer is shown again instead of the launch screens
            onDataReceived(data)
        } else {
            // The first matching branch wins. The selectable check and accept(false) therefore
            // pre-empt every offer, and the first-launch screen needs all earlier checks to fail.
            when {
                remoteConfig.isSelectable() ->
                    balanceOfferView.showEmptyState()

                // This branch shows nothing, but it still skips every later branch. lastShownDate
                // is updated all the same.
                appOpenOfferSettings.accept(false) -> {}

                isFromChat ->
                    balanceOfferView.hideKeyboard()

                // If any of these holds, no offer is shown and the session result is sent instead.
                appsFlyerLogger.hasData() || chatStatusProvider.isEmpty() || balanceSource.screenState.getOpenTarget() == OpenTarget.Chat ->
                    appOpenOfferEvent.onResult(ContentType.SESSION)

                !appsFlyerLogger.launchPreferences.isFirstLaunchShown() -> {
                    // The flag is set before the confirmation is shown, so the first-launch screen
                    // is marked as seen even if showing it goes wrong.
                    appsFlyerLogger.launchPreferences.setFirstLaunchShown()
                    val action = OfferAction(
                        source = FirstLaunchSource,
                        variant = OfferVariant.Main
                    )
                    balanceOfferView.showConfirmation(action, null)
                }

                !isCompactStrip && lastShownDate.let { it == null || !it.isSameDay(null) } -> {
                    val alternativeOffer = appConfig.getPremiumConfig().alternativePage
                    // Comparing with true treats a missing alternative page as not showable, so
                    // control falls to the app-launch check.
                    if (alternativeOffer?.isEnableToShowOffer(offerUtils) == true) {
                        val alternativePage = appConfig.getPremiumConfig().alternativePage
                        if (alternativePage != null) {
                            // This is a shared reference, so assigning data changes it for
                            // everyone else who holds it.
                            val source = WithTimerSource
                            source.data = alternativePage.pictureName
                            val offerAction = OfferAction(
                                source = source,
                                variant = OfferVariant.Alternative
                            )
                            val offer = alternativePage.createPictureOfferPage(
                                AppUtilities.createOfferTimerState(
                                    offer = alternativePage,
                                    offerUtils = offerUtils,
                                    defaultTime = appConfig.getDynamicOfferTimer()
                                )
                            )
                            balanceOfferView.showDetails(
                                page = offer,
                                action = offerAction
                            )
                        }
                    } else if (appConfig.getPremiumConfig().isAppLaunchEnabled) {
                        val offerAction = OfferAction(
                            source = LaunchSource,
                            variant = OfferVariant.Main
                        )
                        balanceOfferView.showConfirmation(offerAction, null)
                    } else {
                        appOpenOfferEvent.onResult(ContentType.SESSION)
                    }

                }

                else ->
                    appOpenOfferEvent.onResult(ContentType.SESSION)
            }
            // Recorded for every outcome of the launch chain, including the branches that show
            // nothing.
            lastShownDate = Date()
        }
        // Pending promos are shown whether or not a stored offer was replayed. map is used only
        // for its side effect, and its result is discarded.
        AppInstance.promoStorage()
            .pendingPromos()
            .map {
                balanceOfferView.showPromo(Screen.OpenPayload(it))
            }
        fullScreenOfferTimer.start()
    }

    /**
     * Keys are checked in a fixed order, and the first match shows its screen and returns.
     * offerData stays set for shown offers and is cleared when a typed offer is not showable or
     * nothing matched.
     */
    override fun onDataReceived(offer: JSONObject) {
        offerData = offer

        // A missing or non-string value becomes null through as?, so this branch is skipped.
        val code = offer.opt("special_offer") as? String
        if (code != null) {
            // The discount is passed only when the key exists. optDouble yields NaN for a
            // non-numeric value.
            val discount = if (offer.has("discount")) offer.optDouble("discount") else null
            balanceOfferView.showRating(code, discount?.toFloat(), ResetAction(this))
            return
        }

        val offerObj = (offer.opt("type") as? String)
            ?.takeIf { it == "deep_monetization" && !appsFlyerLogger.hasData() }
        if (offerObj != null) {
            val picture: PicturePremiumPageConfig = Gson().fromJson(
                offer.toString(),
                object : TypeToken<PicturePremiumPageConfig>() {}.type
            )
            if (picture.isEnableToShowOffer(offerUtils)) {
                balanceOfferView.showProgress(
                    offer = picture.createPictureOfferPage(
                        AppUtilities.createOfferTimerState(
                            offer = picture,
                            offerUtils = offerUtils,
                            defaultTime = appConfig.getDynamicOfferTimer()
                        )
                    ),
                    fullscreenDelay = picture.delay,
                    action = ResetStateAction(this)
                )
            } else {
                offerData = null
            }
            return
        }

        val pageName = offer.opt("page") as? String
        if (pageName == "balance") {
            balanceOfferView.showError(ClearOwnerAction(this))
            return
        }

        // Without configured chat offers, this falls through to the later checks and may end with
        // offerData cleared.
        val isChatOffer = pageName == "chat_special_offer" && appConfig.getChatOfferConfig().offers.isNotEmpty()
        if (isChatOffer) {
            balanceOfferView.showContent(ResetCallbackAction(this))
            return
        }

        val alternativeObj = offer.opt("type") as? String
        if (alternativeObj == "dynamic_balance_special_offer") {
            val alternative: PictureTopUpBalancePageConfig = Gson().fromJson(
                offer.toString(),
                object : TypeToken<PictureTopUpBalancePageConfig>() {}.type
            )
            if (alternative.isEnableToShowOffer(offerUtils)) {
                val timer = AppUtilities.createOfferTimerState(
                    offer = alternative,
                    offerUtils = offerUtils,
                    defaultTime = appConfig.getDynamicOfferTimer()
                )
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
            // The custom deserializer applies only to this model. The other offer types use a
            // plain Gson.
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
