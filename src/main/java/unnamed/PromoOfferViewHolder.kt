package unnamed

import genesis.nebula.module.astrologer.view.PromoBalanceButtonView

/** The feed's free-minutes offer, drawn by the balance offer's button view. */
class PromoOfferViewHolder(val view: PromoBalanceButtonView) : BaseViewHolder(view)
