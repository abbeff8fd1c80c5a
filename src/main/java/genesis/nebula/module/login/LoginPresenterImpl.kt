package genesis.nebula.module.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.module.login.email.AuthWithEmailFragment
import unnamed.AuthContext
import unnamed.AuthEvent
import unnamed.AuthType
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.FragmentNavigatorImpl3
import unnamed.LoginPresenter
import unnamed.LoginView
import unnamed.PrefillEvent

/**
 * The login screen's presenter (not in the tree; written from LoginFragment, which hands it the
 * bus's AuthEvent and PrefillEvent while the screen is resumed): a finished sign-in opens the
 * tabs; an email and password handed over open the email sign-in with them.
 */
class LoginPresenterImpl : LoginPresenter {

    lateinit var router: FragmentNavigatorImpl3

    var view: LoginView? = null

    override fun attach(view: LoginView, arguments: Bundle?) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    /** Back leaves the screen: what opened it shows again. */
    override fun onBackPressed() {
        (view as? Fragment)?.parentFragmentManager?.popBackStack()
    }

    /** The user signed in or up elsewhere and is stored: the tabs open for them. */
    fun onAuth(event: AuthEvent) {
        router.openModelFragment(BottomNavigationFragment.Model(false, null))
    }

    /** The email sign-in opens over this screen with the email handed over. */
    fun onPrefill(event: PrefillEvent) {
        val activity = (view as? Fragment)?.activity ?: return
        val model = AuthWithEmailFragment.Model(AuthType.SIGN_IN, AuthContext.Onboarding, false, false, email = event.model.email)
        FragmentUtils.addFragment(
            activity.supportFragmentManager.beginTransaction(),
            AuthWithEmailFragment().apply { arguments = bundleOf("model" to model) },
            R.id.mainContainer,
            true,
        )
    }
}
