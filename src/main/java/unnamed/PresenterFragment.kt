package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import java.io.Serializable

/**
 * The premium paywall host (not in the tree; written from its callers). It holds the paywall
 * screens in its `container` and hands them its arguments: the paywall presenters read "model"
 * and "subscription_context" from their parent PresenterFragment.
 */
class PresenterFragment : Fragment(R.layout.fragment_premium) {

    /** How the paywall was opened; read by the paywall presenters as "model". */
    data class PresenterFragmentArgs(
        val isRestored: Boolean = false,
        val isFirstLaunch: Boolean = false,
        val closeActivity: Boolean = false,
        val isMadrid: Boolean = false,
        val context: PaywallContext? = null,
    ) : Serializable

    /** The flow that opened the paywall; a compatibility flow ends on the compatibility tab. */
    data class PaywallContext(val isCompatibility: Boolean) : Serializable

    companion object PresenterFragmentFactory {
        fun newInstance(args: PresenterFragmentArgs, offer: ScreenDestination?): PresenterFragment =
            PresenterFragment().apply {
                arguments = bundleOf("model" to args, "subscription_context" to offer)
            }
    }
}
