/*
 * A view holder whose item view is the promo balance button itself.
 */
package unnamed

import genesis.nebula.module.astrologer.view.PromoBalanceButtonView

class PromoBalanceViewHolder(val promoButton: PromoBalanceButtonView) : BaseViewHolder(promoButton)
