/*
 * Shows an onboarding time picker whose buttons and contents are driven by a presenter bound to
 * this fragment while its view exists. The presenter receives the fragment arguments on binding,
 * then pushes a time into the picker and text into the secondary button. The user's chosen hour
 * and minute go back to it through the primary button. A broadcast receiver, registered with the
 * activity for the view's lifetime, resets the page once when a share action arrives.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class BirthTimeFragment :
    ViewBindingScreenFragment<FragmentBirthTimeBinding>(FragmentBirthTimeBinding::inflate), SettingsView {

    companion object BirthTimeFactory {
        /**
         * The page is stored under "onboarding_page"; onViewCreated hands these arguments to the
         * presenter, which reads the page from there.
         */
        fun newInstance(
            page: OnboardingField.TimeOfBirthField
        ): BirthTimeFragment {
            return BirthTimeFragment().apply {
                arguments = bundleOf(
                    "onboarding_page" to page
                )
            }
        }
    }

    /**
     * Must be assigned before onViewCreated, or the bindView call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PageCallbacks<SettingsView>

    lateinit var shareReceiver: ShareReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One receiver per fragment instance, so the same object is registered in onViewCreated
        // and unregistered in onDestroyView, even across view recreation.
        shareReceiver = ShareReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
        // With no attached activity nothing is registered; the later unregister then either is
        // skipped or throws the caught IllegalArgumentException.
        activity?.let {
            ContextCompat.registerReceiver(
                it,
                shareReceiver,
                IntentFilter("genesis.nebula.share.SHARE_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        try {
            activity?.unregisterReceiver(shareReceiver)
        } catch (e: IllegalArgumentException) {
            // The receiver may already have unregistered itself in onReceive
        }
        super.onDestroyView()
    }

    fun showProgress() {
        binding.animationView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.animationView.visibility = View.GONE
    }

    override fun showToast(text: String) {
        binding.messageView.text = text
    }

    override fun showText(text: String) {
        binding.apply {
            secondaryButton.text = text
            // The button only reports the tap; the presenter decides what follows.
            secondaryButton.setOnClickListener { presenter.onPageSelected() }
        }
    }

    override fun onBack() {
        // Reads the picker when clicked, not now, so the presenter gets whatever time is shown at
        // tap time.
        binding.primaryButton.setOnClickListener {
            presenter.onPageScrolled(binding.timePicker.hour, binding.timePicker.minute)
        }
    }

    /**
     * Sets the picker from the presenter, e.g. (14, 30) shows 14:30; hour is on the picker's 0 to
     * 23 scale.
     */
    override fun onScrolled(hour: Int, minute: Int) {
        binding.apply {
            timePicker.setHour(hour)
            timePicker.setMinute(minute)
        }

    }

    inner class ShareReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregistering before the reset means one registration handles at most one broadcast.
            context.unregisterReceiver(this)
            presenter.onPageReset()
        }
    }
}
