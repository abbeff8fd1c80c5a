/*
 * Routes the balance, offer, purchase and promo screens of the astrologers flow. Most methods
 * build a fragment and give it to the PlaybackController's setState inside a FragmentScreen
 * lasting 2000 ms. showProgress uses the caller's delay instead, and showPromo passes its
 * transition through unchanged. Every method that takes a callback returns early, without invoking
 * it, when the activity has no bottom navigation host; otherwise it invokes the callback only
 * after setState. The add and replace methods delegate straight to FragmentUtils.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * orderScreenManager receives every screen change. premiumProvider decides between the web and
 * native balance pages, and balanceRepository supplies the credit and chat balance configuration.
 */
class ScreenNavigator(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val premiumProvider: WebToAppFlowSource,
    private val orderScreenManager: PlaybackController,
    private val balanceRepository: RemoteConfig,
) : BalanceOfferRouter {

    /**
     * Looks the host up in the activity passed as an argument, not the stored field. A null result
     * makes the guarded methods skip both the screen and their callback.
     */
    override fun getBottomSheet(context: androidx.fragment.app.FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    /**
     * Shows a new ChatSalesFragment. Unlike the callback methods, it does not check for a bottom
     * host.
     */
    override fun hideKeyboard() {
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = ChatSalesFragment()
            )
        )
    }

    /**
     * Shows a new GiftSessionFragment, without checking for a bottom host.
     */
    override fun hideLoading() {
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = GiftSessionFragment()
            )
        )
    }

    /**
     * Shows a new AgeRestrictionFragment, without checking for a bottom host.
     */
    override fun showEmptyState() {
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = AgeRestrictionFragment()
            )
        )
    }

    override fun showError(callback: ClearOwnerAction) {
        // Returning here also skips the callback, so callers cannot rely on it running.
        if (getBottomSheet(activity) == null) return

        val balanceContext = OfferSource.BalancePage.BalanceContext.AstrologersList
        // A web-to-app user gets the web balance page; otherwise the native page is
        // built with the configured credits.
        val isWebUser = premiumProvider.isActive
        // Converts each configured pricing option with toBalanceCredit, keeping their order. Only
        // the native page uses the result.
        val credits = balanceRepository
            .balancePricingOptionConfig
            .credits
            .map { it.toBalanceCredit() }
        // The chat balance setting becomes the secondary value of the native page's SessionParams.
        val balanceType = balanceRepository.chatPurchaseConfig.chatBalance.mapToPurchaseScreen()

        // Web users get ChatBalanceWebFragment with the astrologers list context and free text
        // disabled. Everyone else gets ChatBalanceFragment, which always has isChatFree false and
        // an Iaps balance screen key.
        val fragment = if (isWebUser) {
            ChatBalanceWebFragment.create(
                source = balanceContext,
                freeTextEnabled = false
            )
        } else {
            ChatBalanceFragment.newInstance(
                model = ChatBalanceFragment.ChatBalancePageModel(
                    credits = credits,
                    isChatFree = false,
                    expiration = SessionParams(
                        primary = OfferSource.BalancePage(balanceContext),
                        secondary = balanceType,
                        tertiary = ScreenKey.BalanceScreen(DesignType.Iaps)
                    ),
                )
            )
        }

        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = fragment
            )
        )
        // Runs only after the screen has been handed to the controller.
        callback.invoke()
    }

    override fun showContent(callback: ResetCallbackAction) {
        if (getBottomSheet(activity) == null) return

        // Passes fromAstrologers = true in the new fragment's arguments.
        val bundle = Bundle()
        bundle.putBoolean("fromAstrologers", true)
        val fragment = ChatSpecialOffersFragment()
        fragment.arguments = bundle
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = fragment
            )
        )
        callback.invoke()
    }

    /**
     * Ignores the stored activity and adds the fragment to the one passed in, using the reverse
     * animation variant.
     */
    override fun addFragmentToActivity(
        activity: androidx.fragment.app.FragmentActivity,
        fragment: androidx.fragment.app.Fragment,
        containerId: Int,
        withAnimation: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity, fragment, containerId, withAnimation
        )
    }

    /**
     * Always targets R.id.fragment_container. replaceChildren is forwarded as the last argument of
     * addFragmentAnimated.
     */
    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        replaceChildren: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(
            activity, fragment, R.id.fragment_container, replaceChildren
        )
    }

    override fun showOffer(page: TopUpOffer, callback: ClearCallbackAction) {
        if (getBottomSheet(activity) == null) return

        val fragment = PictureTopUpOfferFragment()
        // bundleOf stores page under the "page" key and throws IllegalArgumentException if
        // TopUpOffer is a type a Bundle cannot hold.
        fragment.arguments = bundleOf("page" to page)
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = fragment
            )
        )
        callback.invoke()
    }

    override fun showConfirmation(
        offerAction: OfferAction,
        delay: (() -> Unit)?
    ) {
        if (getBottomSheet(activity) == null) return

        // The offer screen is always created with isFirstLaunch = true.
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = PresenterFragment.newInstance(
                    args = PresenterFragment.PresenterFragmentArgs(isFirstLaunch = true),
                    offer = offerAction
                )
            )
        )
        // The callback is nullable: it runs after setState when given and is skipped when null.
        delay?.invoke()
    }

    override fun showProgress(
        page: PersonalizationModel,
        delay: Long,
        openDetails: ResetStateAction
    ) {
        if (getBottomSheet(activity) == null) return

        // RemoteSpecialOfferSource is referenced, not constructed, so apply writes these tags into
        // that existing instance, which keeps them after the call. tag and secondaryTag both
        // receive pictureName.
        OfferAction(
            entry = ScreenSource.RemoteSpecialOfferSource.apply {
                quaternaryTag = page.page.customContext
                tag = page.page.pictureName
                secondaryTag = page.page.pictureName
                tertiaryTag = page.page.addContext
            },
            screenType = OfferVariant.Alternative
        ).also {
            // Only this method uses the caller's delay as durationMillis instead of the fixed
            // 2000.
            orderScreenManager.setState(
                FragmentTransition.FragmentScreen(
                    durationMillis = delay,
                    fragment = PicturePurchaseFragment.newInstance(page, it)
                )
            )
        }
        // Invoked after the purchase screen has been handed to the controller.
        openDetails.invoke()
    }

    override fun showRating(
        text: String,
        rating: Float?,
        hide: ResetAction
    ) {
        if (getBottomSheet(activity) == null) return

        // rating may be null and is passed through unchanged.
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = SpecialOfferFragment.newInstance(text, rating)
            )
        )
        hide.invoke()
    }

    override fun replaceFragment(
        fragment: androidx.fragment.app.Fragment,
        newFragment: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        containerId: Int,
        withAnimation: Boolean
    ) {
        // Pure delegation, with the arguments in the same order as received.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            containerId,
            withAnimation
        )
    }

    /**
     * Builds the same screen as showProgress, but from an OfferAction the caller supplies, with no
     * bottom host check and no callback.
     */
    override fun showDetails(
        page: PersonalizationModel,
        offerAction: OfferAction
    ) {
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = PicturePurchaseFragment.newInstance(page, offerAction)
            )
        )
    }

    /**
     * Opens the native balance page with a model the caller has already built, unlike showError,
     * which builds its own.
     */
    override fun showDialog(model: ChatBalanceFragment.ChatBalancePageModel, callback: ClearFieldAction) {
        if (getBottomSheet(activity) == null) return

        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(
                durationMillis = 2000,
                fragment = ChatBalanceFragment.newInstance(model)
            )
        )
        callback.invoke()
    }

    /**
     * Uses the caller's transition, including its own duration, with no bottom host check.
     */
    override fun showPromo(transition: FragmentTransition.PayloadScreen) {
        orderScreenManager.setState(transition)
    }
}
