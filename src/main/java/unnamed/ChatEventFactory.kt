package unnamed

/**
 * Builds a Presenter for key, wired to both given handlers.
 */
internal interface ChatEventFactory {

    fun create(
        key: String,
        placeSearchHandler: PlaceSearchResultHandler,
        loadErrorHandler: LoadErrorHandler3
    ): Presenter
}
