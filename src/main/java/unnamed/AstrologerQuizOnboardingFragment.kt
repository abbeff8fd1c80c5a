/*
 * Shows a quiz onboarding screen whose presenter drives it: lifecycle and back-press events go to
 * the presenter, which calls back into the view to show progress. Progress appears either as a
 * percentage label or as a dotted progress bar, depending on which one is visible. The presenter
 * must be assigned before onCreate, because a lateinit read before assignment throws. The binding
 * comes from inflateBinding, which fails if a required child view is missing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import androidx.viewbinding.ViewBindings
import genesis.nebula.module.astrologer.feed.quiz.view.QuizProgressBar

class AstrologerQuizOnboardingFragment : BindingFragment<AstrologerQuizOnboardingBinding>(::inflateBinding), QuizOnboardingView {

    companion object {
        /**
         * The flag is stored under "fromWelcome" and reaches the presenter through the arguments
         * passed to bindView.
         */
        fun newInstance(args: Boolean) =
                AstrologerQuizOnboardingFragment().apply {
                    arguments = bundleOf("fromWelcome" to args)
                }
    }

    lateinit var presenter: QuizOnboardingPresenter<QuizOnboardingView>

    private val backPressCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // The presenter is unbound before super tears the view down, so it stops calling into
        // views that are going away.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun scrollToPosition(progress: Int) {
        // The label is checked first, so if both views are visible only the label updates; if
        // neither is visible, the value is dropped. For example, 40 with the label shown becomes
        // "40%".
        when {
            binding.textProgress.isVisible -> {
                binding.textProgress.text = "$progress%"
            }
            binding.horizontalProgress.isVisible -> {
                binding.horizontalProgress.progress = progress
            }
        }
    }

    override fun showItems(items: ArrayList<Float>) {
        // Making the bar visible lets later scrollToPosition calls reach it, unless the label is
        // also visible.
        binding.horizontalProgress.isVisible = true
        binding.horizontalProgress.setDotPercents(items)
    }

    override fun hideLoading() {
        binding.toolbarBackIb.applyTopMargin()
        // The on-screen back button reaches the presenter only after loading is hidden; the system
        // back press works from onCreate.
        binding.toolbarBackIb.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun showEmptyState() {
        val loading = binding.textProgress
        // Once the label is visible, scrollToPosition writes the percentage text instead of moving
        // the bar.
        loading.isVisible = true
        loading.setRoundedBackground(8, "#1AFFFFFF")
    }

}

// Inflates the layout and fails with the resource name of the first required view that is missing.
private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AstrologerQuizOnboardingBinding {
    // The view is inflated unattached and then added by hand, so the returned root is the inflated
    // view, not the parent.
    val view = inflater.inflate(2131558531, parent, false)
    if (attachToParent) {
        parent!!.addView(view)
    }
    // missingId always holds the ID being checked, so the failure names the first view not found.
    var missingId = 2131362332
    val frameContainer = ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
    if (frameContainer != null) {
        missingId = 2131362705
        val horizontalProgress = ViewBindings.findChildViewById<View>(view, 2131362705) as QuizProgressBar?
        if (horizontalProgress != null) {
            missingId = 2131363226
            val contentFrame = ViewBindings.findChildViewById<View>(view, 2131363226) as FrameLayout?
            if (contentFrame != null) {
                val root = view as ConstraintLayout
                missingId = 2131363872
                val textProgress = ViewBindings.findChildViewById<View>(view, 2131363872) as AppCompatTextView?
                if (textProgress != null) {
                    missingId = 2131363935
                    val toolbarBackIb = ViewBindings.findChildViewById<View>(view, 2131363935) as AppCompatImageButton?
                    if (toolbarBackIb != null) {
                        missingId = 2131363942
                        // This view is only checked for presence and is not kept in the binding.
                        if (ViewBindings.findChildViewById<View>(view, 2131363942) as AppCompatTextView? != null) {
                            return AstrologerQuizOnboardingBinding(root, frameContainer, horizontalProgress, contentFrame, textProgress, toolbarBackIb)
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
