package unnamed

/**
 * Errors and failures arrive through separate callbacks, each carrying a Throwable.
 */
interface RequestCallback {

    fun onError(throwable: Throwable)

    fun onFailure(throwable: Throwable)

    fun onLoaded(flagAndPayload: FlagAndPayload)

    fun onSuccess(snapshot: Snapshot)
}
