package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The web-to-app account switch (see AuthPresenter): the account signed in now (userId); keeping it
 * leaves its session as it is; taking the web's account first signs this one out (the back end's
 * logout, then its stored session goes), then goes on.
 */
class AuthInteractor {

    lateinit var repository: UserAccountRepository

    val userId: String
        get() = repository.getUserId().orEmpty()

    /** The signed-in account stays: its session is left as it is. */
    fun keepOldAccount() = Unit

    /** Signs the signed-in account out, then calls [onSignedOut] on the main thread; a failed logout leaves it signed in. */
    fun execute(onSignedOut: () -> Unit): Disposable =
        repository.refresh()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSignedOut() }, { })
}
