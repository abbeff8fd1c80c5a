package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.login.email.AuthWithEmailFragment

/** The sign-up screen's presenter as SettingsSignupFragment calls it. */
interface SettingsSignupPresenter {
    fun attach(view: SettingsSignupView, arguments: Bundle?)
    fun destroy()
    fun onSignupEvent(event: SignupEvent)
    fun onAuthEvent(event: AuthEvent)
}

/**
 * The sign-up screen's presenter: the screen shows the email sign-up for the settings; while it
 * is resumed, a sign-up or a sign-in that ended with a stored user closes it, and what opened it
 * (the settings) shows again.
 */
class SettingsSignupPresenterImpl : SettingsSignupPresenter {

    var view: SettingsSignupView? = null

    override fun attach(view: SettingsSignupView, arguments: Bundle?) {
        this.view = view
        val screen = view as? Fragment ?: return
        if (screen.childFragmentManager.findFragmentById(R.id.settingsSignupContainer) != null) return
        val model = AuthWithEmailFragment.Model(AuthType.SIGN_UP, AuthContext.Settings, isNewUser = false, isVerified = false)
        screen.childFragmentManager.beginTransaction()
            .replace(R.id.settingsSignupContainer, AuthWithEmailFragment().apply { this.arguments = bundleOf("model" to model) })
            .commit()
    }

    override fun destroy() {
        view = null
    }

    override fun onSignupEvent(event: SignupEvent) = close()

    override fun onAuthEvent(event: AuthEvent) = close()

    private fun close() {
        (view as? Fragment)?.takeIf { it.isAdded }?.parentFragmentManager?.popBackStack()
    }
}
