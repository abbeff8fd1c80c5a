/*
 * Implements Navigator on top of FragmentUtils helpers, using the injected activity and fragment
 * for the calls that take no host argument. The fragment methods pass their arguments straight
 * through to a FragmentUtils helper. sendSupportEmail opens an email composer. handleAction closes
 * screens in one of two ways, depending on the kind of TextResource.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import javax.inject.Inject
import unnamed.FragmentHelperContract.FragmentUtils

class AppNavigator : Navigator {
    /**
     * Host activity used by sendSupportEmail and handleAction. It must be injected before either
     * is called, because reading a lateinit field early throws.
     */
    @Inject
    lateinit var context: MainActivity

    /**
     * handleAction pops the back stack of this fragment's parent, which is read when the call is
     * made.
     */
    @Inject
    lateinit var fragment: TransactionErrorFragment

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        tag: Boolean
    ) {
        // Always adds into the activity's main container, so the caller only picks the fragment
        // and the flag.
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.activity_container,
            tag
        )
    }

    override fun replaceFragment(
        activity: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        fragmentContainer: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            activity,
            fragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            fragmentContainer
        )
    }

    override fun addFragmentToActivity(
        fragmentManager: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        fragmentContainer: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            fragmentManager,
            fragment,
            containerId,
            fragmentContainer
        )
    }

    override fun sendSupportEmail(subject: String) {
        // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps; the recipient and
        // subject travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        // Without a matching app, startActivity would throw ActivityNotFoundException, so in that
        // case the call does nothing.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost {
        throw NullPointerException()
    }

    override fun handleAction(resource: TextResource) {
        // A StringResource closes the screens over the tabs and switches to the astrologers tab.
        // Anything else pops the injected fragment's parent back stack, or the activity fragment
        // when there is no parent.
        when (resource) {
            is TextResource.StringResource -> {
                FragmentUtils.popBackStack(context)
                // findFragment can return null, in which case the pop still happens but no tab is
                // selected.
                FragmentUtils.findFragment(context)?.selectTab(MainTab.ASTROLOGERS)
            }

            else -> {
                val parentFragment = fragment.parentFragment
                if (parentFragment != null) {
                    FragmentUtils.popChildBackStackInclusive(parentFragment)
                } else {
                    FragmentUtils.popActivityFragment(context)
                }
            }
        }
    }
}
