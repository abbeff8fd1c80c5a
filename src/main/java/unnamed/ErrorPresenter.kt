/*
 * Drives a transaction error screen. bindView restores the error type from saved state and pushes
 * it, together with the screen's other states, to the view. showRefreshing hands that error type
 * to the router, and hideRefreshing composes a diagnostic support email. The view is held only
 * between bindView and unbindView, and the four lateinit dependencies must be injected before
 * either action runs.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R

class ErrorPresenter : TransactionErrorPresenterContract<ActionCallbacks> {
    private var view: ActionCallbacks? = null

    private var errorType: TextResource? = null

    lateinit var interactor: UserIdProvider

    lateinit var context: Context

    lateinit var router: Navigator

    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: ActionCallbacks, savedState: Bundle?) {
        this.view = view
        errorType = savedState?.run {
            // From API 33 the typed getSerializable overload is used; older releases use the
            // untyped call with a safe cast, which yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    "errorType",
                    TextResource::class.java
                )
            } else {
                getSerializable("errorType") as? TextResource
            }
        }
        this.view?.onLoading()
        this.view?.onHide()
        this.view?.onRetry()
        this.view?.onDetailsSelected(errorType)
        this.view?.onClose()
        this.view?.onRefresh()
    }

    override fun unbindView() {
        view = null
    }

    override fun showRefreshing() {
        // Does nothing when no error type was restored.
        errorType?.let(router::handleAction)
    }

    override fun hideRefreshing() {
        val errorInstructions = context.getString(R.string.error_screen_instructions)
        val id = interactor.getUserId()
        val osVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val locale = context.resolveLocale()
        // The body places the instructions between separator lines, then lists the user id, the
        // literal version line, SDK level, device model and locale, one per line.
        val debugMessage = "=================\n\n**$errorInstructions**\n\n=================\n\n" +
                id + "\n4.8.9\n" +
                osVersion + '\n' + model + '\n' + locale

        router.sendSupportEmail(debugMessage)

        if (errorType is TextResource.StringResource) {
            // The general payment error logs the tap on its support link.
            analyticsService.logEvent(AnalyticsEvent3.SupportClick)
        }
    }
}
