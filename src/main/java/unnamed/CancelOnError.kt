/*
 * When invoked with any throwable, cancels the wrapped Retrofit call and ignores the throwable.
 */
package unnamed

import retrofit2.Call

class CancelOnError(private val call: Call<*>) : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    call.cancel()
  }
}
