package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/**
 * The saved payment methods a list view shows, each with its selection and its tap action.
 */
class PaymentMethodList(val methods: List<TokenizedMethod>)
