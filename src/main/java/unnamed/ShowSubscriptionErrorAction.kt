/*
 * Handles a failed subscription on the horoscope share screen. It hides the loader and shows an
 * error sheet whose try-again button calls repeatSubscription on the presenter.
 */
package unnamed

import genesis.nebula.R

class ShowSubscriptionErrorAction(
    private val owner: HoroscopeSharePresenter
) : Function0<Unit> {
    override fun invoke() {
        with(owner) {
            // The loader is hidden before the sheet is shown so the two are not visible together.
            view?.setLoaderVisible(false)
            val bottomSheetInfo = BottomSheetInfo(
                title = context.getString(R.string.market_oops),
                message = context.getString(R.string.bottom_sheet_repeat_message),
                button = DialogButton(
                    title = context.getString(R.string.common_try_again_button),
                    action = {
                        repeatSubscription()
                    }
                )
            )
            router.showHoroscope(bottomSheetInfo)
        }
    }
}
