package unnamed

import genesis.nebula.data.entity.payment.TokenizedMethodEntity

class PaymentMethodsHolder {
    /**
     * Empty until methods are assigned.
     */
    var methods: List<TokenizedMethodEntity> = emptyList()
}
