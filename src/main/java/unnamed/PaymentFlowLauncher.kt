/*
 * Starts a payment flow from an activity; callback and listener accept null.
 */
package unnamed

import android.app.Activity

interface PaymentFlowLauncher {
    fun launch(activity: Activity, options: PaymentRequest, callback: PaymentCallback?)
    fun setResultListener(receiver: ResultListener<WindowLayoutInfoHolder>?)
}
