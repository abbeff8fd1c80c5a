package unnamed

/** Posted when a category of astrologers closes, for the catalog to reload. */
object CategoryClosedEvent

/** Posted when a dashboard offer deal changes, for the astrologers lists to show it. */
object DashboardOfferDeals

/** The filter row of an astrologers list: how many filters are on. */
class FilterRecyclerItem(val count: Int) : ChatComponent

/** Posted when the favourite astrologers close. */
object FavouritesClosedEvent

/** Posted for the astrologers list to reload. */
object AstrologerListRefreshEvent
