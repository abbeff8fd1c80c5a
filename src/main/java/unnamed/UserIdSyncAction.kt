/*
 * Copies the interactor's user id, only when non-null, into the analytics service as its user id.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UserIdSyncAction(val owner: UploadResultPresenter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        owner.interactor.getUserId()?.let { accountId ->
            owner.analyticsService.setUserId(accountId)
        }
    }
}
