package unnamed

import genesis.nebula.R
import genesis.nebula.module.settings.cancelsubscription.mobile.model.CancelSubscriptionOnboardingPage
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The cancel-subscription guide's router (UnsubscribePresenter's): each step's page goes into the
 * guide screen's content, the later ones onto its back stack; Back steps back a page, and from the
 * first page (or after the last) the guide closes over the settings.
 */
class UnsubscribeRouter(private val fragment: ProfileFragment) : UnsubscribeRouterContract {

    override fun onOptionSelected(step: CancelSubscriptionOnboardingPage) =
        FragmentUtils.replaceChildFragment(fragment, UnsubscribeGuideFirstFragment.Factory.newInstance(step), R.id.onboardingContent, false)

    override fun onReportSelected(step: CancelSubscriptionOnboardingPage) =
        FragmentUtils.replaceChildFragment(fragment, UnsubscribeGuideFirstFragment.Factory.newInstance(step), R.id.onboardingContent, true)

    override fun closeScreen() = FragmentUtils.popChildBackStack(fragment.parentFragment)

    override fun onBackPressed() {
        if (fragment.childFragmentManager.backStackEntryCount > 0) fragment.childFragmentManager.popBackStack() else closeScreen()
    }
}

/** A step of the cancel-subscription guide is done (its page's button). */
object UnsubscribeEvent

/**
 * A cancel-subscription guide page's presenter: the page shows its step (the "onboarding_page"
 * argument): title, subtitle, image, button title, and whether the image fills the page.
 */
class UnsubscribeGuidePresenter(private val context: android.content.Context) : ViewPresenter<AuthCallbacks> {

    override fun bindView(view: AuthCallbacks, savedInstanceState: android.os.Bundle?) {
        val step = savedInstanceState?.let {
            androidx.core.os.BundleCompat.getParcelable(it, "onboarding_page", CancelSubscriptionOnboardingPage::class.java)
        } ?: return
        view.onGclidSaved(step.getTitle(context))
        view.onNameSaved(step.getSubTitle(context))
        view.onEmailSaved(step.getImageUrl())
        view.onUserIdSaved(step.getButtonTitle(context))
        view.setSpecialOfferChecked(step.isFullScreenImage)
    }

    override fun unbindView() = Unit
}
