package unnamed

import android.os.Bundle

class BonusPurchasePresenter: ResultCallback16 {

    /**
     * Must be assigned before onViewCreated, or lateinit access throws.
     */
    lateinit var googlePayManager: GooglePayPurchaser
    var paymentRepository: AnalyticsService? = null
    var analytics: RemoteConfig? = null

    private var view: ViewListener? = null
    private var value: Float = 0F
    private var bonusId: String? = null

    override fun onViewCreated(view: Any?, arguments: Bundle?) {
        this.view = view as ViewListener
        // Throws only when arguments is null. A missing "value" key reads as 0.
        this.value = arguments?.getFloat("value") ?: throw IllegalStateException("value must not be null")
        this.bonusId = arguments.getString("bonusId")
        googlePayManager.checkAvailability(PaymentMethodsMapper(this, view))
    }

    override fun unbindView() {
        view = null
    }

}
