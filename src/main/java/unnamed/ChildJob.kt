/*
 * A Disposable that exposes an optional parent coroutine Job and a childCancelled method that
 * takes the cause and returns a boolean.
 */
package unnamed

import kotlinx.coroutines.Job

interface ChildJob : Disposable {

    val parent: Job?

    fun childCancelled(cause: Throwable): Boolean
}
