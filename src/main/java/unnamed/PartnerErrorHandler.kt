/*
 * Turns any failure into a null partner result for the given callback.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import kotlin.jvm.internal.Lambda

class PartnerErrorHandler(
    private val onError: (CompatibilityInvitedPartner?) -> Unit
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The throwable is not passed on, so the callback cannot tell which error happened.
        onError(null)
    }
}
