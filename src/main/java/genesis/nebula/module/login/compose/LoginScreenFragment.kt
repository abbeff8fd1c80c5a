/*
 * Hosts the login screen in Compose. Content collects the view model's state, packs the current
 * state and the click handlers into a LoginScreenModel for LoginScreen, and passes the view
 * model's navigation stream to LoginNavigationEffect. Back and close are handled here: back pops
 * the parent fragment manager's stack, and close finishes the host activity. The nested prefill
 * class carries an optional email and password through a Parcel.
 */
package genesis.nebula.module.login.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import unnamed.BaseComposeFragment
import unnamed.FragmentHelperContract
import unnamed.LoginNavigationEffect
import unnamed.LoginScreen
import unnamed.LoginScreenModel
import unnamed.LoginScreenViewModelFactory

class LoginScreenFragment : BaseComposeFragment(), FragmentHelperContract {

    /**
     * Must be assigned before Content first reads viewModel, because the lazy viewModels lookup
     * calls this lambda and an unset lateinit throws.
     */
    lateinit var factory: LoginScreenViewModelFactory

    private val viewModel: LoginScreenViewModel by viewModels { factory }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        val onEmailClick = viewModel::clickEmail
        val onGoogleClick = viewModel::clickGoogle
        val onBackClick = { parentFragmentManager.popBackStack() }
        val onCloseClick = { requireActivity().finish() }
        val onDismissPopup = viewModel::dismissPopup

        // Keyed on state.value, so the model is rebuilt only when a new state arrives; the handler
        // values are captured at that rebuild.
        val model = remember(state.value) {
            LoginScreenModel(
                state.value,
                onEmailClick,
                onGoogleClick,
                onBackClick,
                onCloseClick,
                onDismissPopup
            )
        }

        LaunchedEffect(Unit) { }
        // While this content is composed, system back goes to the model instead of the default
        // handling.
        BackHandler { model.onBackPressed() }
        LoginScreen(model)
        LoginNavigationEffect(this, viewModel.navigation)
    }

    class EmailAuthPrefillModel(
        val email: String?,
        val password: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Email is written before password, and CREATOR reads them in that order, so changing one
         * side alone swaps the fields; null values round-trip as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeString(password)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmailAuthPrefillModel> =
                object : Parcelable.Creator<EmailAuthPrefillModel> {
                    override fun createFromParcel(source: Parcel): EmailAuthPrefillModel =
                        EmailAuthPrefillModel(source.readString(), source.readString())

                    override fun newArray(size: Int): Array<EmailAuthPrefillModel?> = arrayOfNulls(size)
                }
        }
    }

}
