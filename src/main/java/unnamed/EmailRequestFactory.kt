/*
 * Turns a TypedBinaryRecord into an RxJava Single whose element type is left open.
 */
package unnamed

import io.reactivex.Single

interface EmailRequestFactory {
    fun create(fd: TypedBinaryRecord): Single<*>
}
