/*
 * Reacts to a boolean outcome for the typed birth place text by starting a search, storing a draft
 * place or opening an alert.
 */
package unnamed

import genesis.nebula.module.onboarding.common.model.Place
import kotlin.jvm.internal.Lambda

class SearchTextHandler(private val presenter: BirthPlacePresenter, text: String?) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    private val text: CharSequence? = text

    override fun invoke(p0: Boolean) {
        // When true, non-empty text starts a place search with result and error handlers, while
        // null or empty text only scrolls the view to the bottom.
        if (p0) {
            text?.takeIf { it.isNotEmpty() }?.let { place ->
                presenter.interactor.create(place.toString(), PlaceSearchResultHandler(presenter, place), PlaceSearchErrorHandler(presenter))
            } ?: run {
                presenter.view?.scrollToBottom()
            }
        } else if (presenter.isRequired()) {
            if (text != null) {
                val place = text.toString()
                val data = if (place.isNotEmpty()) Place(place, null, null) else null
                presenter.view?.setEnabled(place.length > 1)
                presenter.onboardingPage?.birthPlace = data
            }
        } else {
            // Otherwise an alert opens whose only button closes it through the router.
            val message = presenter.context.getString(/* id = */ 2131951840)
            val confirm = presenter.context.getString(/* id = */ 2131951821)
            presenter.router.navigateTo(BottomSheetInfo(message = message, button = DialogButton(title = confirm) { presenter.router.close() }))
        }
    }
}
