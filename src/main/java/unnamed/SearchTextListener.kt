package unnamed

/**
 * Forwards each text to the view's api, and does nothing while api is null.
 */
class SearchTextListener(
    val view: NebulaTalkStore
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        view.api?.showText(text)
    }
}
