/*
 * Shows an email consent screen driven by an injected presenter. The presenter is bound with the
 * fragment arguments once the view exists and unbound when the view is destroyed. In between, it
 * calls back to fill the consent text from an HTML string resource, to show the skip button, which
 * forwards taps to hideProgress, and to wire the confirm button to showProgress.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.view.isVisible
import javax.inject.Inject

class EmailConsentFragment :
    ViewBindingScreenFragment<FragmentEmailConsentBinding>(FragmentEmailConsentBinding::inflate),
    EmailConsentView {

    companion object {
        private const val DEFAULT_FLAGS: Int = 0
    }

    @Inject
    lateinit var presenter: EmailConsentPresenterContract<EmailConsentView>

    override fun onBack() = with(binding) {
        val description: Spanned = Html
            .fromHtml(getString(2131952899), DEFAULT_FLAGS)

        consentText.text = description
    }

    override fun onSkip(): Unit = with(binding) {
        emailSkipButton.apply {
            isVisible = true
            setOnClickListener { presenter.hideProgress() }
        }
    }

    override fun onNext() = with(binding) {
        confirmButton.setOnClickListener { presenter.showProgress() }
    }

    /**
     * Unbinding comes first, so the presenter drops this view before the base fragment's own
     * teardown runs.
     */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
