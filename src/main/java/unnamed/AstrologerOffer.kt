/*
 * Pairs an astrologer id with one discount offer, and adds no behavior.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer

class AstrologerOffer(val astrologerId : String, val offer : AstrologerDiscountOffer)
