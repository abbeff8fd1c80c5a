/*
 * Runs friend operations from the friend repository as Rx streams and delivers their results on
 * the Android main thread to optional callbacks. Each call returns its Disposable so the caller
 * can cancel it. Availability comes from the premium use case's hasData().
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FriendsInteractor : FriendsContract {

    /**
     * Both use cases are assigned after construction; calling any method before they are set
     * throws.
     */
    lateinit var friendUseCase: FriendUseCase

    lateinit var premiumUseCase: RepositoryHolder5

    override fun isAvailable(): Boolean {
        return premiumUseCase.hasData()
    }

    override fun createPurchase(
        user: User,
        details: FriendCreateRequest?,
        text: String?,
        onSuccess: CloseScreenAction?,
        onError: ErrorDialogHandler?
    ): Disposable {
        val request = friendUseCase.repository.addFriend(user, details, text)
        // Results are switched to the main thread so the callbacks can touch the UI.
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe({ onSuccess?.invoke(it) }, { onError?.invoke(it) })
        return observer
    }

    override fun createRestore(
        callback: FriendsListCallback?
    ): Disposable {
        // Only the number of friends is passed on; for example, a list of three friends reaches
        // the callback as 3.
        val request = friendUseCase.repository.getAllFriends().map { it.size }
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // A failed count lets nothing be added.
        val observer = scheduled.subscribe({ callback?.invoke(it) }, { })
        return observer
    }
}
