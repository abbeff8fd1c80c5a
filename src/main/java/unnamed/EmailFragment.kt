/*
 * Email step of onboarding. It binds the presenter with the fragment arguments, and the presenter
 * calls back to fill the submit-email view and reveal the skip button. The submit callback sends
 * only the typed input to the presenter and ignores the verified flag.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import genesis.nebula.R
import genesis.nebula.module.common.view.submitemail.SubmitEmailView

class EmailFragment : BindingFragment<FragmentEmailBinding>(FragmentEmailBinding::inflate), SessionMessageView {

    lateinit var presenter: OnboardingEmailPresenterContract<SessionMessageView>

    override fun showMessage(message: String) {
        // The model pairs the given message with the "next" button label and a submit callback.
        viewBinding.submitEmailView.setModel(SubmitEmailView.Model(
            message,
            getString(R.string.button_next)
        ) { input, isVerified ->
            presenter.showMessage(input)
        })
    }

    override fun dismiss() {
        with(viewBinding) {
            // The skip button stays hidden until dismiss() is called, and its taps go to the
            // presenter.
            emailSkipButton.isVisible = true
            emailSkipButton.setOnClickListener {
                presenter.hideLoading()
            }
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Animations are stopped whenever the fragment leaves the foreground.
        viewBinding.submitEmailView.stopAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment arguments go to the presenter as its second binding argument.
        presenter.bindView(this, arguments)
    }
}
