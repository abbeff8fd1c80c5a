/*
 * Shares one java.util.logging logger named "okio.Okio" for static access.
 */
package unnamed

import java.util.logging.Logger

object OkioLogger {

    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
