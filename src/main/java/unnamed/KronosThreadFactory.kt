/*
 * Creates every thread it is asked for, named kronos-android.
 */
package unnamed

import java.util.concurrent.ThreadFactory

internal object KronosThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "kronos-android")
}
