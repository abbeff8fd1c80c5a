/*
 * Acts as a one-argument function bound to a BonusPurchasePresenter: given a payment method, it
 * posts a sticky PriceTag event with the presenter's value and bonus id, then dismisses the
 * presenter's view if there is one.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentTypeHandler(presenter : BonusPurchasePresenter) :
    FunctionReferenceImpl(
    1,
    presenter,
    BonusPurchasePresenter::class.java,
    "createPayment",
    "createPayment(Lgenesis/nebula/module/astrologer/balance/purchase/provider/payment/model/PaymentType;)Lkotlin/Unit;",
    8
), Function1<PaymentMethod, Any?> {

        override fun invoke(action: PaymentMethod) {
        val value1 = this.receiver as BonusPurchasePresenter
        StickyEventBus.postEvent(PriceTag(value1.value, action, value1.bonusId))
        value1.view?.onDismiss()
    }

}
