package unnamed

import genesis.nebula.R
import kotlin.jvm.internal.Lambda

class ShowSubscriptionErrorAction(
    private val owner: HoroscopeSharePresenter
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        with(owner) {
            // Loading is turned off before the sheet appears. The sheet's button calls
            // repeatSubscription again.
            view?.setLoading(false)
            val bottomSheetInfo = BottomSheetInfo(
                title = appContext.getString(R.string.market_oops),
                message = appContext.getString(R.string.bottom_sheet_repeat_message),
                button = DialogButton(
                    title = appContext.getString(R.string.common_try_again_button),
                    action = {
                        repeatSubscription()
                    }
                )
            )
            router2.showBottomSheet(bottomSheetInfo)
        }
    }
}
