/*
 * Fetches the friend matching a member profile and hands the result or the failure to the caller's
 * callbacks, both delivered on the Android main thread. The returned Disposable lets the caller
 * cancel the fetch before it completes.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class FriendListProvider : ViewFactory {
    lateinit var friendUseCase: FriendUseCase

    /**
     * friendUseCase must be set first. Both callbacks are wrapped before subscribing.
     */
    override fun createView(
        profile: MemberProfile,
        selectionCallback: SelectionCallbackAdapter,
        errorCallback: ErrorCallback
    ): Disposable =
        friendUseCase.repository.fetchFriend(profile.toFriendId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Sb2ConsumerWrapper(selectionCallback), ErrorCallbackWrapper(errorCallback))
}
