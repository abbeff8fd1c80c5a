package unnamed

import kotlin.jvm.internal.Lambda

class InvokeAction(val holder: ActionHolder3): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Always sends Cancel, whatever triggered the call.
        holder.action.invoke(ScreenAction.Cancel)
    }
}
