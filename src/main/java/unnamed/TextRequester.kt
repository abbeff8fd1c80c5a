/*
 * Contract to get text from a url, or to post a string payload to one and get text back; either
 * call may throw IOException.
 */
package unnamed

import java.io.IOException

interface TextRequester {
    @Throws(IOException::class)
    fun get(url: String): String

    @Throws(IOException::class)
    fun post(
        url: String,
        payload: String
    ): String
}
