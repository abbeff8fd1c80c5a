/*
 * Handles the action sheet of the astrologer offer details screen. Submit opens an onboarding
 * image screen nested inside that screen, and cancel goes back. The context field must be set
 * before onSubmit or onCancel runs. The other three methods take their hosts as arguments and only
 * forward to FragmentUtils.
 */
package unnamed

import genesis.nebula.module.report.model.AstrologerOfferType

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

internal class UpsellNavigator : ActionSheetListener {

    lateinit var context: AstrologerOfferDetailsFragment

    override fun onSubmit(
        reportType: AstrologerOfferType,
        upsaleReport: UpsaleReport,
        isTrialAvailable: Boolean,
    ) {
        val fragment = OnboardingImageFragment().also {
            // The receiver has to read these same three string keys. bundleOf throws
            // IllegalArgumentException if reportType or upsaleReport is not a type a Bundle can
            // hold.
            it.arguments = bundleOf(
                "offer_type_key" to reportType,
                "upsale_report_key" to upsaleReport,
                "is_trial_key" to isTrialAvailable,
            )
        }
        // The screen is placed in container 2131362332 among the details fragment's own children,
        // not the parent's, and the change is added to the back stack.
        FragmentUtils.replaceChildFragmentAnimated(context, fragment, 2131362332, true)
    }

    override fun onCancel() {
        // When the details screen is nested, the parent's child back stack is unwound; when it
        // stands alone, it is removed from the activity.
        if (context.parentFragment != null)
            FragmentUtils.popChildBackStackInclusive(context.parentFragment)
        else
            FragmentUtils.popActivityFragment(context.activity)
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    override fun replaceFragment(
        host: Fragment,
        fragment: BindingFragment<*>,
        target: Int,
        enter: Int,
        popEnter: Int,
        exit: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            host,
            fragment,
            target,
            enter,
            popEnter,
            exit,
            popExit,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        target: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, target, addToBackStack)
    }
}
