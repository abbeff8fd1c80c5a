package unnamed

/**
 * Receives either a loaded ConfigHolder6 or the failure.
 */
public interface LoadListener {
    fun onResult(model: ConfigHolder6)
    fun onError(e: Throwable)
}
