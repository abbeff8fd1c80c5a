/*
 * Presenter for an email collection screen, configured by a UiState that attachView reads once
 * from the bundle. That state picks the title, description and button texts, the sign-up source,
 * the analytics source, and where navigation goes after a submission or a back press. attachView
 * must run first, because every other method reads the lateinit model. showSnackbar is the submit
 * path: it stores the email on the interactor, queues RxJava requests in disposables, subscribes
 * the address through iterableService and logs analytics. unbindView cancels the queued requests
 * and drops the view.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.R
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class CollectEmailPresenter : BackPressableView<PaywallCallbacks> {

    @Inject
    lateinit var router: FragmentNavigation

    @Inject
    lateinit var interactor: EmailEditor

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var iterableService: IterableService
    @Inject
    lateinit var config: RemoteConfig
    @Inject
    lateinit var context: Context

    var view: PaywallCallbacks? = null
    private val disposables = CompositeDisposable()

    private lateinit var model: UiState

    override fun showSnackbar(email: String, toggleSubscription: Boolean) {
        interactor.email = email

        // The sign-up source follows the state one to one; Ready, for example, maps to Gift. The
        // request goes into disposables, so unbindView cancels it.
        disposables.add(
            interactor.requestSignUp(
                when (model) {
                    is UiState.Cancelled -> SourceType.Settings
                    is UiState.Done -> SourceType.Messenger
                    is UiState.Failed -> SourceType.UpsaleReport
                    is UiState.Idle -> SourceType.ArticleDetails
                    is UiState.Pending -> SourceType.ChatFeedback
                    is UiState.Ready -> SourceType.Gift
                    is UiState.Stopped -> SourceType.OfflineQuestion
                }
            )
        )
        StickyEventBus.postEvent(NotificationConsentStateEvent.Request)
        iterableService.subscribe(email) {

            // Failed yields null when its report has no analytics name, and that skips both log
            // calls below. Ready reports PushActivationSource and every other state
            // CollectEmailSource. The state is read when the callback runs.
            val source = when (val state = model) {
                is UiState.Cancelled -> AppEvent.EmailReceivedEvent.ScreenSource.CollectEmailSource
                is UiState.Done -> AppEvent.EmailReceivedEvent.ScreenSource.CollectEmailSource
                is UiState.Failed -> state.report.analyticsName?.let {
                    AppEvent.EmailReceivedEvent.ScreenSource.CustomScreenSource(it)
                }

                is UiState.Idle -> AppEvent.EmailReceivedEvent.ScreenSource.CollectEmailSource
                is UiState.Pending -> AppEvent.EmailReceivedEvent.ScreenSource.CollectEmailSource
                is UiState.Ready -> AppEvent.EmailReceivedEvent.ScreenSource.PushActivationSource
                is UiState.Stopped -> AppEvent.EmailReceivedEvent.ScreenSource.CollectEmailSource
            }
            if (source != null) {
                analyticsService.logEvent(
                    AppEvent.EmailReceivedEvent(source),
                    listOf(AnalyticsProvider.Iterable)
                )
                analyticsService.logFlagEvents(toggleSubscription)
            }
        }
        (model as? UiState.Failed)?.let { failed ->
            interactor.sendEmail(failed.report.analyticsNameOrDefault)
            // For a Failed state only, the report name is sent first. Then, if params are present,
            // they take the email as keyword before the sign-in request is built from them.
            failed.params?.let {
                it.keyword = email
                disposables.add(interactor.requestSignIn(it.mapTariffConfig()))
            }
        }


        // Done, Stopped, Pending and Failed close the whole flow. Ready opens the gift push
        // destination, and Cancelled or Idle open the user update one, both with the email. In
        // those cases view must be a Fragment, or the cast throws.
        if (model is UiState.Failed || model == UiState.Done || model == UiState.Stopped || model == UiState.Pending) {
            router.hideAll()
        } else {
            router.showFragmentWith(
                EmailDestinationArgs(
                    when {
                        model is UiState.Failed -> Destination.UpsaleReport
                        model is UiState.Ready -> Destination.GetGiftPush
                        else -> Destination.UpdateUser
                    }, email
                ),
                fragment = view as Fragment
            )
        }

        // Logs the first consent context whose check holds; Pending, for example, matches
        // ChatFeedback. AlertMe never matches, so Cancelled, Failed, Idle and Ready log no consent
        // event.
        NotificationConsentSentEvent.ConsentContext.values().firstOrNull {
            when (it) {
                NotificationConsentSentEvent.ConsentContext.ChatFeedback -> model is UiState.Pending
                NotificationConsentSentEvent.ConsentContext.OfflineQuestions -> model is UiState.Stopped
                NotificationConsentSentEvent.ConsentContext.Messenger -> model is UiState.Done
                NotificationConsentSentEvent.ConsentContext.AlertMe -> false
            }
        }?.let {
            analyticsService.logEvent(
                NotificationConsentSentEvent(
                    context = it,
                    type = NotificationConsentSentEvent.ConsentType.Email,
                    isEnabled = toggleSubscription
                )
            )
        }
        // Logged for every state at the end of a submission, after navigation has been requested.
        analyticsService.logEvent(IapEmailAnalytics.EmailSentEvent(context = model.toEmailContext()))
    }


    override fun attachView(view: PaywallCallbacks, savedInstanceState: Bundle?) {
        this.view = view
        // Uses the typed getSerializable on Android 13 and later and the untyped one below that. A
        // null bundle or a missing or wrong-typed entry throws.
        model =
            savedInstanceState?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getSerializable("bundle_sale_email", UiState::class.java)
                else
                    getSerializable("bundle_sale_email") as? UiState
            } ?: throw IllegalStateException("CollectEmail must not be null")

        this.view?.close()

        val emailConfig = config.collectEmailConfig

        // Only Cancelled and Idle use the remote config texts, and they fall back to the string
        // resources when the screen block or the field is null. All other states use the resources
        // directly.
        this.view?.openUrl(
            when (model) {
                is UiState.Cancelled -> emailConfig.emailScreen?.title ?: context.getString(R.string.collect_email_title_description)
                UiState.Idle -> emailConfig.emailScreen?.title ?: context.getString(R.string.collect_email_title_description)
                else -> context.getString(R.string.collect_email_title_description)
            }
        )

        this.view?.showMessage(
            when (model) {
                is UiState.Cancelled -> emailConfig.emailScreen?.description ?: context.getString(R.string.collect_email_description)
                UiState.Idle -> emailConfig.emailScreen?.description ?: context.getString(R.string.collect_email_description)
                else -> context.getString(R.string.collect_email_description)
            }
        )
        this.view?.showLink(
            interactor.email, when {
                model is UiState.Cancelled || model == UiState.Idle -> emailConfig.emailScreen?.button
                    ?: context.getString(R.string.collect_email_subscribe)

                else -> context.getString(R.string.collect_email_subscribe)
            }
        )
        analyticsService.logEvent(IapEmailAnalytics.ScreenOpenedEvent(context = model.toEmailContext()))
    }

    override fun onBackPressed() {
        // Uses the same four closing states as after a submission. Any other state pushes the
        // current view through addFragmentToStack, and nothing happens if the view is not a
        // Fragment.
        if (model is UiState.Failed || model == UiState.Done || model == UiState.Stopped || model == UiState.Pending) {
            router.hideAll()
        } else {
            (view as? Fragment)?.let { router.addFragmentToStack(it) }
        }
    }

    /**
     * Clears the container holding the sign-up and sign-in requests, then drops the view
     * reference.
     */
    override fun unbindView() {
        // clear() rather than dispose() keeps the container usable, so requests added after a
        // later attachView are still tracked.
        disposables.clear()
        view = null
    }
}
