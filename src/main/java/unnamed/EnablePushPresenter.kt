/*
 * bindView restores the screen model and uses it to fill the view and log open events. While
 * started, each permission result turns into router steps. hideContent and showContent pass the
 * model's prompt key to router.showPrompt as Agree and Decline respectively. The lateinit fields
 * must be set before use. Results that arrive while no model is restored take the null-model path
 * to router.onBack.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import unnamed.PushNotificationEvent.Companion.toPushContext
import unnamed.EnablePushScreen.EnablePushScreenModel
import unnamed.NotificationPermissionFragment.NotificationFlow

/**
 * Presenter for the enable-push screen. It restores its model from saved state and reacts to
 * the notification permission answers (NotificationPermissionResultEvent) posted on StickyEventBus.
 */
class EnablePushPresenter : EnablePushPresenterContract<OnboardingCallbacks> {

    lateinit var config: RemoteConfig

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var pushScreenInteractor: PushScreenInteractor

    lateinit var router: MainNavigatorContract

    lateinit var view: OnboardingCallbacks
    var enablePushScreenModel: EnablePushScreenModel? = null

    override fun bindView(view: OnboardingCallbacks, savedInstanceState: Bundle?) {
        this.view = view
        // Without a bundle, or with no EnablePushScreenModel under MODEL_EXTRA, the model is null.
        // The view then gets no texts and no open events are logged, though the three view calls
        // below still run.
        this.enablePushScreenModel = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(MODEL_EXTRA, EnablePushScreenModel::class.java)
            } else {
                savedInstanceState.getSerializable(MODEL_EXTRA) as? EnablePushScreenModel
            }
        } else {
            null
        }
        enablePushScreenModel?.run {
            view.openUrl(getUrl(context))
            view.onSelectTopic(getTopic(context))
            view.onSelectAstrologer(getAstrologerName(context))
        }
        with(view) {
            dismiss()
            onBack()
            onRetry()
        }
        enablePushScreenModel?.run {
            val trackWelcomeScreenOpeningEvent = PushNotificationEvent.Web2AppWelcomeScreenOpen
            // This local context shadows the Context field inside the block. It holds the push
            // context derived from the model's source.
            val context = source.toPushContext()
            analyticsService.logEvent(PushNotificationEvent.PleaseEnablePushScreenOpen(context))

            // Web2App welcome models log the welcome-open event in addition to the screen-open
            // event.
            if (isWeb2AppWelcome()) {
                analyticsService.logEvent(trackWelcomeScreenOpeningEvent)
            }
        }
    }

    override fun onStart() {
        // Retryable models go to router.onRetry, and all others, including a null model, go to
        // router.onBack. showLoading adds router.showLoading, and retryable models also log the
        // tap with the result's enabled flag.
        val onResult: (NotificationPermissionResultEvent) -> Unit = {
            if (enablePushScreenModel?.isRetryable == true) {
                router.onRetry()
            } else {
                router.onBack()
            }
            if (enablePushScreenModel?.showLoading == true) {
                router.showLoading()
            }
            if (enablePushScreenModel?.isRetryable == true) {
                analyticsService.logEvent(PushNotificationEvent.Web2AppWelcomeScreenTap(it.enabled))
            }
        }
        val subscription = StickyEventBus.eventSubject
            .ofType(NotificationPermissionResultEvent::class.java)
            .subscribe(StickyEventBus.EventConsumer(onResult))
        // Subscriptions are grouped per owner so that onStop can release them together.
        val subscriptions = StickyEventBus.subscriptions
        // The group is created on first use and reused afterwards. Each onStart adds another
        // subscription to it, so a second onStart before the group is cleared handles every result
        // twice.
        var group = subscriptions[this]
        if (group == null) {
            group = CompositeDisposable()
            subscriptions[this] = group
        }
        group.add(subscription)
    }

    override fun unbindView() {
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun hideContent() {
        router.showPrompt(
            enablePushScreenModel?.promptKey,
            NotificationFlow.Agree,
        )
    }

    override fun showContent() {
        router.showPrompt(
            enablePushScreenModel?.promptKey,
            NotificationFlow.Decline,
        )
    }

    companion object {
        private const val MODEL_EXTRA = "enable_push_screen_model"
    }
}
