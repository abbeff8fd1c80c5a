/*
 * Holds the bound view, plus a bonus value and ID read from the arguments bundle, and starts a
 * payment availability check whose results go to a PaymentMethodsMapper built from this presenter
 * and the view.
 */
package unnamed

import android.os.Bundle

class BonusPurchasePresenter: BonusPurchaseScreenPresenter<ViewListener> {

    lateinit var googlePayManager: GooglePayPurchaser
    var paymentRepository: AnalyticsService? = null
    lateinit var config: RemoteConfig

    var view: ViewListener? = null
    var value: Float = 0F
    var bonusId: String? = null

    override fun bindView(view: ViewListener, arguments: Bundle?) {
        this.view = view
        // A null bundle throws here, so arguments is non-null below; a missing "value" key only
        // yields 0 from getFloat.
        this.value = arguments?.getFloat("value") ?: throw IllegalStateException("value must not be null")
        this.bonusId = arguments.getString("bonusId")
        googlePayManager.checkAvailability(PaymentMethodsMapper(this, view))
    }

    /**
     * Only the view reference is cleared; value and bonusId keep their last bound values.
     */
    override fun unbindView() {
        view = null
    }

}
