package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The sign-up screen's presenter as SettingsSignupFragment calls it (not in the tree). */
interface SettingsSignupPresenter {
    fun attach(view: SettingsSignupView, arguments: Bundle?)
    fun destroy()
    fun onSignupEvent(event: SignupEvent)
    fun onAuthEvent(event: AuthEvent)
}

/**
 * The sign-up screen's presenter (not in the tree): while the screen is resumed, a sign-up or a
 * sign-in that ended with a stored user closes it, and what opened it (the settings) shows again.
 */
class SettingsSignupPresenterImpl : SettingsSignupPresenter {

    var view: SettingsSignupView? = null

    override fun attach(view: SettingsSignupView, arguments: Bundle?) {
        this.view = view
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
