/*
 * Routes an onboarding flow. It builds the fragment for a given step and places it in the
 * onboarding content container of fragment. Submit, back and previous-step requests pop the
 * activity or child back stacks through FragmentUtils. context and fragment are lateinit and must
 * be assigned before the methods that read them run. Clicks and long clicks share the same path
 * and differ only in the boolean passed to replaceChildFragment, true versus false.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class RelationshipOnboardingNavigator : ScreenCallbackView {
    lateinit var context: MainActivity
    lateinit var fragment: RelationshipOnboardingFragment

    override fun showInMainActivity(activity: MainActivity, target: BindingFragment<*>, animate: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, target, R.id.disposable_paygate_container, animate)
    }

    override fun onSubmit() {
        // Submitting pops the activity-level back stack held by context.
        FragmentUtils.popBackStack(context)
    }

    override fun onPreviousItem() {
        FragmentUtils.popChildBackStackInclusive(fragment)
    }

    override fun replaceFragment(
        fromFragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        allowBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fromFragment, target, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, allowBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, target: Fragment, containerId: Int, animate: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, target, containerId, animate)
    }

    override fun onBackPressed() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun onItemClicked(step: OnboardingField, relationshipOnboarding: ConsultationFilterState) {
        // Nothing happens when the step has no matching fragment type.
        createStepFragment(step, relationshipOnboarding)?.let {
            FragmentUtils.replaceChildFragment(fragment, it, R.id.onboardingContent, true)
        }
    }

    override fun onItemLongClicked(step: OnboardingField, relationshipOnboarding: ConsultationFilterState) {
        createStepFragment(step, relationshipOnboarding)?.let {
            FragmentUtils.replaceChildFragment(fragment, it, R.id.onboardingContent, false)
        }
    }

    companion object {
        /**
         * Chooses a screen by the step's runtime type, checking branches in the listed order; the
         * first match wins and unmatched types yield null. Steps reach their fragments either
         * through factories or as the "onboarding_page" or "createNewRelationshipArg" bundle
         * argument. Those step types must therefore be storable in a Bundle, or bundleOf throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun createStepFragment(
            step: OnboardingField,
            onboarding: ConsultationFilterState
        ): BaseMvpFragment? {
            return when (step) {
                is OnboardingField.GenderField -> GenderFragment.Factory.newInstance(step)
                is OnboardingField.BirthDateField -> BirthDateFragment.BirthDateFactory.create(step)
                is OnboardingField.TimeOfBirthField -> BirthTimeFragment.newInstance(step)
                is OnboardingField.BirthPlaceField -> BirthPlaceFragment.Creator.newInstance(step)
                is SetupPrompt.TypedPrompt -> RelationshipTimeSinceFragment.FragmentFactory.newInstance(step)
                is SetupPrompt.PromptItem -> PromptItemFragment.Companion.newInstance(step)
                is SetupPrompt.PendingPrompt -> SelectButtonsFragment().apply {
                    arguments = bundleOf("onboarding_page" to step)
                }
                is SetupPrompt.SetupPromptCatalog -> {
                    // Side effect on a shared flag of SetupPromptCatalog: it becomes true only
                    // when the onboarding sort is Yes, and stays so for later readers until set
                    // again.
                    SetupPrompt.SetupPromptCatalog.enabled = onboarding.sort == YesNo.Yes
                    CreateRelationshipFragment().apply {
                        arguments = bundleOf("createNewRelationshipArg" to step)
                    }
                }
                else -> null
            }
        }
    }
}
