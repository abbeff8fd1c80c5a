package unnamed

/**
 * The feed interactor's callbacks: the language, a removed post, a loaded page (with the pending
 * posts when they were asked for) and the errors.
 */
interface NebulatalkFeedResultListener {
    fun showText(text: String)
    fun showSubtitle(type: String)
    fun showResult(zodiacSignSelected: Boolean, zodiacSign: String?, resultList: ItemsSection, streamList: ItemsSection?)
    fun onFailure(e: Throwable)
    fun showError(error: Throwable, isFullError: Boolean)
}
