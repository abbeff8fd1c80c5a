package unnamed

import io.reactivex.disposables.Disposable

interface ViewFactory {
    /**
     * Invites the member: the member created on the back end, with the token that invites them,
     * reaches the first callback; a failure the second.
     */
    operator fun invoke(
        member: FriendCreateRequest,
        callback: (Friend) -> Unit,
        options: (Throwable) -> Unit,
    ): Disposable
}
