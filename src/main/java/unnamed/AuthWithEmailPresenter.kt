package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.module.login.email.AuthWithEmailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The email sign-in/sign-up screen's presenter: a submitted form is checked, sent to the back end
 * through the user repository (which stores the user it answers), and the tabs open for that user
 * (from the settings, the sign-up or sign-in is posted on the app's bus instead).
 * The screen's model comes in its arguments under "model".
 */
class AuthWithEmailPresenter {

    lateinit var context: Context
    lateinit var repository: UserRepositoryImpl
    lateinit var router: MainScreenNavigatorImpl

    var view: AuthWithEmailView? = null
    var model: AuthWithEmailFragment.Model? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: AuthWithEmailView, arguments: Bundle?) {
        this.view = view
        model = arguments?.let { BundleCompat.getParcelable(it, "model", AuthWithEmailFragment.Model::class.java) }
        disposables.add(StickyEventBus.bus.ofType(EmailFormSubmit::class.java).subscribe(::submit))
        view.focusEmailField()
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    /** Back leaves the screen: the fragment that opened it shows again. */
    fun onBackPressed() {
        (view as? Fragment)?.parentFragmentManager?.popBackStack()
    }

    private fun submit(event: EmailFormSubmit) {
        val email = event.email.trim()
        if (!EMAIL.matches(email)) return event.form.showError(context.getString(R.string.email_invalid))
        if (event.password.isEmpty()) return event.form.showError(context.getString(R.string.auth_password_empty))
        view?.clearEmailFocus()
        view?.setContentVisible(false)
        disposables.add(
            repository.authWithEmail(EmailAuthRequest(email, event.password, null, null, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> done(response.event) },
                    { error ->
                        view?.setContentVisible(true)
                        event.form.showError(error.message)
                    },
                )
        )
    }

    /**
     * From the settings the user stays where they were: the sign-up or sign-in is posted on the
     * bus (the settings' sign-up screen closes on it); elsewhere the tabs open for the stored user.
     */
    private fun done(event: AuthType?) {
        if (model?.context != AuthContext.Settings) return router.openModelFragment(BottomNavigationFragment.Model(false, null))
        StickyEventBus.post(if (event == AuthType.SIGN_UP) SignupEvent(AuthType.SIGN_UP) else AuthEvent(AuthType.SIGN_IN))
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
