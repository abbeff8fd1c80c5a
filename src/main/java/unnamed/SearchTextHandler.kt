package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The text is held as a CharSequence and converted with toString only where a String is needed.
 */
private class SearchTextHandler(private val presenter: OnboardingPresenter13, text: String?) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    private val text: CharSequence? = text

    override fun invoke(p0: Boolean) {
        // When true, non-empty text starts a search; null or empty text only scrolls to the
        // bottom.
        if (p0) {
            text?.takeIf { it.isNotEmpty() }?.let { place ->
                presenter.interactor.search(place.toString(), SearchResultHandler(presenter, place), LoadErrorHandler3(presenter))
            } ?: run {
                presenter.view?.scrollToBottom()
            }
        } else if (presenter.field?.required == true) {
            // Empty text clears birthPlace. The view is enabled only from two characters up, so
            // "NY" enables it and "N" does not.
            if (text != null) {
                val place = text.toString()
                val data = if (place.isNotEmpty()) PlaceData(place, null, null) else null
                presenter.view?.setEnabled(place.length > 1)
                (presenter.field as? BirthPlaceField)?.birthPlace = data
            }
        } else {
            // Otherwise an info sheet is shown whose button only dismisses it.
            val message = presenter.context.getString(/* id = */ 2131951840)
            val confirm = presenter.context.getString(/* id = */ 2131951821)
            presenter.router.navigateTo(BottomSheetInfo(message = message, button = DialogButton(title = confirm) { presenter.router.dismiss() }))
        }
    }
}
