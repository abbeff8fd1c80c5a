package unnamed

import genesis.nebula.module.login.compose.LoginScreenViewModel

/** What the login screen shows and its taps (see LoginScreenFragment). */
class LoginScreenModel(
    val state: LoginScreenViewModel.State,
    val onEmailClick: () -> Unit,
    val onGoogleClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val onDismissPopup: () -> Unit,
) {
    /** System back closes an open popup first, then leaves the screen. */
    fun onBackPressed() {
        if (state.popupMessage != null) onDismissPopup() else onBackClick()
    }
}
