/*
 * Opens a classpath resource as a stream, or returns null when it is not found.
 */
package unnamed

import java.io.InputStream

internal object ResourceLoader {
    public fun openResource(path: String): InputStream? =
            this.javaClass.classLoader?.let {
                // If the class loader cannot find the path, openResource returns null at once,
                // without trying the system loader.
                val url = it.getResource(path) ?: return null
                val con = url.openConnection()
                // Caching is off, so each call opens a fresh connection.
                con.useCaches = false
                con.inputStream
            } ?: return ClassLoader.getSystemResourceAsStream(path)
}
