/*
 * Wraps a no-argument callback that asks MessageListView to open the stored route on the stored
 * controller.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActionInvoker(
    val controller: MessageListView<FeatureState, FeatureActions, FeatureEvents>,
    val route: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        MessageListView.openRoute(controller, route)
    }
}
