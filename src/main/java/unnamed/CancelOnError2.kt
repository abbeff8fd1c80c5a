package unnamed

import retrofit2.Call

/**
 * Error handler that cancels the wrapped Retrofit call, whatever error arrives.
 */
class CancelOnError2(private val job: Call<*>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        job.cancel()
    }

}
