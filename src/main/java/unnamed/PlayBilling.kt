package unnamed

import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.vending.PlayStore

/**
 * Makes the billing manager's Play Billing client: the library's own, on a device with the Play
 * Store's billing service; where the device has none, the Play Store stand-in (stubs/sdk), which
 * answers every purchase unpaid.
 */
object PlayBilling {

    fun newBuilder(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build(): BillingClient {
            val store = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
            if (context.packageManager.queryIntentServices(store, 0).isEmpty()) return PlayStore(listener)
            return BillingClient.newBuilder(context).apply { listener?.let(::setListener) }.enablePendingPurchases().build()
        }
    }
}
