package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ResultHandler(private val presenter: UserInteractor) : Function1<Unit, Any?> {
    override fun invoke(unit: Unit): Any? {
        // Ignores the Unit input and returns what loadSavedAstrologers produces.
        return presenter.loadSavedAstrologers()
    }
}
