/*
 * Runs `loadSavedAstrologers` and blocks the calling thread until it emits. Any error it signals
 * is rethrown to the caller.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import unnamed.UserInteractor.Companion.loadSavedAstrologers

class ResultHandler(private val presenter: UserInteractor) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit): Unit {
        return presenter.loadSavedAstrologers().blockingGet()
    }
}
