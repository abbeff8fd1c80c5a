package unnamed

/**
 * No-argument callback that opens the stored route through the given controller.
 */
class ActionInvoker(
    val controller: MessageListView<FeatureState, FeatureActions, FeatureEvents>,
    val route: String
) : LambdaBase(0), () -> Unit {
    override fun invoke() {
        MessageListView.openRoute(controller, route)
    }
}
