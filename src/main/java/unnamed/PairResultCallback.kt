package unnamed

/**
 * Callback that receives either a ModelPair result or a Throwable error.
 */
interface PairResultCallback {

    fun onResult(result: ModelPair)

    fun onError(e: Throwable)

}
