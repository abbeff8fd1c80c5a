package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.login.compose.LoginScreenViewModel
import genesis.nebula.module.login.email.AuthWithEmailFragment
import kotlinx.coroutines.flow.Flow

/**
 * Opens what the login screen's taps ask for (see LoginScreenFragment): the email sign-in goes
 * over the activity's content, on the back stack, so back returns here.
 */
@Composable
fun <F> LoginNavigationEffect(fragment: F, navigation: Flow<LoginScreenViewModel.Navigation>) where F : Fragment, F : FragmentHelperContract {
    LaunchedEffect(navigation) {
        navigation.collect { target ->
            when (target) {
                is LoginScreenViewModel.Navigation.Email -> fragment.addFragmentToActivity(
                    fragment.requireActivity(),
                    AuthWithEmailFragment().apply { arguments = bundleOf("model" to target.model) },
                    R.id.mainContainer,
                    true,
                )
            }
        }
    }
}
