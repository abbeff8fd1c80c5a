package genesis.nebula.model.remoteconfig

import unnamed.ListingType
import unnamed.MenuActionItem
import unnamed.PurchaseOptions

/**
 * A limited horoscope tab's offer to unlock it (by an ad or a purchase), whose choice goes to
 * onSelected; a free tab has none.
 */
fun HoroscopeLimitEnum.map(offer: MenuActionItem, onSelected: (ListingType) -> Unit): PurchaseOptions? =
    if (this == HoroscopeLimitEnum.Free) null else PurchaseOptions(offer = offer, onSelected = onSelected)
