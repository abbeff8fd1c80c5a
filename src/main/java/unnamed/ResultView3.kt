package unnamed

/**
 * View contract for a result screen with its texts, lists and errors.
 */
interface ResultView3 {

    fun showText(text: String)

    fun showSubtitle(type: String)

    fun showResult(zodiacSignSelected: Boolean, zodiacSign: String, resultList: ItemsSection, streamList: ItemsSection)

    fun onFailure(e: Throwable)

    fun showError(error: Throwable, isFullError: Boolean)
}
