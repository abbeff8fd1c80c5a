package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import genesis.nebula.R
import java.io.Serializable

/**
 * The premium paywall host. It holds the paywall screens in its `container` and hands them its
 * arguments: the paywall presenters read "model" and "subscription_context" from their parent
 * PresenterFragment. Its presenter (ScreenPresenter) picks the paywall screen by premium_config's
 * screen_type, and its router puts it in `container`.
 */
class PresenterFragment : BaseMvpFragment() {

    lateinit var presenter: ScreenPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is put in the container once; a recreated host keeps the one restored.
        if (savedInstanceState == null) presenter.bindView(this, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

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
