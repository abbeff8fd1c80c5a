package unnamed

class InvokeAction(val holder: ActionHolder3): LambdaBase(0), Function0<Unit> {
    override fun invoke() {
        // Always sends Cancel, whatever triggered the call.
        holder.action.invoke(ScreenAction.Cancel)
    }
}
