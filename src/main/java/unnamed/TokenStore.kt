/*
 * Contract for reading and setting a string token, exposing a PurchaseInfo value, and starting a
 * session request that can be cancelled through the returned Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface TokenStore {

    val requestFactory: PurchaseInfo

    val token: String

    fun setToken(value: String)

    fun requestSession(intLambda: IntegerLambdaType, booleanCallback: BooleanCallback): Disposable
}
