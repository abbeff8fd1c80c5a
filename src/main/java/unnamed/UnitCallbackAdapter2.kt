/*
 * Runs the stored action on every call and ignores its Unit argument.
 */
package unnamed

import kotlin.jvm.functions.Function1

class UnitCallbackAdapter2(action: CompletionAction) : Function1<Unit?, Unit> {
    val action: () -> Unit = action

    override fun invoke(p1: Unit?) = action()
}
