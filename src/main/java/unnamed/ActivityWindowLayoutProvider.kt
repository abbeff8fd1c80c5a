/*
 * Builds an activity's screen as a FlowBuilder around a WindowLayoutCollector made from this
 * provider, the activity and a null third argument.
 */
package unnamed

import android.app.Activity

class ActivityWindowLayoutProvider(
    windowMetricsCalculator: MetricsCalculator,
    val paymentFlowLauncher: PaymentFlowLauncher
) : ActivityHelper {
    override fun createScreen(activity: Activity): FlowBuilder<*> {
        return FlowBuilder(
            WindowLayoutCollector(
                this,
                activity,
                null
            )
        )
    }
}
