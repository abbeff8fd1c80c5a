package unnamed

/**
 * Receives each DataUpdate through onData and failures through onError.
 */
interface ErrorDataListener {
    fun onData(data: DataUpdate)
    fun onError(error: Throwable)
}
