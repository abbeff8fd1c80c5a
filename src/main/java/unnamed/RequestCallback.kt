package unnamed

/**
 * Results of the nickname interactor: a check (onLoaded), a save (onSuccess), and the failures of
 * each (onFailure for a check, onError for a save).
 */
interface RequestCallback {

    fun onError(throwable: Throwable)

    fun onFailure(throwable: Throwable)

    fun onLoaded(flagAndPayload: FlagAndPayload)

    fun onSuccess(snapshot: StateSnapshot)
}
