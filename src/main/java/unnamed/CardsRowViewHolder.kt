package unnamed

import genesis.nebula.module.horoscope.tarot.view.CardsRowView

/**
 * Holder for a cards row; its item view is the row itself.
 */
class CardsRowViewHolder(val view: CardsRowView) :
    BaseViewHolder(view)
