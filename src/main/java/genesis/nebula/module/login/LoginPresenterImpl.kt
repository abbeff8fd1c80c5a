package genesis.nebula.module.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.module.login.email.AuthWithEmailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsService
import unnamed.AuthContext
import unnamed.AuthEvent
import unnamed.AuthType
import unnamed.EmailAuthRequest
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.MainScreenNavigatorImpl
import unnamed.LoginErrorEvent
import unnamed.LoginPresenter
import unnamed.LoginView
import unnamed.PrefillEvent
import unnamed.StickyEventBus
import unnamed.UserRepositoryImpl

/**
 * The login screen's presenter (see LoginFragment, which hands it the bus's AuthEvent and
 * PrefillEvent while the screen is resumed): a finished sign-in opens the tabs; an email and
 * password handed over sign in with them through the back end.
 */
class LoginPresenterImpl : LoginPresenter {

    lateinit var router: MainScreenNavigatorImpl
    lateinit var repository: UserRepositoryImpl
    lateinit var analyticsService: AnalyticsService

    var view: LoginView? = null
    private val disposables = CompositeDisposable()

    override fun attach(view: LoginView, arguments: Bundle?) {
        this.view = view
    }

    override fun detach() {
        disposables.clear()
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

    /**
     * The email and password handed over sign in through the back end, which stores the account's
     * user; the sign-in is posted as AuthEvent. A refused sign-in is logged (LoginErrorEvent, the
     * back end's reason) and the email sign-in opens with the email, for the user to try again.
     */
    fun onPrefill(event: PrefillEvent) {
        val email = event.model.email
        val password = event.model.password
        if (email == null || password == null) return openEmailSignIn(email)
        disposables.add(
            repository.authWithEmail(EmailAuthRequest(email, password, null, null, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { StickyEventBus.post(AuthEvent(AuthType.SIGN_IN)) },
                    { error ->
                        analyticsService.logEvent(LoginErrorEvent(error.message))
                        openEmailSignIn(email)
                    },
                )
        )
    }

    /** The email sign-in opens over this screen with the email. */
    private fun openEmailSignIn(email: String?) {
        val activity = (view as? Fragment)?.activity ?: return
        val model = AuthWithEmailFragment.Model(AuthType.SIGN_IN, AuthContext.Onboarding, false, false, email = email)
        FragmentUtils.addFragment(
            activity.supportFragmentManager.beginTransaction(),
            AuthWithEmailFragment().apply { arguments = bundleOf("model" to model) },
            R.id.mainContainer,
            true,
        )
    }
}
