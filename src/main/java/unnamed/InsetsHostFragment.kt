package unnamed

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

/**
 * The onboarding's name page (the routers create it for a name page, the text watcher and keyboard
 * callback drive it, its presenter is OnboardingPagePresenter): the name typed is kept by the
 * presenter, and the next button, enabled while the name is valid text, posts the page.
 */
class InsetsHostFragment : BindingFragment<KeyboardLayoutBinding>(KeyboardLayoutBinding::inflate), PageNavigationView {

    lateinit var presenter: OnboardingNamePageContract<PageNavigationView>

    object Factory {
        fun create(page: OnboardingField.NameField) = newInstance(page)
    }

    companion object {
        fun newInstance(page: OnboardingField.NameField) = InsetsHostFragment().apply {
            arguments = bundleOf("onboarding_page" to page)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.editContainer.editView.addTextChangedListener(OnboardingNameTextWatcher(this))
        binding.nextButton.setOnClickListener {
            presenter.onFinished()
            requireContext().getSystemService<InputMethodManager>()
                ?.hideSoftInputFromWindow(binding.editContainer.editView.windowToken, 0)
        }
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, KeyboardInsetsAnimationCallback(this))
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /** The next button goes on only with a name that is valid text. */
    fun onSearchChanged() {
        binding.nextButton.isEnabled = binding.editContainer.editView.text.isValidText()
    }

    override fun showPageIndex(index: Int?) {
        index?.let { binding.icon.setImageResource(it) }
    }

    override fun goBack() {
        binding.editContainer.setLabel(getString(genesis.nebula.R.string.onboarding_name_text))
    }

    override fun showPageTitle(title: Int?) {
        title?.let { binding.description.setText(it) }
    }

    override fun showPageContent(index: Int, content: String?) {
        binding.title.setText(index)
        content?.let { binding.editContainer.editView.setText(it) }
        onSearchChanged()
    }
}

/** A name or other typed answer counts when it holds more than blanks. */
fun CharSequence.isValidText(): Boolean = isNotBlank()
