/*
 * Connects the invited partner through the host's compatibility use case. When the partner is
 * null, it returns a DeferredResult built from IndexedSupplier(9) instead.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner

class CompatibilityPartnerLambda(
    val partner: CompatibilityInvitedPartner?,
    val host: SubscriptionAccessImpl,
) : Function1<Unit, Any> {
    override fun invoke(p1: Unit): Any {
        return partner?.run {
            host.compatibilityUseCase.connectPartner(partnerId, mainUserId)
        } ?: DeferredResult(IndexedSupplier(9), 0)
    }
}
