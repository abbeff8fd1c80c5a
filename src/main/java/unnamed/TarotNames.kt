package unnamed

/** The tarot interactor's name for the graph's premium use case (hasData() is the premium status). */
typealias PremiumUseCase = RepositoryHolder5

/** The tarot interactor's name for the store of drawn cards' holder. */
typealias TarotUseCase = TarotCardsHolder

/** The tarot interactor's name for the screen's drawn-card callback. */
typealias TarotCardsCallback = BalanceResponseLoader

/** The tarot contract's name for the screen's drawn-card callback. */
typealias RetryPolicy = BalanceResponseLoader

/** The tarot screen's name for the relink banner's error callback. */
typealias TarotAstrologersErrorHandler = RelinkBannerErrorHandler

/** The tarot interactor's name for a stored card (FirstItemMapper's). */
typealias TarotCardModel = TimedContent
