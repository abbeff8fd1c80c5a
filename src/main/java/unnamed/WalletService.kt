/*
 * Runs user and payment requests and keeps the stored user in sync. requestOrder, scheduleAt and
 * getPrice all go through runPaymentRequest: it fetches a string from apiClient, passes it to a
 * request builder, drops the result as Unit, and logs and reports failures before passing them on.
 * reset picks getPrice when the stored user has an id and requestOrder when it does not.
 * observeState and refreshToken change the stored user and save it with the locale language,
 * falling back to "en". refreshJob is the only mutable state here; it holds the latest token save
 * so that a new save disposes the one before it.
 */
package unnamed

import android.content.Context
import java.util.Date
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class WalletService(
    val context: Context,
    val sessionStorage: UserInteractor,
    private val apiClient: ProfileProvider,
    val tokenStorage: Tracker,
    val deviceInfo: EventTracker,
    private val purchaseRepository: RepositoryHolder5,
    val walletRepository: ChatTracker,
    private val defaultCurrency: RepositoryHolder,
    val eventBus: AnalyticsService,
    private val errorReporter: ProfileCallback,
    private val freeMinutesRepository: PushPermissionStatusListener,
    private val freeMinutesStorage: FreeMinutesUseCase,
    private val sessionRepository: SubscriptionProvider,
    private val paymentRepository: UserFunnelUseCase,
    private val subscriptionRepository: RemoteConfig,
    private val profileRepository: RemoteConfigService,
) : PaymentService {

    /**
     * Holds the latest token save subscription; refreshToken disposes it before starting another.
     */
    private var refreshJob: Disposable? = null

    /**
     * Only HttpException failures are logged, to Amplitude with the AppsFlyer id and the tag as
     * json; other errors are ignored here.
     */
    fun logExceptionEvent(e: Throwable, tag: String) {
        (e as? HttpException)?.also { apiException ->
            eventBus.logEvent(
                RequestErrorEvent.UserCreateError(
                    error = apiException,
                    json = tag,
                    appsFlyerId = deviceInfo.getAppsFlyerUid(),
                ),
                listOf(AnalyticsProvider.Amplitude),
            )
        }
    }

    /**
     * apiClient's value is cast to String inside flatMap, so a failed cast surfaces as an error of
     * the returned Single and goes through the same error path.
     */
    fun runPaymentRequest(
        currencyType: AttributeSource.CurrencyType.PaymentCurrency,
        function: (String) -> Single<*>,
    ): Single<Unit> =
        apiClient.get()
            .flatMap { api -> function(api as String) }
            .map { }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { e ->
                logExceptionEvent(e, "param= $currencyType")
                // The error is logged and reported, then re-emitted unchanged, so callers still
                // see the failure.
                errorReporter.reportError(e)
                Single.error(e)
            }

    override fun requestOrder(
        user: User,
        referrer: User?,
        giftId: String?,
    ): Single<Unit> {
        // Both requestOrder and scheduleAt always use the Dollars currency type regardless of user
        // settings.
        val styledUser = LoadChatLambda(user, this, giftId, referrer)
        return runPaymentRequest(AttributeSource.CurrencyType.PaymentCurrency.Dollars, styledUser)
    }

    override fun scheduleAt(id: Long, token: String): Single<Unit> {
        val request = PredictionLoader(token, id, this)
        return runPaymentRequest(AttributeSource.CurrencyType.PaymentCurrency.Dollars, request)
    }

    override fun observeState(): Single<Unit> {
        // Without a stored user or user id this completes with Unit and saves nothing.
        val user = sessionStorage.getUser() ?: return Single.fromCallable { Unit }
        val id = user.id ?: return Single.fromCallable { Unit }
        // Rounds the current time up to the next 15-minute boundary
        user.pushTime =
            Math.ceil(System.currentTimeMillis().toDouble() / (15 * 60_000))
                .toLong()
                .times(15 * 60_000)
                .let { Date(it).time }
        // For example, 1,000,000 ms divided by 900,000 gives 1.11, rounded up to 2, so pushTime is
        // 1,800,000; a time already on a boundary stays the same.
        val locale = context.getSupportedLocale()
        val language = locale?.language ?: "en"
        return sessionStorage.saveUser(UserLocaleKey(id, user.toRequest(), language))
    }

    override fun getPrice(
        id: String,
        user: User?,
        currencyType: AttributeSource.CurrencyType.PaymentCurrency,
    ): Single<Unit> =
        runPaymentRequest(currencyType, PriceLoader(this, id, user))
            // DispatchingCallback's last kind (it stays out): only HTTP 401 and 404 order the user
            // anew; every failure still ends in Unit.
            .onErrorReturn { e -> if (user != null && (e as? HttpException)?.code() in listOf(401, 404)) requestOrder(user, null, null).subscribe({}, {}); Unit }

    /**
     * A user with an id refreshes the price; a user without an id is ordered anew with a 15-second
     * timeout.
     */
    override fun reset() {
        val user = sessionStorage.getUser()
        val job = if (user != null) {
            val currency: String? = user.id
            if (currency != null) {
                getPrice(user.id, user).subscribe()
            } else {
                requestOrder(
                    user = user,
                    referrer = null,
                    giftId = null,
                ).let(ResponseTimeoutMapper).subscribe()
            }
        } else {
            null
        }
        job ?: refreshToken()
    }

    /**
     * Starts the session refresh flow without waiting for it, marks free minutes available when
     * the offer is active, and then, for a stored user, sets the analytics user id and logs a
     * sign-up event to Iterable.
     */
    fun refreshUserSession() {
        sessionRepository.repository.getRefreshFlow().subscribe()
        if (subscriptionRepository.chatOfferConfig.isFreeMinutesOfferActive()) {
            freeMinutesStorage.store.setAvailable(true)
        }
        val session = sessionStorage.getUser()
        if (session != null) {
            session.id?.also { eventBus.setUserId(it) }

            AppEvent.SignUpEvent(
                email = session.email,
                source = session.mediaSource,
            ).also { event ->
                eventBus.logEvent(event, listOf(AnalyticsProvider.Iterable))
            }
        }
    }

    /**
     * Stores the device token on the current user if it has none yet and saves the user.
     */
    fun refreshToken() {
        // Any missing user, id or device token, or an access token that is already set, ends the
        // method with no save.
        val user = sessionStorage.getUser() ?: return
        val id = user.id ?: return
        if (user.authToken?.accessToken != null) return
        val newToken = tokenStorage.getToken() ?: return
        refreshJob?.dispose()
        // A missing auth token is created empty first so the access token can be written into it.
        if (user.authToken == null) {
            user.authToken = AuthToken(null, null, null)
        }
        user.authToken?.accessToken = newToken
        val locale = context.getSupportedLocale()
        val language = locale?.language ?: "en"
        // The save result is observed on the main thread and fails after 15 seconds.
        refreshJob = sessionStorage
            .saveUser(UserLocaleKey(id, user.toRequest(), language))
            .observeOn(AndroidSchedulers.mainThread())
            .let(TokenSaveTimeoutMapper)
            .subscribe()
    }
}
