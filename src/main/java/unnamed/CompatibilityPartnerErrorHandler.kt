/*
 * Turns a loading error into a retry bottom sheet for the compatibility partner screen. It tells
 * the view to retry, picks a message, and shows a sheet whose try-again button calls onResume on
 * the presenter.
 */
package unnamed

import genesis.nebula.R
import java.io.IOException
import kotlin.jvm.internal.Lambda

class CompatibilityPartnerErrorHandler(
    val host: CompatibilityPartnerPresenter
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        with(host) {
            val throwable = p1 as Throwable

            view?.onRetry()
            throwable.message
            // Only IOException and its subclasses get the internet-connection message; every other
            // throwable gets the generic text that is also the title.
            val message = if (throwable is IOException) {
                context.getString(R.string.compatability_loading_error_internet_connection)
            } else {
                context.getString(R.string.market_oops)
            }
            val bottomSheetInfo = BottomSheetInfo(
                title = context.getString(R.string.market_oops),
                message = message,
                button = DialogButton(
                    title = context.getString(R.string.common_try_again_button),
                    action = {
                        onResume()
                    }
                )
            )
            router.showError(bottomSheetInfo)
        }
    }
}
