/*
 * Function that ignores its Unit argument and returns repo.fetchUserFromRemote() on every call.
 */
package unnamed

import io.reactivex.Observable

class RefreshTrigger2(val repo: ProfileProviderImpl) : (Unit) -> Observable<RemoteUserInfo> {
    override fun invoke(trigger: Unit): Observable<RemoteUserInfo> = repo.fetchUserFromRemote()
}
