/*
 * Hosts an onboarding answer screen whose question comes from the arguments set by
 * Factory.newInstance. onViewCreated hands the fragment and those arguments to the presenter,
 * which then drives the screen through the view callbacks below. showEmpty and hideEmpty install
 * the click listeners that route skip and next taps back to the presenter. onDestroyView clears
 * the presenter's reference to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

class OnboardingAnswerFragment : BindingFragment<FragmentOnboardingAnswerBinding>(FragmentOnboardingAnswerBinding::inflate), ViewCallbacks {

    lateinit var presenter: OnboardingQuestionPresenter

    /**
     * TextView.setTextSize(Float) reads the value in sp, so a progress of 16f gives a 16 sp title.
     */
    override fun setProgress(progress: Float) {
        viewBinding.optionListTitle.setTextSize(progress)
    }

    override fun setLoading(loading: Boolean) {
        // The next button is enabled exactly when loading is true.
        viewBinding.optionNext.isEnabled = loading
    }

    override fun showItem(config: SelectionDialogConfig?) {
        viewBinding.optionList.setModel(config)
    }

    override fun showEmpty() {
        // Shows the skip button and routes its clicks to the presenter.
        viewBinding.optionSkip.visibility = View.VISIBLE
        viewBinding.optionSkip.setOnClickListener {
            presenter.onSkipClicked()
        }
    }

    override fun hideEmpty() {
        // Only wires the next button's click. Its enabled state comes from setLoading.
        viewBinding.optionNext.setOnClickListener {
            presenter.onNextClicked()
        }
    }

    override fun onDestroyView() {
        // Clears the reference before the views are destroyed, so the presenter no longer holds
        // this fragment once its views are gone.
        presenter.view = null
        super.onDestroyView()
    }

    override fun showTitle(message: String?) {
        viewBinding.optionListDescription.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    override fun showMessage(message: String?) {
        viewBinding.optionListTitle.text = message
    }

    override fun showCount(count: Int) {
        context?.let {
            // count is used as a font resource id, and getFont throws if no font exists with that
            // id. Without an attached context the call is skipped.
            viewBinding.optionListTitle.typeface = ResourcesCompat.getFont(it, count)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments carry the question under "onboarding_page" and are passed to the presenter
        // unchanged.
        presenter.bindView(this, arguments)
    }

    internal object Factory {

        fun newInstance(question: OnboardingQuestionItem) =
            OnboardingAnswerFragment().apply {
                // bundleOf throws IllegalArgumentException unless the question is a type a Bundle
                // can hold, such as Parcelable or Serializable.
                arguments = bundleOf(
                    "onboarding_page" to question

                )
            }
    }
}
