package genesis.nebula

import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import io.intercom.android.sdk.Intercom
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import unnamed.AnalyticsInitializer
import unnamed.AnalyticsRegistry
import unnamed.AppLogger
import unnamed.AppProcessLifecycle
import unnamed.AppWorkerFactory
import unnamed.AppsFlyerService
import unnamed.CrashHandler
import unnamed.CustomerService
import unnamed.DependencyKey
import unnamed.ErrorEvent
import unnamed.InjectableApplication
import unnamed.IntercomService
import unnamed.IntercomServiceImpl
import unnamed.LoggerInitializer
import unnamed.MetaSdkSettings
import unnamed.MetaService
import unnamed.NotificationService
import unnamed.PipelineAnalytics
import unnamed.ProcessLifecycleObserver
import unnamed.RatingService
import unnamed.SdkBuilder
import unnamed.SdkConfig
import unnamed.SdkInstance
import unnamed.SdkLogLevel
import unnamed.SdkLogger
import unnamed.SdkLogging
import unnamed.SdkRegistry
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

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate() {
        super.onCreate()
        // Errors RxJava cannot deliver to a subscriber are dropped here instead of reaching the
        // uncaught-exception handler set on the next line.
        RxJavaPlugins.setErrorHandler { }
        // Each @Inject field is lateinit, so it must be injected before onCreate reads it, or
        // UninitializedPropertyAccessException is thrown.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        // The logger is wired before the Meta key step, because that step reports its failure
        // through AppLogger.logError.
        AppLogger.writer = loggerInitializer.logWriter
        AppLogger.reporter = loggerInitializer.logReporter

        // If the Meta key cannot be read, the error is logged and startup continues without
        // setting it.
        runCatching {
            MetaSdkSettings.appKey = metaService.keys.metaKey
        }.getOrElse {
            AppLogger.logError(ErrorEvent.ErrorFacebookSdk, it)
        }

        AppsFlyerLib.getInstance().init(appsFlyerService.keys.appsFlyerDevKey, null, appsFlyerService.context)

        val analyticsServices = analyticsInitializer.services
        // Every service is initialized before the map is published to AnalyticsRegistry.
        for (entry in analyticsServices.entries) {
            entry.value.init(this)
        }
        AnalyticsRegistry.services = analyticsServices

        initCustomerIO()

        initIntercom()

        // Registered last, so the observer only sees lifecycle events after every SDK above is set
        // up.
        AppProcessLifecycle.instance.registry.addObserver(processLifecycleObserver)
    }

    /**
     * WorkManager reads this to create workers through the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    // Configures the messaging SDK, creates its single instance and initializes all of its modules.
    private fun initCustomerIO() {
        val customerIoKey = customerService.keys.customerIoKey
        val builder = SdkBuilder(this, customerIoKey)
        builder.autoTrackScreens = false
        builder.logLevel = SdkLogLevel.NONE
        builder.autoTrackLifecycle = true
        builder.modules.add(customerService.pushModule)
        builder.modules.add(customerService.inAppModule)

        // Builder values are read only after the overrides above, and modules is copied so later
        // changes to builder.modules are not seen.
        val logLevel = builder.logLevel
        val endpointConfig = builder.endpointConfig
        val batchSize = builder.batchSize
        val batchInterval = builder.batchInterval
        val screenTracking = builder.screenTracking
        val autoTrackDevice = builder.autoTrackDevice
        val autoTrackScreens = builder.autoTrackScreens
        val autoTrackLifecycle = builder.autoTrackLifecycle
        val migrationConfig = builder.migrationConfig
        val modules = builder.modules.toList()

        val lock = SdkInstance.lock
        val registry = SdkRegistry.shared
        val environment = registry.environment()
        val registeredModules = SdkRegistry.modules
        val loggerHolder = SdkLogging.loggerOf(registry)
        (registry.logger() as SdkLogger).logLevel = logLevel
        (loggerHolder.logger as SdkLogger).debug("Creating new instance of CustomerIO SDK version: 4.19.0...", "Init")
        val config = SdkConfig(
            customerIoKey,
            endpointConfig,
            batchSize,
            batchInterval,
            screenTracking,
            autoTrackDevice,
            autoTrackScreens,
            autoTrackLifecycle,
            migrationConfig,
        )

        // The lock keeps the instance single. A second call logs an error and returns the existing
        // instance, ignoring the new config.
        val sdkInstance = synchronized(lock) {
            val lockedLoggerHolder = SdkLogging.loggerOf(registry)
            val existing = SdkInstance.instance
            if (existing != null) {
                (lockedLoggerHolder.logger as SdkLogger).log(
                    SdkLogLevel.ERROR,
                    "CustomerIO instance is already initialized, skipping the initialization",
                    "Init",
                    IllegalStateException("CustomerIO SDK already initialized"),
                )
                existing
            } else {
                val key: String? = DependencyKey.AnalyticsFactory.name
                // Overrides take precedence over regular registrations
                var factory = (registry.overrides as ConcurrentHashMap<String, Any>)[key ?: Function1::class.java.name]
                    as? (SdkConfig) -> PipelineAnalytics
                if (factory == null) {
                    factory = (registry.registrations as ConcurrentHashMap<String, Any>)[key ?: Function1::class.java.name]
                        as? (SdkConfig) -> PipelineAnalytics
                }
                // With no factory in either map, analytics is null.
                val analytics = factory?.invoke(config)
                SdkInstance(environment, config, analytics).also { SdkInstance.instance = it }
            }
        }

        // A module named "DataPipelines" would replace this entry. With duplicate names, the last
        // module wins.
        registeredModules["DataPipelines"] = sdkInstance
        registeredModules.putAll(modules.associateBy { it.moduleName })

        // Every module in the shared map is initialized, not just the two added here.
        for (entry in registeredModules.entries) {
            val module = entry.value
            (loggerHolder.logger as SdkLogger).debug(
                "Initializing SDK module " + module.moduleName + " with config: " + module.moduleConfig + "...",
                "Init",
            )
            module.initialize()
            (loggerHolder.logger as SdkLogger).info(
                "CustomerIO ${module.moduleName} module is initialized and ready to use",
                "Init",
            )
        }
        (loggerHolder.logger as SdkLogger).info("CustomerIO SDK is initialized and ready to use", "Init")
    }

    private fun initIntercom() {
        // Throws ClassCastException if another IntercomService implementation is injected.
        val intercom = intercomService as IntercomServiceImpl
        val application = intercom.application
        val keys = intercom.keys
        Intercom.initialize(application, keys.intercomApiKey, keys.intercomAppId)
        // Intercom.client() is used only after initialize. Launcher and in-app messages start
        // hidden.
        val client = Intercom.client()
        val visibility = Intercom.GONE
        client.setLauncherVisibility(visibility)
        Intercom.client().setInAppMessageVisibility(visibility)
        application.registerActivityLifecycleCallbacks(intercom.activityCallbacks)
    }
}
