package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import genesis.nebula.module.login.compose.LoginScreenViewModel

/**
 * Makes the login screen's view model (LoginScreenFragment's factory). The screen is a sign-in of
 * the first run unless the graph says otherwise.
 */
class LoginScreenViewModelFactory @JvmOverloads constructor(private val authContext: AuthContext = AuthContext.Onboarding) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginScreenViewModel(authContext) as T
}
