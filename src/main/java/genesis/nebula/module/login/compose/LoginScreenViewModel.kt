package genesis.nebula.module.login.compose

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import genesis.nebula.R
import genesis.nebula.module.login.email.AuthWithEmailFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AuthContext
import unnamed.AuthType

/**
 * The login screen's state (see LoginScreenFragment's calls): its sign-in buttons, and the popup it
 * shows when a sign-in cannot go on. The screen's taps go to the email sign-in screen, or show the
 * popup.
 */
class LoginScreenViewModel(private val authContext: AuthContext) : ViewModel() {

    data class State(@StringRes val popupMessage: Int? = null)

    /** Where the screen goes next: the email sign-in with its model. */
    sealed interface Navigation {
        class Email(val model: AuthWithEmailFragment.Model) : Navigation
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableNavigation = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<Navigation> = mutableNavigation.asSharedFlow()

    fun clickEmail() {
        mutableNavigation.tryEmit(Navigation.Email(AuthWithEmailFragment.Model(AuthType.SIGN_IN, authContext, false, false)))
    }

    /**
     * The app holds no Google sign-in client, so no service answers: the user stays signed out and
     * the popup says so.
     */
    fun clickGoogle() {
        mutableState.value = mutableState.value.copy(popupMessage = R.string.auth_google_unavailable)
    }

    fun dismissPopup() {
        mutableState.value = mutableState.value.copy(popupMessage = null)
    }
}
