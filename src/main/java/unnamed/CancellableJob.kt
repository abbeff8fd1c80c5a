/*
 * Extends cg5 with a way to get the CancellationException that describes its cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CancellableJob: cg5 {
    fun getCancellation(): CancellationException
}
