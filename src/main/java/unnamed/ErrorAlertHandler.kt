/*
 * Error callback for the menu presenter. An IOException shows one string resource and any other
 * error shows a second one, but only when the presenter has a view.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Lambda

class ErrorAlertHandler(
    private val fragment: MenuPresenter
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.message
        if (e is IOException) {
            fragment.view?.showMessage(fragment.context.getString(2131951840))
        } else {
            fragment.view?.showMessage(fragment.context.getString(2131951851))
        }
    }
}
