/*
 * Routes an add-friend onboarding flow. Each onboarding field maps to a step fragment, which is
 * swapped into one child container of the host fragment; partner results and summaries are added
 * to other containers. The fragment and activity fields are lateinit, so they must be set before
 * the step, partner and back methods run. Back navigation tries the inner back stacks before the
 * activity's.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FriendTypeRouter : AddFriendRouter {

    /**
     * Step host whose child container receives each step; its parent hosts the partner result.
     */
    lateinit var fragment: FriendTypeFragment
    lateinit var activity: MainActivity

    /**
     * Returns null and changes nothing when the field maps to no step fragment.
     */
    override fun navigateToStep(holder: OnboardingField, user: UserEntityHolder): Unit? =
        mapToFragment(holder, user)?.let {
            FragmentUtils.replaceChildFragment(fragment, it, 2131363230, false)
        }

    /**
     * Same mapping and container as navigateToStep; only the final flag of the replace call
     * differs.
     */
    override fun navigateToPartnerStep(holder: OnboardingField, user: UserEntityHolder): Unit? =
        mapToFragment(holder, user)?.let {
            FragmentUtils.replaceChildFragment(fragment, it, 2131363230, true)
        }

    override fun showPartner(user: UserEntityHolder) {
        fragment.parentFragment.apply {
            val resultFragment = ChoosePartnerResultFragment().apply {
                arguments = bundleOf("user" to user)
            }
            FragmentUtils.addChildFragment(this, resultFragment, 2131362332, true)
        }
    }

    override fun hidePartner(user: UserEntityHolder) {
        // Shows the summary in the activity's main container and passes the user under "user_key"
        // rather than "user".
        val fragment = FriendSummaryFragment().apply {
            arguments = bundleOf("user_key" to user)
        }
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
    }

    /**
     * A null holder or any unlisted subtype yields null.
     */
    private fun mapToFragment(holder: OnboardingField?, user: UserEntityHolder): Fragment? =
        when (holder) {
            is OnboardingField.NameField -> {
                // Copies the person's gender into the holder before building the name step, so the
                // holder itself is changed.
                holder.gender = user.gender
                InsetsHostFragment.newInstance(holder)
            }
            is OnboardingField.GenderField -> GenderFragment.Factory.newInstance(holder)
            is OnboardingField.BirthPlaceField -> {
                BirthPlaceFragment.newInstance(holder)
            }
            is OnboardingField.TimeOfBirthField -> BirthTimeFragment.newInstance(holder)
            is OnboardingField.BirthDateField -> BirthDateFragment.BirthDateFactory.create(holder)
            else -> null
        }

    override fun finishOnboarding() {
        // Pops the activity's fragment only when popping the parent's child back stack returns
        // false.
        if (!FragmentUtils.popChildBackStackImmediate(fragment.parentFragment)) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun onBackPressed() {
        // Tries the host's back stack, then its parent's, and pops the activity's fragment only
        // when both return false.
        if (!FragmentUtils.popChildBackStackImmediate(fragment) &&
            !FragmentUtils.popChildBackStackImmediate(fragment.parentFragment)
        ) {
            FragmentUtils.popActivityFragment(activity)
        }
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        // Uses the given activity, not the stored field.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToBackStack)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        activity: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        // Forwards every argument unchanged, with the Fragment named activity as the host.
        FragmentUtils.replaceChildFragmentWithAnim(
            activity,
            fragment,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack
        )
    }
}
