/*
 * Starts the app process: onCreate sets up global error handling and logging, then configures the
 * Facebook, AppsFlyer, analytics, Customer.io and Intercom SDKs from injected services and keys,
 * and finally attaches process lifecycle observers. Every dependency is a lateinit field, so each
 * must be assigned before onCreate or the WorkManager configuration reads it; otherwise Kotlin
 * throws UninitializedPropertyAccessException. WorkManager gets its configuration through
 * Configuration.Provider, which hands it the injected worker factory.
 */
package genesis.nebula

import androidx.lifecycle.ProcessLifecycleOwner
import genesis.nebula.analytics.engine.type.metrictree.lifecycle.MetricTreeLifecycle
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.core.util.CioLogLevel
import io.intercom.android.sdk.Intercom
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import unnamed.AnalyticsInitializer
import unnamed.AnalyticsRegistry
import unnamed.AppLogger
import unnamed.AppWorkerFactory
import unnamed.AppsFlyerService
import unnamed.CrashHandler
import unnamed.CustomerService
import unnamed.ErrorEvent
import unnamed.InjectableApplication
import unnamed.IntercomService
import unnamed.IntercomServiceImpl
import unnamed.LoggerInitializer
import unnamed.MetaService
import unnamed.NotificationService
import unnamed.ProcessLifecycleObserver
import unnamed.RatingService
import unnamed.SessionService

class NebulaApplication : InjectableApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var appsFlyerService: AppsFlyerService

    @Inject
    lateinit var metaService: MetaService

    @Inject
    lateinit var customerService: CustomerService

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var ratingService: RatingService

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    lateinit var analyticsInitializer: AnalyticsInitializer

    @Inject
    lateinit var loggerInitializer: LoggerInitializer

    @Inject
    lateinit var crashHandler: CrashHandler

    @Inject
    lateinit var processLifecycleObserver: ProcessLifecycleObserver

    @Inject
    lateinit var intercomService: IntercomService

    @Inject
    lateinit var metricTreeLifecycle: MetricTreeLifecycle

    // What the push service reads from the application
    @Inject
    lateinit var syncDataProvider: genesis.nebula.infrastructure.syncdata.provider.chat.SyncDataChatProvider

    @Inject
    lateinit var pushNotificationObservability: unnamed.Observability

    @Inject
    lateinit var analyticsService: unnamed.AnalyticsService

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate() {
        super.onCreate()
        // The empty handler swallows errors RxJava sends to its global hook, such as undeliverable
        // ones, so they are not rethrown to the thread's uncaught handler.
        RxJavaPlugins.setErrorHandler { }
        // Installed before any SDK setup, so an uncaught exception thrown later on any thread
        // reaches crashHandler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        // Both log sinks are set before the Facebook step, so its logError call already has a
        // writer and reporter.
        AppLogger.writer = loggerInitializer.logWriter
        AppLogger.reporter = loggerInitializer.logReporter

        // A failure to read the key or set the id is only logged, and startup goes on.
        runCatching {
            FacebookSdk.setApplicationId(metaService.keys.metaKey)
        }.getOrElse {
            AppLogger.logError(ErrorEvent.ErrorFacebookSdk, it)
        }

        // A null conversion listener means no install-attribution callback is registered here.
        AppsFlyerLib.getInstance().init(appsFlyerService.keys.appsFlyerDevKey, null, appsFlyerService.context)

        // Each service is initialized with the application before the map is published to the
        // registry. An exception from any init is not caught and aborts onCreate.
        val analyticsServices = analyticsInitializer.services
        for (entry in analyticsServices.entries) {
            entry.value.init(this)
        }
        AnalyticsRegistry.services = analyticsServices

        initCustomerIO()

        initIntercom()

        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        // The metric tree's batcher runs while the app is in the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(metricTreeLifecycle)
    }

    /**
     * WorkManager reads this when it initializes, so workers are built by the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    // Configures the messaging SDK, creates its single instance and initializes all of its modules.
    private fun initCustomerIO() {
        val customerIoKey = customerService.keys.customerIoKey
        // Screen views are not tracked automatically and SDK logging is off, but app lifecycle
        // events are sent. Both modules are registered before build().
        CustomerIOBuilder(this, customerIoKey)
            .autoTrackActivityScreens(false)
            .logLevel(CioLogLevel.NONE)
            .trackApplicationLifecycleEvents(true)
            .addCustomerIOModule(customerService.pushModule)
            .addCustomerIOModule(customerService.inAppModule)
            .build()
    }

    private fun initIntercom() {
        // Any other IntercomService implementation makes this cast throw and ends onCreate.
        val intercom = intercomService as IntercomServiceImpl
        val application = intercom.application
        val keys = intercom.keys
        // The SDK refuses empty keys (the settings' default) and its client then throws: not started.
        if (keys.intercomApiKey.isEmpty() || keys.intercomAppId.isEmpty()) return
        Intercom.initialize(application, keys.intercomApiKey, keys.intercomAppId)
        val client = Intercom.client()
        // GONE hides both the launcher and in-app messages.
        val visibility = Intercom.GONE
        client.setLauncherVisibility(visibility)
        Intercom.client().setInAppMessageVisibility(visibility)
        // Reached only when both keys are non-empty, because of the early return above.
        application.registerActivityLifecycleCallbacks(intercom.activityCallbacks)
    }
}
