/*
 * Shows a compatibility report unlock offer and leaves every decision to a presenter bound in
 * onViewCreated. The fragment registers an activity-result launcher when it is constructed and
 * hands it out, and it routes back presses, pause and resume to the presenter. It carries out the
 * view callbacks by changing visibility, text, icons and click listeners on the binding. The
 * presenter must be injected before the view is created, and it is unbound before the view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide

class CompatibilityUnlockReportFragment :
    BindingFragment<FragmentCompatibilityUnlockReportBinding>(CompatibilityUnlockReportBindingInflater), ProfileActionsView {
    companion object {
        const val REQUEST_NONE = 0

        /**
         * Arguments go under the keys "unlock_option", "report" and "opened_from_report" and reach
         * the presenter through bindView; bundleOf throws if the report is neither Parcelable nor
         * Serializable.
         */
        fun newInstance(
            unlockOption: UnlockOption,
            report: PartnerItem,
            openedFromReport: Boolean,
        ): CompatibilityUnlockReportFragment =
            CompatibilityUnlockReportFragment().apply {
                arguments = bundleOf(
                    "unlock_option" to unlockOption,
                    "report" to report,
                    "opened_from_report" to openedFromReport,
                )
            }
    }

    lateinit var presenter: ImageViewer<ProfileActionsView>

    /**
     * Set up in a field initializer because registerForActivityResult must run before the fragment
     * is created; results are delivered to FragmentResultCallback.
     */
    private val resultLauncher = registerForActivityResult(StartIntentForResultContract(), FragmentResultCallback(this, 11))

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.clearError()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the callback is active only while the fragment is started
        // and is removed on destroy; while active it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Detaches the presenter before super tears down the view.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun getActivityLauncher() = resultLauncher

    override fun showReportDialog(token: String, report: PartnerReportItem) {
        context?.let { context ->
            val progress = ZodiacSignView(context)
            // The dialog is shown only if an activity is attached at click time; the handler is
            // set before the model, so the view gets a report that already has it.
            report.onClick = {
                activity?.showDialog(progress, ReportTokenAction(this, token))
            }
            progress.model = report
        }
    }

    override fun loadBackground() {
        Glide.with(this).load(ImageUrls.compatibilityBackground).into(binding.backgroundImage)
    }

    override fun showProgress() {
        binding.progressView.root.visibility = View.VISIBLE
    }

    override fun dismissDialog() {
        binding.progressView.root.visibility = View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
        with(binding) {
            // The title is set on every call; only the close icon and its listener depend on the
            // flag.
            toolbarTitle.text = getString(2131951729)
            if (refreshing) {
                closeButton.setImageDrawable(ContextCompat.getDrawable(root.context, 2131232538))
                closeButton.setOnClickListener(PrimaryClickListener(this@CompatibilityUnlockReportFragment, 1))
            } else {
                closeButton.setImageDrawable(ContextCompat.getDrawable(root.context, 2131232550))
                closeButton.setOnClickListener(SecondaryClickListener(this@CompatibilityUnlockReportFragment, 1))
            }
            toolbarTitle.applyTopMargin()
        }
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        binding.subscriptionGroup.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.subscriptionBtn.visibility = if (enabled.not()) View.GONE else View.VISIBLE

        val root = binding.root
        if (enabled) {
            // The text needs a space at index 6 or later, because indexOf returns -1 otherwise and
            // insert throws; for "Unlock all reports" the space at index 6 gives "Unlock\nall
            // reports  ".
            val text = getString(2131951736)
            // Breaks the line after the first word past the sixth character and leaves room for the icon.
            val spannable = SpannableString(
                StringBuilder(text).insert(text.indexOf(" ", 6), "\n").append("  ").toString(),
            )
            val unlocksDrawable = AppCompatResources.getDrawable(root.context, 2131232245)
            setTrailingImage(spannable, unlocksDrawable, dpToPx(root.context, 24))
            binding.dateTitle.text = spannable
        }

        // Only the disabled case sets the invite background; enabling again leaves whichever
        // drawable was set last.
        if (enabled.not()) {
            binding.inviteBtn.background = ContextCompat.getDrawable(root.context, 2131232543)
        }
    }

    override fun hideLoading() {
        binding.inviteBtn.setOnClickListener(PrimaryClickListener(this, 0))
    }

    override fun setVisible(visible: Boolean) {
        binding.subscriptionBtn.apply {
            text = if (visible) {
                context.getString(2131953027)
            } else {
                context.getString(2131951708)
            }
            // The label depends on the flag, but the listener is the same in both cases.
            setOnClickListener(SecondaryClickListener(this@CompatibilityUnlockReportFragment, 0))
        }
    }

    enum class UnlockOption {
        BuyAndInvite, Invite
    }
}
