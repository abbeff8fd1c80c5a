package unnamed

/**
 * Loads the signs for the view attached (null detaches it).
 */
interface ZodiacSignPresenterContract {
    fun attachView(viewRef: Any?)

    fun load()
}
