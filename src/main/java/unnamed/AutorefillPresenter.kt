/*
 * Drives an autorefill settings screen. attachView requires a non-empty list of tokenized payment
 * methods from the bundle, gives the view a header whose screen actions open help, post a toggle
 * event or show a turn-off dialog, and then calls showLoader. Loaded settings go through
 * onAutorefillLoaded into selectMethod, which marks the chosen method, rebuilds the method list
 * and sets the switch. hideLoader sends the selected method with the stored settings to the
 * interactor. Load subscriptions live in disposables between attachView and unbindView, while
 * onResume and onPause manage a separate EventBus subscription.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import genesis.nebula.module.common.model.WebPage

class AutorefillPresenter : LifecycleScreenView {

    var view: AutorefillSettingsView? = null

    @Inject
    internal lateinit var router: ChatPaywallView

    @Inject
    lateinit var interactor: ChatSessionActions

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var context: Context

    /**
     * Created in attachView and disposed and nulled in unbindView. Outside that window the
     * null-safe add calls do nothing.
     */
    internal var disposables: CompositeDisposable? = null
    /**
     * Holds the last settings passed to onAutorefillLoaded. While it is null, hideLoader does
     * nothing and updateConfirmButton compares against a null descriptor id.
     */
    private var autorefillState: PaymentAutoRefillSettings? = null
    internal var selectedMethod: TokenizedMethod? = null
    /**
     * Assigned only in attachView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tokenizedMethods: List<TokenizedMethod>
    private var retryAction: AutorefillRetryAction? = null

    class AutorefillToggleEvent {
        /**
         * This is fixed at true, so every posted event passes the check in onResume's handler.
         */
        val enabled: Boolean = true
    }

    override fun attachView(view: Any, bundle: Bundle?) {
        this.view = view as AutorefillSettingsView
        disposables = CompositeDisposable()

        val savedTokenizedMethods = bundle?.let {
            // From API 33 the typed getParcelable overload is used. Older releases fall back to
            // the generic form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "tokenized_methods_key",
                    AutorefillSettingsFragment.TokenizedMethodsHolder::class.java
                )
            } else {
                it.getParcelable<AutorefillSettingsFragment.TokenizedMethodsHolder>(
                    "tokenized_methods_key"
                )
            }
        }
            .let {
                // Throws IllegalStateException if the bundle or holder is missing or the list is
                // null or empty, so orEmpty below only satisfies the type.
                check(it != null
                        && !it.tokenizedMethods.isNullOrEmpty()) { "tokenizedMethods is null or empty " }
                tokenizedMethods = it.tokenizedMethods.orEmpty()
            }

        this.view?.showProgress()
        this.view?.goBack()
        this.view?.openSupport()

        // resultHandler is a property initializer, so it is already set when this runs, even
        // though it is declared further down.
        this.view?.showPaymentOptions(
            AutorefillSettingsHeaderModel(
                resultHandler
            )
        )
        this.view?.setRefreshing(false)

        // This must be assigned before showLoader, or the null-safe invoke there is skipped.
        retryAction = AutorefillRetryAction(this)
        showLoader()
    }

    /**
     * Cancel opens the autorefill web page. A Flagged action with true posts a toggle event, and
     * any other flag asks for confirmation before turning autorefill off.
     */
    private val resultHandler: (AutorefillSettingsHeaderModel.ScreenAction) -> Unit = {
        when (it) {
            AutorefillSettingsHeaderModel.ScreenAction.Cancel -> {
                router.showInfo(WebPage.Autorefill)
            }

            is AutorefillSettingsHeaderModel.ScreenAction.Flagged -> {
                val value = it.flag
                // A null flag compares unequal to true, so it takes the dialog branch just like
                // false.
                val newStatus = value == true
                if (newStatus) {
                    EventBus.post(AutorefillToggleEvent())
                } else {
                    router.showOffer(
                        NotificationDialogData(
                            primaryButton = DialogButton(
                                context.getString(
                                    2131953230
                                ),
                                AutorefillTurnOffAction(
                                    this@AutorefillPresenter
                                )
                            ),
                            secondaryButton = DialogButton(
                                context.getString(
                                    2131953229
                                ),
                                ResetChatAction(
                                    this@AutorefillPresenter
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks the view visible and subscribes through observeChat. The same flag is passed as the
     * loader mode and as the callback's isEnabled.
     */
    internal fun loadAutorefill(initLoader: Boolean) {
        view?.setVisible(true)
        interactor.observeChat(
            initLoader,
            AutorefillCallback(
                viewModel = this,
                isEnabled = initLoader,
            ),
            AutorefillLoadErrorHandler(
                this@AutorefillPresenter,
            )
        ).let {
            disposables?.add(it)
        }
    }

    /**
     * Example: with initLoader false the switch is unchecked. With true and an id that differs
     * from the saved descriptor, it is checked. With the same id, it is checked only when the
     * saved settings have enabled == false.
     */
    internal fun updateConfirmButton(initLoader: Boolean, method: TokenizedMethod?) {
        view?.setSwitchChecked(
            isChecked = if (initLoader) {
                if (method?.id == autorefillState?.descriptor?.id) {
                    autorefillState?.enabled == false
                } else {
                    true
                }
            } else {
                false
            },
        )
    }

    override fun onBackPressed() = router.onSuccess()

    override fun onPause() = EventBus.unsubscribe(this)

    /**
     * Subscribes to toggle events with a 2000 ms window and delivers them on the main thread. The
     * disposable is stored under this presenter in EventBus.subscribers, which onPause passes to
     * unsubscribe.
     */
    override fun onResume() {
        val subscriptions = EventBus.subscribers
        val mode = EventBus.ThrottleMode.First
        val onToggle: (AutorefillToggleEvent) -> Unit = {
            if (it.enabled) {
                loadAutorefill(initLoader = true)
            }
        }
        val events = EventBus.bus.ofType(AutorefillToggleEvent::class.java)
        // pick the throttling operator that matches the requested mode
        val throttled = when (mode.ordinal) {
            // Ordinals are positional, so reordering ThrottleMode's constants changes which
            // operator First selects. An ordinal above 2 throws.
            0 -> events.throttleLatest(2000L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(2000L, TimeUnit.MILLISECONDS)
            2 -> events.throttleFirst(2000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(onToggle)
        // getOrPut reuses one group per presenter, so each resume adds to the same
        // CompositeDisposable.
        val group = subscriptions.getOrPut(this) { CompositeDisposable() }
        group.add(disposable)
    }

    /**
     * Only the load subscriptions are disposed here. The EventBus subscription is left to onPause.
     */
    override fun unbindView() {
        disposables?.dispose()
        disposables = null
        this.view = null
    }

    companion object {

        /**
         * Hides the view, then picks one message resource for an IOException and another for every
         * other throwable.
         */
        internal fun showLoadError(presenter: AutorefillPresenter, throwable: Throwable) {
            presenter.view?.setVisible(false)
            throwable.message
            val message = when (throwable) {
                is IOException -> {
                    presenter.context.getString(2131951840)
                }
                else -> {
                    presenter.context.getString(2131951851)
                }
            }
            presenter.view?.showMessage(message)
        }

        /**
         * enabled drives both the submit button and the refreshing state. Only when it is true is
         * the method list rebuilt, as copies that each carry one shared MethodSelectionHandler.
         */
        internal fun applyTokenizedState(presenter: AutorefillPresenter, enabled: Boolean) {
            presenter.view?.setSubmitEnabled(enabled)
            presenter.view?.setRefreshing(enabled)
            if (enabled) {
                val clickHandler = MethodSelectionHandler(
                    presenter = presenter
                )
                presenter.view?.showFailure(PaymentMethodList(presenter.tokenizedMethods.map {
                    it.copy(
                        action = clickHandler,
                    )
                }))
            }
        }

        /**
         * autorefillState must be stored before selectMethod, because updateConfirmButton compares
         * the method against it.
         */
        internal fun onAutorefillLoaded(
            presenter: AutorefillPresenter,
            autorefill: PaymentAutoRefillSettings
        ) {
            presenter.view?.setVisible(false)
            presenter.autorefillState = autorefill
            presenter.selectMethod(autorefill.enabled, autorefill.descriptor)
            presenter.analyticsService.logEvent(
                AnalyticsEvent.AutorefillStatusChangeEvent(
                    autorefill.enabled,
                    AnalyticsEvent.AutorefillStatusChangeEvent.AutorefillPlace.Settings
                )
            )
            presenter.analyticsService.setAttribute(AttributeSource.IsAutorefill(autorefill.enabled))
        }
    }

    /**
     * Hides progress, then runs the retry action created in attachView.
     */
    override fun showLoader() {
            view?.hideProgress()
            retryAction?.invoke()
    }

    /**
     * Does nothing unless both a selected method and loaded settings exist. The amount is
     * multiplied by 100 and enabled is forced to true, so an amount of 25 is sent as 2500.
     */
    override fun hideLoader() {
        selectedMethod?.let { method ->
            autorefillState?.let {
                view?.setVisible(true)
                interactor.observePayment(
                    PaymentAutoRefillSettings(
                        it.amount * 100,
                        true,
                        method,
                        it.label
                    ),
                    { autorefill ->
                        onAutorefillLoaded(this, autorefill)
                        // By this point onAutorefillLoaded has replaced selectedMethod with the
                        // returned descriptor, so the logged method is the one the server sent
                        // back.
                        selectedMethod?.let { selected ->
                            analyticsService.logEvent(AnalyticsEvent3.DefaultPaymentMethodChangeApply(selected))
                        }
                    },
                    {
                        showLoadError(this@AutorefillPresenter, it)
                       view?.setVisible(false)
                    }
                ).let {
                    disposables?.add(it)
                }
            }
        }
    }

    /**
     * Every method is flagged by id equality with the new selection. The list and the switch are
     * then refreshed with the given enabled state.
     */
    fun selectMethod(enabled: Boolean, method: TokenizedMethod?) {
        selectedMethod = method
        this.tokenizedMethods.forEach {
            it.isSelected = it.id == selectedMethod?.id
        }
        applyTokenizedState(this, enabled)
        updateConfirmButton(enabled, method)
    }

}
