/*
 * Turns onboarding fields and steps into fragment pages and places them through FragmentUtils. A
 * page can go in as a child of the held onboarding fragment, into its parent's container, or into
 * the activity. createPage maps each known field or step type to its page, mostly passing the item
 * under "onboarding_page". For any other type it returns null, so the partner callbacks make no
 * transaction. activity and fragment are lateinit and must be assigned before any method that
 * reads them. Back presses pop this fragment's child stack first and the parent's only when that
 * pops nothing.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class OnboardingRouter : InvitePartnerView {

    /**
     * Read only by showInvite, as the host when the parent-fragment path yields null.
     */
    lateinit var activity: MainActivity

    /**
     * Its child stack holds the onboarding pages, and its parent fragment is the preferred host
     * for the upload result.
     */
    lateinit var fragment: MainOnboardingFragment

    /**
     * Replaces the page in R.id.container without adding to the back stack; the result is null
     * when createPage has no page for vr.
     */
    override fun onPartnerSelected(vr: OnboardingField, user: EventData): Unit? =
        createPage(vr, user)?.let { page ->
            FragmentUtils.replaceChildFragment(fragment, page, R.id.container, false)
        }

    /**
     * Same replacement as onPartnerSelected, but added to the back stack so back returns to the
     * previous page.
     */
    override fun onPartnerDismissed(vr: OnboardingField, user: EventData): Unit? =
        createPage(vr, user)?.let { page ->
            FragmentUtils.replaceChildFragment(fragment, page, R.id.container, true)
        }

    /**
     * Uses the activity passed in, not the held activity field.
     */
    override fun showInMainActivity(activity: MainActivity, page: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, page, R.id.containerResult, addToBackStack)
    }

    override fun showInvite(
        user: EventData,
        partner: EventData?,
        birthDate: String?,
        birthPlace: CompatibilityInvitedPartner?,
        isSkipped: Boolean
    ) {
        // Prefer the container of the current page inside the parent fragment, otherwise fall back to the activity
        val shown = if (fragment.parentFragment != null) {
            (fragment.view?.parent as? ViewGroup)?.let { container ->
                val containerId = container.id
                // Runs only when the current page has a view whose parent is a ViewGroup; with no
                // view or another parent, shown stays null and the activity path below runs.
                FragmentUtils.replaceChildFragment(
                    fragment.parentFragment,
                    UploadResultFragment.Factory.create(
                        user = user,
                        partner = partner,
                        birthDate = birthDate,
                        birthPlace = birthPlace,
                        isSkipped = isSkipped
                    ),
                    containerId,
                    false
                )
            }
        } else {
            // Without a parent fragment there is no container to reuse, so the activity fallback
            // handles it.
            null
        }
        if (shown == null) {
            // Fallback builds a new result page with the same arguments and puts it in the
            // activity's R.id.containerResult, without back stack.
            FragmentUtils.replaceActivityFragment(
                activity,
                UploadResultFragment.Factory.create(
                    user = user,
                    partner = partner,
                    birthDate = birthDate,
                    birthPlace = birthPlace,
                    isSkipped = isSkipped
                ),
                R.id.containerResult,
                false
            )
        }
    }

    /**
     * The fragment parameter shadows the held field, so the caller picks the host whose children
     * are replaced.
     */
    override fun replaceFragment(
        fragment: Fragment,
        page: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            page,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Works on the given activity and fragment only; neither held field is touched.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun onBackPressed() {
        // When popping this fragment's child stack reports nothing popped, the parent fragment's
        // child stack is popped instead.
        if (!FragmentUtils.popChildBackStackImmediate(fragment)) {
            FragmentUtils.popChildBackStack(fragment.parentFragment)
        }
    }

    /**
     * Some branches change the passed item before building: NameField takes the user's gender, and
     * InvitePartnerStep gets user as invitedPartner, so the caller's object sees these changes.
     * PartnerStep, InvitePartnerStep and the question and about steps are cast with as, so they
     * must also implement OnboardingPartnerItem, OnboardingQuestionItem or OnboardingAboutItem.
     * Any other type returns null.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun createPage(vr: OnboardingField, user: EventData): BaseMvpFragment? = when (vr) {
        is OnboardingField.NameField -> InsetsHostFragment.Factory.create(vr.apply {
            // Changes the passed field itself, so its gender is copied from user before the page
            // is built.
            gender = user.gender
        })
        is OnboardingField.BirthDateField -> BirthDateFragment.BirthDateFactory.create(vr)
        is OnboardingField.GenderField -> GenderFragment.Factory.newInstance(vr)
        is OnboardingField.TimeOfBirthField -> BirthTimeFragment.BirthTimeFactory.newInstance(vr)
        is OnboardingField.BirthPlaceField -> BirthPlaceFragment.Creator.newInstance(vr)
        is OnboardingStep.RelationshipStep -> RelationshipReportFragment().apply {
            // Pages built with a no-argument constructor get the step under the single key
            // "onboarding_page", used the same way in every such branch below.
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.PartnerStep -> OnboardingPartnerFragment.Factory.newInstance(vr as OnboardingPartnerItem)
        is OnboardingStep.InvitePartnerStep -> OnboardingPartnerFragment.Factory.newInstance(
            vr.apply { invitedPartner = user } as OnboardingPartnerItem
        )
        is OnboardingStep.AstrologyHowOftenStep,
        is OnboardingStep.AstrologyHowFeelStep,
        is OnboardingStep.AstrologyKnowledgeStep,
        is OnboardingStep.RelationshipFactorsStep,
        is OnboardingStep.RelationshipHowLongStep,
        is OnboardingStep.RelationshipHowHappyStep,
        is OnboardingStep.ParenthoodStep,
        is OnboardingStep.HappyPersonStep,
        is OnboardingStep.FeelLonelyStep,
        is OnboardingStep.HowEasyNervousStep,
        is OnboardingStep.FinancialSecurityStep,
        is OnboardingStep.HowOftenNervousStep,
        is OnboardingStep.SourceStep -> OnboardingAnswerFragment.Factory.newInstance(vr as OnboardingQuestionItem)
        is OnboardingStep.AboutStep,
        is OnboardingStep.MentalHealthInfoStep -> OnboardingAboutFragment.Factory.newInstance(vr as OnboardingAboutItem)
        is OnboardingStep.CommunityStep -> LocalRoomsOnboardingFragment.Factory.newInstance(true, vr)
        is OnboardingStep.NotificationsStep -> NotificationsOnboardingFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.PremiumStep -> MultiPurchaseFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.ZodiacSignStep -> OnboardingZodiacSignFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.PushNotificationsStep -> DailyPushFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.AstrologerStep -> OnboardingAstrologerFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.DifferentSignStep -> PresenterOwner().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.ReviewsStep -> ReviewInfoFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.PalmWizardStep -> PalmistryFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.EmailStep -> EmailFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.TwoTextStep -> TwoTextFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.EmailOptInStep -> EmailConsentFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.InterestsStep -> OffersFragment().apply {
            arguments = bundleOf("onboarding_page" to vr)
        }
        is OnboardingStep.FactStep -> OnboardingFactFragment().apply {
            // Last mapped type; anything unmatched falls to null, which makes onPartnerSelected
            // and onPartnerDismissed do nothing.
            arguments = bundleOf("onboarding_page" to vr)
        }
        else -> null
    }

}
