package unnamed

/**
 * None of these callbacks carries a result or any error detail.
 */
interface RequestCallback {
    fun onSuccess()

    fun onStart()

    fun onError()
}
