/*
 * Presenter that opens a premium picture screen from saved arguments. bindView requires a Bundle
 * with a PersonalizationModel under "picture_premium_key" and a ScreenDestination under
 * "subscription_context". If either is missing, or the state is null, it throws
 * IllegalStateException. Otherwise it dismisses, hands the view a navigation action and logs an
 * Opened event.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class FreeQuestionsPresenter : ReadableValue {

    lateinit var analyticsService: AnalyticsService
    lateinit var router: PicturePurchaseRouter
    var view: SelectionListener4? = null

    override fun bindView(view: Any, state: Bundle?) {
        // Throws ClassCastException unless the view is a SelectionListener4.
        val view = view as SelectionListener4
        this.view = view
        if (state != null) {
            // API 33 and above use the type-checked getSerializable, and older versions use a safe
            // cast.
            val models = if (Build.VERSION.SDK_INT >= 33) {
                state.getSerializable("picture_premium_key", PersonalizationModel::class.java)
            } else {
                state.getSerializable("picture_premium_key") as? PersonalizationModel
            }
            if (models != null) {
                val context = (if (Build.VERSION.SDK_INT >= 33) {
                    state.getSerializable("subscription_context", ScreenDestination::class.java)
                } else {
                    state.getSerializable("subscription_context") as? ScreenDestination
                }) ?: throw IllegalStateException()

                view.onDismiss()
                view.onItemSelected(RouterNavigationAction3(this, models, context))
                analyticsService.logEvent(PicturePremiumEvent.Opened)
                return
            }
        }
        throw IllegalStateException()
    }

    /**
     * Does nothing, so the view reference stays set after unbinding.
     */
    override fun unbindView() = Unit
}
