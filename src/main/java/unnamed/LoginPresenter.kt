package unnamed

import android.os.Bundle

/** The login screen's presenter as LoginFragment calls it. */
interface LoginPresenter {
    fun attach(view: LoginView, arguments: Bundle?)
    fun detach()
    fun onBackPressed()
}
