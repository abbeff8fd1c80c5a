/*
 * Loads text or fallback text; either call may throw IOException.
 */
package unnamed

import java.io.IOException

interface TextLoader {

    @Throws(IOException::class)
    fun loadText(): String?

    @Throws(IOException::class)
    fun loadFallback(): String?
}
