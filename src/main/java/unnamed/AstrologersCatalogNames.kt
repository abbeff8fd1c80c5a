package unnamed

/** The catalog's name for a category of astrologers (a carousel of the catalog's feed). */
typealias CategoryItem = FeedItemGroup

/** The catalog presenter's name for its router. */
typealias AstrologersRouter = FragmentHost

/** The catalog adapter's name for the FAQ banners' carousel item. */
typealias AstrologerBannersFaqList = AstrologersBannersFAQList

/** The catalog presenter's name for the handler of the loaded catalog. */
typealias AstrologersLoadHandler = AstrologersLoadedHandler

/** The free-minutes welcome handler's name for the free-minutes offer's launcher. */
typealias WelcomeScreenLauncher = FreeMinutesService

/** The catalog interactor's name for the astrologers' use case. */
typealias AstrologerUseCase = AstrologerLoader

/** The catalog interactor's name for the analytics service. */
typealias AppAnalytics = AnalyticsService

/** The free-minutes welcome's name for how its offer opens. */
typealias ChatWelcomeFormat = ScreenType2
