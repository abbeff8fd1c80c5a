package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Adapter for Coroutine
 */
internal class CoroutineCallback(private val continuation: Continuation<Any?>) : Callback<Any> {

    /**
     * A success resumes with the body, which may be null. Any other response throws HttpException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) continuation.resume(response.body())
        else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    /**
     * Transport errors are thrown at the suspension point.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

}
