/*
 * Lets the user pick a TimeTogetherOption for a prompt passed in the bundle. bindView restores the
 * prompt from "duration_arg", takes mode from its type and fills the view. showProduct stores the
 * pick on that same prompt and posts an event chosen by mode. The prompt survives unbindView, so
 * binding again without a bundle still restores the last pick.
 */
package unnamed

import android.os.Build
import android.os.Bundle

class SessionTimerPresenter : ProductPresenterView<TimeTogetherView> {
    lateinit var analyticsService: AnalyticsService
    private var view: TimeTogetherView? = null
    private var mode: ReconnectionMode = ReconnectionMode.CreateNew
    private var duration: SetupPrompt.TypedPrompt? = null

    override fun bindView(view: TimeTogetherView, bundle: Bundle?) {
        this.view = view
        bundle?.let {
            // On TIRAMISU and later the typed getSerializable is used, while older versions cast,
            // so a value of another type becomes null and the view is not filled.
            val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("duration_arg", SetupPrompt.TypedPrompt::class.java)
            } else {
                it.getSerializable("duration_arg") as? SetupPrompt.TypedPrompt
            }
            duration?.let {
                this.duration = it
                this.mode = it.type
                view.onDataLoaded(it)
                view.onItemsSelected(TimeTogetherOption.values())
                view.onClose()
            }
        }

        // Runs after the bundle block, so the pick comes from the newly read prompt if there is
        // one, otherwise from the one kept earlier.
        duration?.state?.let {
            this.view?.onItemSelected(it)
        }
    }

    override fun unbindView() {
        this.view = null
    }

    override fun showProduct(p: TimeTogetherOption) {
        // state is set even when mode matches neither branch, and with no prompt loaded the call
        // does nothing.
        duration?.state = p
        duration?.let {
            // A couple's time together (Rekindle, a page of the onboarding itself) goes to the onboarding; a
            // single's time since the last relationship (CreateNew) to the create-new pages (CreateRelationshipPresenter).
            when (mode) {
                ReconnectionMode.Rekindle -> {
                    StickyEventBus.postEvent(OnboardingPageCompletedEvent(it))
                    analyticsService.logEvent(
                        RelationshipEvent.CoupleTimeTogetherScreenOpen(p.name.lowercase())
                    )
                }
                ReconnectionMode.CreateNew -> {
                    StickyEventBus.postEvent(ConfigWrapper(it))
                    analyticsService.logEvent(
                        RelationshipEvent.SingleSinceRelationshipScreenOpen(p.name.lowercase())
                    )
                }
                else -> {
                }
            }
        }
    }
}
