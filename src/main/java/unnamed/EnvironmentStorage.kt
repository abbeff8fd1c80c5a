/*
 * Keeps the chosen environment string under the "environment" preference through the token store
 * methods. It passes request factory and session calls on to the injected use cases. All three
 * lateinit fields must be set before any method is called.
 */
package unnamed

import android.content.SharedPreferences

import androidx.core.content.edit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EnvironmentStorage : TokenStore {

    override fun getToken(): String? {
        return sharedPreferences.getString(ENVIRONMENT_KEY, null)
    }

    override fun setToken(token: String?) {
        // Passing true commits synchronously, so a read right after sees the value; a null token
        // removes the key.
        sharedPreferences.edit(true) { putString(ENVIRONMENT_KEY, token) }
    }

    lateinit var sharedPreferences: SharedPreferences

    override fun getRequestFactory(): UnknownSymbolException? {
        return premiumUseCase.repository.getRequestFactory()
    }

    lateinit var premiumUseCase: RepositoryHolder5

    override fun requestSession(result: NestedRequestCallback?, reminder: SubscribeRequest?): Disposable {
        val request = userUseCase.userRepository.createSuccessCallback()
        // The request is combined with itself on the main-thread scheduler; success goes to a
        // wrapper around result, and errors to one around reminder.
        return request.combine(request, AndroidSchedulers.mainThread())
            .subscribe(SessionSuccessAction(result), ReportReasonsUseCase(reminder))
    }

    lateinit var userUseCase: UserInteractor

    companion object {
        private const val ENVIRONMENT_KEY = "environment"
    }
}
