package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The onboarding's interests page (see its presenter InterestsPresenter, its view OffersView and
 * ClickHandler's skip case): the interests to check, Continue while one is checked, and Skip where
 * the config allows it.
 */
class OffersFragment : BindingFragment<OffersFragment.Binding>(Binding::inflate), OffersView {

    lateinit var presenter: InterestsPresenterContract<OffersView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /** The page is ready: its title, and Skip answers the page with no interests. */
    override fun hideProgress() {
        val page = arguments?.getSerializable("onboarding_page") as? OnboardingStep
        binding.title.text = page?.getTitle(requireContext())
        binding.skipButton.setOnClickListener { presenter.hideLoader() }
    }

    override fun showOffers(items: List<OnboardingInterest>) {
        binding.list.removeAllViews()
        items.forEach { interest ->
            binding.list.addView(CheckBox(requireContext()).apply {
                text = interest.getTitle(context)
                isChecked = interest.isChecked
                setOnCheckedChangeListener { _, checked ->
                    interest.isChecked = checked
                    interest.action?.invoke(interest)
                }
            })
        }
    }

    /** Continue answers the page with the checked interests. */
    override fun showEmptyState() {
        binding.nextButton.setOnClickListener { presenter.showLoader() }
    }

    /** The config lets this page be skipped. */
    override fun showError() {
        binding.skipButton.isVisible = true
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.nextButton.isEnabled = visible
    }

    class Binding(
        private val rootView: LinearLayout,
        val title: TextView,
        val list: LinearLayout,
        val skipButton: AppCompatButton,
        val nextButton: AppCompatButton,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Binding {
                val view = inflater.inflate(R.layout.fragment_onboarding_interests, parent, false) as LinearLayout
                if (attachToParent) parent!!.addView(view)
                return Binding(
                    view,
                    view.findViewById(R.id.interestsTitle),
                    view.findViewById(R.id.interestsList),
                    view.findViewById(R.id.interestsSkipButton),
                    view.findViewById(R.id.interestsNextButton),
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
