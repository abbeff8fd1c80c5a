package unnamed

import java.util.concurrent.Callable

/**
 * What a user request gives when no user is stored: nothing to send, so it completes at once
 * (kind names the request: 2 email, 3 sync, 4 reload).
 */
class NoUserCallable(private val kind: Int) : Callable<Unit> {

    override fun call() = Unit
}
