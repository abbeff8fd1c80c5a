/*
 * Carries only an offer type, with data-class equality and copy.
 */
package unnamed

import genesis.nebula.module.report.model.AstrologerOfferType

data class AstrologerOfferHeader(
    val offerType: AstrologerOfferType,
)
