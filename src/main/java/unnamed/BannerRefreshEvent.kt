package unnamed

/** Posted on StickyEventBus when the horoscope's offer banner is to be chosen again. */
class BannerRefreshEvent
