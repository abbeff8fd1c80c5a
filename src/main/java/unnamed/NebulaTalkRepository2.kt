/*
 * Implements account operations by delegating each one to nebulatalkUseCase.repository. Most
 * results are moved to the main thread and passed to the callbacks the caller supplies. Each call
 * subscribes at once and returns the Disposable, which is the caller's only way to cancel the
 * work. Failures reach onError callbacks without the Throwable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class NebulaTalkRepository2 : ChatRoomLoader(), AccountService {
    /**
     * Both are getters, so every read goes back to the use case instead of caching a value.
     */
    override val user: UserProfile get() = nebulatalkUseCase.repository.user
    override val sessionId: String get() = nebulatalkUseCase.sessionId

    override fun updatePassword(uuid: String, onResult: () -> Unit, onError: () -> Unit): Disposable {
        return nebulatalkUseCase.repository.updatePassword(uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult() }, { onError() })
    }

    override fun signUpWithEmail(id: String, password: String, onResult: (UserProfile) -> Unit, onError: () -> Unit): Disposable {
        return nebulatalkUseCase.repository.signUpWithEmail(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile -> onResult(profile) }, { onError() })
    }

    /**
     * These subscribe with no callbacks at all; the result is only a Disposable for cancellation.
     */
    override fun sendEmailCode(id: String) = nebulatalkUseCase.repository.sendEmailCode(id).subscribe()
    override fun deleteAccount(uuid: String) = nebulatalkUseCase.repository.deleteAccount(uuid).subscribe()
    override fun confirmCode(uuid: String) = nebulatalkUseCase.repository.confirmCode(uuid)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
    override fun resetPassword(id: String) = nebulatalkUseCase.repository.resetPassword(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()

    override fun signInWithProvider(provider: CatalogItem, onResult: () -> Unit, onError: () -> Unit): Disposable {
        return nebulatalkUseCase.repository.signInWithProvider(provider)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult() }, { onError() })
    }

    /**
     * Zips the uuid lookup and the pair update: onResult runs only after both succeed, and the
     * first failure ends the whole call.
     */
    override fun signInWithPassword(create: Boolean, sendConfirmation: Boolean, email: String?, pair: KeyValuePair, onResult: () -> Unit, onError: () -> Unit): Disposable {
        return Single.zip(
            listOf(
                nebulatalkUseCase.repository.findByUuid(pair.key),
                nebulatalkUseCase.repository.update(pair)
            )
        ) { Unit }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult() }, {
                // When sendConfirmation is false, a failure is dropped and the caller gets no
                // callback at all.
                if (sendConfirmation) onError()
            })
    }
}
