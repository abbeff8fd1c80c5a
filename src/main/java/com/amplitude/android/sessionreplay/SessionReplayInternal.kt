/*
 * Records an Android app's screens as a stream of rrweb-style events and hands each event to an
 * upload pipeline. Construction runs bootstrap, which sets the metered-network state, fetches
 * remote config, cleans storage, starts the pipeline's write and upload loops and, by default,
 * calls start. Once started, root-view, pre-draw, global-layout and touch listeners call
 * submitSnapshot, which queues a captureSnapshot call through the debouncer. captureSnapshot
 * builds a ViewNode tree of the visible roots and passes it to a single-thread background
 * executor, which emits a full snapshot or an incremental diff against the previous tree. Events
 * are numbered from the shared snapshotSequence counter, and shouldRecord gates capture on start
 * state, memory, the remote capture flag, opt-out, session id validity and sampling.
 */
package com.amplitude.android.sessionreplay

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RecordLogLevel
import com.amplitude.android.sessionreplay.config.RecordLogOptions
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import com.amplitude.android.sessionreplay.config.RemotePrivacyConfig
import com.amplitude.android.sessionreplay.config.SamplingConfig
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Add
import unnamed.BandwidthThrottler
import unnamed.DebugFlags
import unnamed.DebugServer
import unnamed.Debouncer
import unnamed.DetectionResult
import unnamed.DiagnosticsConfig
import unnamed.DiagnosticsPayload
import unnamed.DiagnosticsSnapshot
import unnamed.ElementNode
import unnamed.EventType
import unnamed.FlutterViewManager
import unnamed.FullSnapshotNode
import unnamed.HardwareDetector
import unnamed.HardwareInfo
import unnamed.ImageReference
import unnamed.IncrementalSnapshotData
import unnamed.LogIdentifier
import unnamed.LogLevel
import unnamed.Logger
import unnamed.MemoryState
import unnamed.NoOpDebugServer
import unnamed.NodeIdGenerator
import unnamed.PluginEvent
import unnamed.PluginPayload
import unnamed.QualityProfile
import unnamed.RREvent
import unnamed.RREventPacker
import unnamed.RRWebEvent
import unnamed.Remove
import unnamed.ReplayState
import unnamed.ReplayStorage
import unnamed.RootViewsChangedListener
import unnamed.Sampler
import unnamed.ServerZone
import unnamed.SessionReplayDispatchers
import unnamed.SessionReplayLogger
import unnamed.SessionReplayServer
import unnamed.Snapshot
import unnamed.SnapshotException
import unnamed.SnapshotMetrics
import unnamed.SnapshotQueueItem
import unnamed.SnapshotStat
import unnamed.StringTruncator
import unnamed.StyleNode
import unnamed.TouchEventListener
import unnamed.TouchListener
import unnamed.TreeDiff
import unnamed.UnmeteredConnectivityChecker
import unnamed.UnmeteredNetworkCallback
import unnamed.UnmeteredNetworkListener
import unnamed.Update
import unnamed.UploadEvent
import unnamed.UploadEventType
import unnamed.UploadPipeline
import unnamed.ViewCache
import unnamed.ViewListeners
import unnamed.ViewNode
import unnamed.ViewTransformer
import unnamed.ViewVisibility
import unnamed.WebViewManager
import unnamed.WindowAttachCounter
import unnamed.WindowCallbacks
import unnamed.WindowUtils
import unnamed.rootViewsSpy

/**
 * Implements the activity lifecycle and component callbacks so it can register itself with the
 * Application. It is also a coroutine scope on the main dispatcher, so start and stop run on the
 * main thread and shutdown's cancel() ends every coroutine launched on it. The context is later
 * cast to Application, so passing any other Context type makes construction throw.
 */
internal open class SessionReplayInternal(
    val apiKey: String,
    val context: Context,
    deviceId: String,
    sessionId: Long,
    var optOut: Boolean = false,
    var sampleRate: Number = 0.0,
    var logger: Logger? = LogcatLogger(),
    enableRemoteConfig: Boolean = true,
    var serverZone: ServerZone = ServerZone.US,
    private var serverUrl: String? = null,
    bandwidthLimitBytes: Int? = null,
    storageLimitMB: Int? = null,
    @get:VisibleForTesting val internalOptions: InternalOptions = InternalOptions(),
    privacyConfig: PrivacyConfig = PrivacyConfig(),
    val library: String,
    private val autoStart: Boolean = true,
    val uiChangeCallback: (() -> Unit)? = null,
    val recordLogOptions: RecordLogOptions = RecordLogOptions(),
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2, CoroutineScope {
    /**
     * Changes only through setSessionAndDeviceId, which resets the replay session when the new
     * value differs from the current one.
     */
    var deviceId: String = deviceId
        private set

    /**
     * Volatile because setPrivacyConfig writes it on the caller's thread while
     * getResolvedPrivacyConfig reads it from the background executor.
     */
    @Volatile
    var privacyConfig: PrivacyConfig = privacyConfig
        private set

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    val sessionReplayDispatchers = SessionReplayDispatchers(this)

    /**
     * Falls back to 10,000,000 bytes when no limit is given; this value seeds the
     * BandwidthThrottler below.
     */
    private var bandwidthLimitBytes = bandwidthLimitBytes ?: 10_000_000
    /**
     * The requested megabytes are multiplied by 1,000,000 and never go below 94,371,840 bytes. For
     * example, 50 MB gives 50,000,000, so the floor wins; null gives the default of 100,000,000;
     * 200 gives 200,000,000.
     */
    var storageLimitBytes: Long = maxOf(94_371_840L, (storageLimitMB ?: 100).toLong() * 1_000_000L)
        @VisibleForTesting set

    /**
     * Kept as a string so that both numeric and custom session ids fit. getSessionId parses it
     * back and returns -1 for non-numbers, and isSessionIdValid decides whether it may be
     * recorded.
     */
    var customSessionId: String = sessionId.toString()
        private set

    /**
     * Overwritten by the remote sampling config in onConfigChangedHandler. When false,
     * shouldRecord returns false and flush does nothing.
     */
    var captureEnabled: Boolean = true
    /**
     * Set only by checkMemory, which runs from onTrimMemory and resetSessionReplaySession. While
     * true, shouldRecord returns false, so no capture, log or diagnostics event is produced.
     */
    private var lowMemoryMode = false
    /**
     * Written on the background executor when the remote mask level changes. A non-null mask level
     * here overrides the local one in getResolvedPrivacyConfig.
     */
    private var remotePrivacyConfig: RemotePrivacyConfig? = null

    /**
     * Identifiers of images whose style rule has already been emitted since the last full
     * snapshot. fullSnapshot clears the list so that every image is re-embedded, and
     * incrementalSnapshot checks it so that each new image style is added once.
     */
    private var existingImageIdentifiers = mutableListOf<String>()
    /**
     * Maps node id to the attribute map last emitted for that node. fullSnapshot clears it and
     * refills it through transformer.build, and incrementalSnapshot diffs against it and replaces
     * it. Both run only inside processSnapshot on the single background executor.
     */
    private val previousSnapshotAttributes = mutableMapOf<Int, Map<String, Any?>>()

    /**
     * Initialized after deviceId and customSessionId, so both are set when this runs. The format
     * is "device/session", so device "abc" with session 1700 gives "abc/1700". It is recomputed in
     * bootstrap and after every session reset.
     */
    private var sessionReplayId: String = getSessionReplayId()

    /**
     * Both are assigned in attachNetworkListener during bootstrap. stopNetworkListener checks
     * isInitialized; startNetworkListener relies on bootstrap having run first.
     */
    private lateinit var unmeteredConnectivityChecker: UnmeteredConnectivityChecker
    private lateinit var unmeteredNetworkListener: UnmeteredNetworkListener

    @VisibleForTesting
    val sessionReplayLogger =
        SessionReplayLogger(logger)

    /**
     * Receives this scope and logger; submitSnapshot pushes capture lambdas into its queue.
     */
    private val debouncer = Debouncer(this, sessionReplayLogger)

    /**
     * Starts with the constructor's privacy config; applyPrivacyConfig later swaps in the resolved
     * config and evicts its entries.
     */
    private val viewCache = ViewCache(this.privacyConfig, sessionReplayLogger)

    /**
     * Single-threaded, so every snapshot processing, config application, log recording and
     * diagnostics task submitted here runs one at a time in submission order, never concurrently
     * with another.
     */
    val backgroundProcessor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Given storeEventsForSessionInBackgroundQueue, so its events are checked against shouldRecord
     * and then stored on the background executor.
     */
    @VisibleForTesting
    val webViewManager = WebViewManager(
        ::storeEventsForSessionInBackgroundQueue,
        this,
        context,
        sessionReplayLogger,
    )

    /**
     * Classifies the device: at or below LOW_TIER gives LOW, otherwise at or below MEDIUM_TIER
     * gives MEDIUM, otherwise HIGH. Any Exception from detection falls back to MEDIUM with zero
     * memory, zero processors and null display values, so construction continues.
     */
    private val detectionResult: DetectionResult = try {
        val info = HardwareDetector.detect(context)
        val profile = when {
            HardwareDetector.isAtMost(info, HardwareDetector.LOW_TIER) -> QualityProfile.LOW
            HardwareDetector.isAtMost(info, HardwareDetector.MEDIUM_TIER) -> QualityProfile.MEDIUM
            else -> QualityProfile.HIGH
        }
        DetectionResult(profile, info)
    } catch (e: Exception) {
        DetectionResult(QualityProfile.MEDIUM, HardwareInfo(0L, 0, null, null))
    }
    private val qualityProfile = detectionResult.qualityProfile
    private val hardwareInfo = detectionResult.hardwareInfo

    /**
     * Starts with the constructor's mask level and the detected quality profile;
     * applyPrivacyConfig updates its maskLevel when the resolved level changes.
     */
    @VisibleForTesting
    val flutterViewManager = FlutterViewManager(
        ::storeEventsForSessionInBackgroundQueue,
        this,
        sessionReplayLogger,
        this.privacyConfig.maskLevel,
        qualityProfile,
    )

    /**
     * serializeNulls makes Gson write map entries whose value is null instead of dropping them.
     * Attributes removed in an incremental Update are sent as null, so events that go through
     * eventToJson keep them.
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()

    @get:VisibleForTesting
    val prettyGson: Gson = gson.newBuilder().setPrettyPrinting().create()

    @VisibleForTesting
    val debugServer: DebugServer = NoOpDebugServer()

    /**
     * Holds the attached roots, the listeners stored per decor view, the last snapshot tree, the
     * window dimensions of the last full snapshot and the incremental-snapshot flag.
     */
    @VisibleForTesting
    val replayState = ReplayState()

    /**
     * One increasing counter shared by meta, full, incremental, plugin and diagnostics events;
     * each event takes incrementAndGet. Nothing in this class resets it when the session changes.
     */
    @VisibleForTesting
    val snapshotSequence = AtomicLong()
    /**
     * Counts recordLog calls for the current session and device pair; recordLog resets it to zero
     * when that pair changes.
     */
    private val recordLogCount = AtomicInteger(0)

    @Volatile
    private var lastLogIdentifier: LogIdentifier? = null

    /**
     * Walks a root view one queue item at a time, using the view cache and the web and Flutter
     * managers for their content.
     */
    private val snapshot = Snapshot(
        sessionReplayLogger,
        viewCache,
        webViewManager,
        flutterViewManager,
    )

    // Packer used when internalOptions.pack is enabled.
    private val packer = RREventPacker()

    /**
     * Chosen once at construction, so changing internalOptions.pack afterwards does not switch
     * between packing and plain JSON.
     */
    val packFn: (RREvent) -> String = if (internalOptions.pack) {
        { event -> packer.pack(event) }
    } else {
        { event -> eventToJson(event) }
    }

    /**
     * Replaced with a new Sampler whenever the remote config supplies a sample rate.
     */
    @VisibleForTesting
    var sampler = Sampler(this.sampleRate)

    private val transformer = ViewTransformer()

    @VisibleForTesting
    val storage = ReplayStorage(this, this.context, sessionReplayLogger)

    /**
     * Starts with the byte limit above; attachNetworkListener and the network callback keep its
     * isMetered flag current.
     */
    @VisibleForTesting
    val bandwidthThrottler = BandwidthThrottler(this.bandwidthLimitBytes, storage, sessionReplayLogger)
    /**
     * Its write queue receives WRITE events from storeEventsForSession and FLUSH events from
     * uploadReplayEvents; bootstrap launches its write and upload loops.
     */
    private val uploadPipeline = UploadPipeline(this, storage, sessionReplayDispatchers, sessionReplayLogger, bandwidthThrottler)
    val sessionReplayServer = SessionReplayServer(sessionReplayLogger)

    private val remoteConfigServer: RemoteConfigServer = RemoteConfigServer(this.serverZone, sessionReplayLogger)
    /**
     * Seeded with the local opt-out and sample rate; remote changes come back through
     * onConfigChangedHandler.
     */
    private val configManager = ConfigManager(
        this.apiKey,
        this.optOut,
        enableRemoteConfig,
        SessionReplayConfig(
            samplingConfig = SamplingConfig(true, this.sampleRate.toDouble()),
        ),
        remoteConfigServer,
        storage,
        sessionReplayDispatchers,
        sessionReplayLogger,
    )

    /**
     * get() may return null, and each use goes through ?.let, so a cleared reference skips
     * callback registration and makes checkMemory report UNKNOWN.
     */
    private val application = WeakReference(context as Application)

    /**
     * Registered with rootViewsSpy in attachAllListeners, so it sees windows added or removed
     * while recording is started.
     */
    private val onRootViewsChangedListener = RootViewsChangedListener { view, added ->
        if (added) {
            rootViewAdded(view)
        } else {
            rootViewRemoved(view)
        }
    }

    /**
     * Lazy, so the system service is looked up on the first call to getScreenDimensions.
     */
    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * start and stop take this mutex, so attaching and detaching listeners never interleave.
     * shouldRecord reads isStarted without it.
     */
    @get:VisibleForTesting
    val startMutex: Mutex = Mutex()

    @get:VisibleForTesting
    val isStarted = AtomicBoolean(false)

    // Whether the diagnostics snapshot was already sent for the current session
    @get:VisibleForTesting
    val diagnosticsSent = AtomicBoolean(false)

    /**
     * Runs after every property initializer above it, because Kotlin initializes in declaration
     * order; bootstrap needs configManager, uploadPipeline and the network fields to exist.
     */
    init {
        bootstrap()
    }

    /**
     * Undoes attachAllListeners: the network callback first, then the root-view subscription, then
     * every attached root, and finally the Application callbacks. The loop walks a copy of the
     * roots, so any change removeRoot makes to the collection does not disturb it. An exception
     * skips the remaining steps and is reported to Diagnostics.
     */
    fun detachAllListeners() {
        runCatching {
            stopNetworkListener()
            rootViewsSpy.listeners.remove(onRootViewsChangedListener)
            // Cleanup all attached Decor Views
            val roots = replayState.roots.toList()
            val size = roots.size
            for (i in 0 until size) {
                replayState.removeRoot(roots[i])
            }
            application.get()?.let { app ->
                app.unregisterComponentCallbacks(this)
                app.unregisterActivityLifecycleCallbacks(this)
            }
        }.onFailure {
            Diagnostics.trackError(it, "detach all listeners")
        }
    }

    /**
     * Registers the network callback and subscribes to root-view changes. It then calls
     * rootViewAdded for each root that already exists, because the spy reports only later changes,
     * and registers the Application callbacks last. An exception stops the later steps and is
     * logged.
     */
    fun attachAllListeners() {
        runCatching {
            startNetworkListener()
            rootViewsSpy.listeners.add(onRootViewsChangedListener)
            rootViewsSpy.rootViews.toList().forEach { rootView ->
                rootViewAdded(rootView)
            }
            application.get()?.let { app ->
                app.registerActivityLifecycleCallbacks(this)
                app.registerComponentCallbacks(this)
            }
        }.onFailure {
            Diagnostics.trackError(it, "startup")
            sessionReplayLogger.errorLazy { "Failed to start session replay: $it" }
        }
    }

    /**
     * Sets the initial metered state. The network counts as unmetered only if the checker is
     * supported and the active network reports NOT_METERED, or if the service is not a
     * ConnectivityManager. For example, an active Wi-Fi network with NOT_METERED gives isMetered
     * false; no active network, an error or an unsupported checker gives isMetered true. The
     * listener created at the end keeps the throttler updated afterwards.
     */
    private fun attachNetworkListener() {
        val checker = UnmeteredConnectivityChecker(context, sessionReplayLogger)
        unmeteredConnectivityChecker = checker
        val isUnmetered = if (checker.isSupported) {
            try {
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (systemService !is ConnectivityManager) {
                    sessionReplayLogger.debug("Service is not an instance of ConnectivityManager. Offline mode is not supported")
                    true
                } else {
                    val activeNetwork = systemService.activeNetwork
                    if (activeNetwork != null) {
                        systemService.getNetworkCapabilities(activeNetwork)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ?: false
                    } else {
                        false
                    }
                }
            } catch (e: Throwable) {
                sessionReplayLogger.warn("Error checking network connectivity: " + e.message)
                sessionReplayLogger.warn(e.stackTraceToString())
                false
            }
        } else {
            false
        }
        bandwidthThrottler.isMetered = !isUnmetered
        unmeteredNetworkListener = UnmeteredNetworkListener(context, sessionReplayLogger).apply {
            onNetworkChanged = { unmetered -> bandwidthThrottler.isMetered = !unmetered }
        }
    }

    /**
     * Registers for networks with the NOT_METERED capability. The callback is stored on the
     * listener so stopNetworkListener can unregister the same object. Each call registers a new
     * callback and overwrites the stored one, and errors are logged, not rethrown.
     */
    private fun startNetworkListener() {
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager = listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                .build()
            val callback = UnmeteredNetworkCallback(listener)
            listener.networkCallback = callback
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Throwable) {
            listener.logger.warn("Error starting network listener: " + e.message)
        }
    }

    /**
     * Returns early if attachNetworkListener never ran. The stored callback stays on the listener
     * after it is unregistered, so a second stop reaches the IllegalArgumentException branch,
     * which ignores it.
     */
    private fun stopNetworkListener() {
        if (!::unmeteredNetworkListener.isInitialized) {
            return
        }
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager = listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = listener.networkCallback
            if (callback != null) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        } catch (e: IllegalArgumentException) {
            // Callback was not registered
        } catch (e: IllegalStateException) {
            // Connectivity service is not available
        } catch (e: Throwable) {
            listener.logger.warn("Error stopping network listener: " + e.message)
        }
    }

    /**
     * Attach listeners to the given decor view
     */
    fun attachToView(decorView: View, window: Window) {
        // Log
        sessionReplayLogger.debugLazy { "Attaching to decor view $decorView" }

        // Re-usable helpers
        val preDrawListener = ViewTreeObserver.OnPreDrawListener { onViewUpdatedHandler() }
        // Like the pre-draw listener, a layout pass queues a snapshot. onViewUpdatedHandler
        // returns true, so the pre-draw listener never cancels a frame.
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onViewUpdatedHandler() }
        val touchEventListener = getOnTouchEventListener()

        // Built on every call but stored only when the decor view has no listeners yet; otherwise
        // this set is discarded.
        val listeners = ViewListeners(
            preDrawListener,
            globalLayoutListener,
            touchEventListener,
            window,
        )

        val roots = replayState.roots
        // The contains check keeps a decor view from appearing twice in roots, so it is not
        // captured twice in one snapshot.
        if (!roots.contains(decorView)) {
            roots.add(decorView)
        }

        // Listeners are only attached once per decor view
        if (!replayState.listeners.containsKey(decorView)) {
            // Stored under the decor view. The containsKey check above means that attaching the
            // same decor view again adds no duplicate observers or touch listeners.
            replayState.listeners[decorView] = listeners
            // Attach pre-draw listener
            decorView.viewTreeObserver.addOnPreDrawListener(
                preDrawListener,
            )
            // Attach global layout listener
            decorView.viewTreeObserver.addOnGlobalLayoutListener(
                globalLayoutListener,
            )
            // Attach touch event listener
            WindowCallbacks.listenersOf(window).touchEventListeners.add(
                touchEventListener,
            )
        }
    }

    /**
     * Perform the startup tasks for session replay.
     */
    private fun bootstrap() {
        // Set the session replay id
        sessionReplayId = getSessionReplayId()

        // Set the device online state and attach network listener
        attachNetworkListener()

        // Get config
        configManager.fetchRemoteConfig(
            context,
            library,
            ::onConfigChangedHandler,
        )

        // Cleanup storage
        storageCleanup()

        // Queues a FLUSH request on the background dispatcher so that events already in storage
        // are uploaded at startup.
        sessionReplayDispatchers.launchInBackground {
            uploadReplayEvents()
        }

        // Start upload pipeline
        uploadPipeline.isRunning = true
        // The write loop runs through launchInBackground and the upload loop on the pipeline's own
        // scope and dispatcher, so the two run as separate coroutines. isRunning is set before
        // either is launched.
        val pipelineDispatchers = uploadPipeline.dispatchers
        pipelineDispatchers.launchInBackground {
            uploadPipeline.processWrites()
        }
        pipelineDispatchers.scope.launch(pipelineDispatchers.dispatcher) {
            uploadPipeline.processUploads()
        }

        // With autoStart off, the caller must call start(); until then shouldRecord returns false
        // and nothing is captured or stored.
        if (autoStart) {
            start()
        }
    }

    /** Capture a snapshot of all root visible views */
    fun captureSnapshot() {
        // Checked before any view work, so a stopped, low-memory, disabled, opted-out or unsampled
        // session costs nothing here.
        if (!shouldRecord()) {
            return
        }
        // This time becomes the capture timestamp of the emitted events, and processSnapshot
        // measures its delay from it.
        val startFn = System.currentTimeMillis()

        val screenSize = getScreenDimensions()

        // Only visible roots are captured. Each root's queue is drained through
        // snapshot.processNext, and the first node returned becomes that root's tree. Any
        // exception turns that root into a failure instead of aborting the others.
        val results: List<Result<ViewNode>> = replayState.roots
            .filter { ViewVisibility.isVisible(it) }
            .map { view ->
                val queue = ArrayDeque<SnapshotQueueItem>()
                try {
                    var root: ViewNode? = null
                    queue.addLast(SnapshotQueueItem(view))
                    while (queue.isNotEmpty()) {
                        val node = snapshot.processNext(queue)
                        if (root == null) {
                            root = node
                        }
                    }
                    if (root != null) {
                        Result.success(root)
                    } else {
                        Result.failure<ViewNode>(SnapshotException("Root node is null"))
                    }
                } catch (e: Throwable) {
                    Diagnostics.trackError(e, "Snapshot.create")
                    Result.failure<ViewNode>(e)
                }
            }

        // One failed root discards the whole capture and queues another attempt through
        // submitSnapshot, so a transient error is retried after the debouncer runs again.
        val rootViewsError = results.firstOrNull { it.isFailure }
        if (rootViewsError != null) {
            val duration = System.currentTimeMillis() - startFn
            sessionReplayLogger.errorLazy {
                "Failed to capture snapshot after ${duration}ms: ${rootViewsError.exceptionOrNull()}"
            }
            submitSnapshot()
            return
        }

        val rootViewNodes = results.mapNotNull { it.getOrNull() }
        // Every captured root is re-parented under a synthetic root with the fixed id 2, sized to
        // the full screen. The full snapshot uses id 1 for the style tag and id 0 for the body, so
        // these three ids stay fixed across snapshots.
        rootViewNodes.forEach { it.parentId = 2 }
        val snapshotRootNode =
            ViewNode(
                id = 2,
                androidClassName = SR_ROOT,
                children = ArrayList(rootViewNodes),
                x = 0,
                y = 0,
                width = screenSize.x,
                height = screenSize.y,
            )
        val endFn = System.currentTimeMillis()
        val duration = endFn - startFn

        // Capture timing is added to the shared metrics only while the metrics logger has DEBUG
        // enabled.
        if (SnapshotMetrics.logger?.isEnabled(LogLevel.DEBUG) ?: false) {
            SnapshotMetrics.totalDuration += duration.toFloat()
            SnapshotMetrics.timedCount++
        }
        sessionReplayLogger.debugLazy { "Snapshot created in ${duration}ms" }

        // Process
        backgroundProcessor.submit(
            Runnable {
                // Processing runs on the background executor. Errors are sent to Diagnostics and
                // logged, so they do not escape the task.
                try {
                    processSnapshot(snapshotRootNode, startFn, screenSize)
                } catch (e: Throwable) {
                    Diagnostics.trackError(e, "submitSnapshot")
                    sessionReplayLogger.logError(e) { "Failed to process snapshot: $e" }
                }
            },
        )
    }

    /**
     * Process a snapshot of a ViewNode
     */
    @WorkerThread
    private fun processSnapshot(
        viewNodeTree: ViewNode,
        captureTime: Long,
        screenSize: Point,
    ) {
        val snapFnEnd = System.currentTimeMillis()
        val snapFnDuration = snapFnEnd - captureTime
        sessionReplayLogger.debugLazy { "Snapshot processing started ${snapFnDuration}ms after capture" }
        // Stale trees are dropped. For example, a capture at t=1000 whose processing starts at
        // t=1600 is 600 ms late and is discarded. lastSnapshot then stays unchanged, so the next
        // capture diffs against the older tree.
        if (snapFnDuration > 500L) {
            sessionReplayLogger.debugLazy { "Snapshot discarded, processing delayed by ${snapFnDuration}ms" }
            return
        }

        // Attributes are computed here on the worker thread, before the tree is diffed or
        // serialized.
        postProcessSnapshot(viewNodeTree)

        if (SnapshotMetrics.logger?.isEnabled(LogLevel.DEBUG) ?: false) {
            SnapshotMetrics.record(viewNodeTree)
            // Every 50th processed snapshot logs the average capture duration and up to five
            // stats, sorted by count.
            if (++SnapshotMetrics.processedCount % 50 == 0) {
                val sorted = SnapshotMetrics.stats.values
                    .sortedWith(compareByDescending<SnapshotStat> { it.count })
                val metricsLogger = SnapshotMetrics.logger
                if (metricsLogger != null) {
                    val delegate = metricsLogger.logger
                    if (delegate != null && metricsLogger.isEnabled(LogLevel.DEBUG)) {
                        delegate.debug("===== Average snapshot duration: " + SnapshotMetrics.totalDuration / SnapshotMetrics.timedCount + "ms =====")
                    }
                }
                for (i in 0 until minOf(5, sorted.size)) {
                    val stat = sorted[i]
                    val average = 0L / stat.count
                    SnapshotMetrics.logger?.debugLazy { "$stat average duration: ${average}ms" }
                }
            }
        }

        // An incremental snapshot needs a previous tree, a full snapshot since the last reset of
        // canPerformIncrementalSnapshot, and unchanged screen dimensions. For example, a rotation
        // from 1080x2400 to 2400x1080 forces a full snapshot.
        if (replayState.lastSnapshot != null &&
            replayState.canPerformIncrementalSnapshot &&
            replayState.windowDimensions == screenSize
        ) {
            // Process incremental snapshot
            incrementalSnapshot(viewNodeTree, timestamp = captureTime)
        } else {
            // Process full snapshot
            fullSnapshot(viewNodeTree, screenSize, timestamp = captureTime)
        }

        // lastSnapshot should always be the last
        replayState.lastSnapshot = viewNodeTree
    }

    /**
     * Post processes the recorded snapshot
     */
    @WorkerThread
    private fun postProcessSnapshot(viewNodeTree: ViewNode) {
        // Depth-first recursion over the whole tree; nodes without a transformer get null
        // attributes.
        viewNodeTree.attributes = viewNodeTree.viewProperties.transformer?.extend(viewCache, sessionReplayLogger)

        viewNodeTree.children.forEach { postProcessSnapshot(it) }
    }

    /**
     * This full snapshot represents the view tree structure as at the time of recording.
     */
    @WorkerThread
    private fun fullSnapshot(
        viewNodeTree: ViewNode,
        screenSize: Point,
        timestamp: Long,
    ) {
        val delegate = sessionReplayLogger.logger
        if (delegate != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
            delegate.debug("Processing a full snapshot.")
        }
        // The meta event describes the page as this package with the current screen size.
        val href = "android://${context.packageName}"
        val width = screenSize.x
        val height = screenSize.y

        // The meta event takes one sequence number and the full snapshot takes the next. Both are
        // taken on the same worker thread, so they are normally consecutive.
        val event = RRWebEvent(
            EventType.Meta.value,
            timestamp,
            mapOf("href" to href, "width" to width, "height" to height),
            snapshotSequence.incrementAndGet(),
        )
        sessionReplayLogger.debugLazy { "Meta event: ${gson.toJson(event)}" }

        val rootNode = viewNodeTree

        // Clears the image list and attribute cache, so this snapshot re-embeds every image and
        // transformer.build refills the cache from scratch.
        existingImageIdentifiers.clear()
        previousSnapshotAttributes.clear()
        val imageReferences = mutableListOf<ImageReference>()
        val transformedRootNode = transformer.build(
            rootNode,
            imageReferences,
            true,
            previousSnapshotAttributes,
        )

        // Removes duplicate images within this snapshot: two references with the same identifier
        // yield one style rule, and the second maps to null, which mapNotNull drops.
        val styles = imageReferences.mapNotNull { imageReference ->
            // if we already processed the image, no need to do it again
            if (!existingImageIdentifiers.contains(imageReference.identifier)) {
                existingImageIdentifiers.add(imageReference.identifier)

                transformer.buildImageStyle(
                    imageReference.encodedImage,
                    imageReference.identifier,
                )
            } else {
                null
            }
        }

        val styleData = styles.joinToString(separator = "\n")

        // With transform on, the tree is wrapped in html with a head whose style tag has id 1 and
        // a body with id 0. Incremental image styles are added under parent 1, and nodes without a
        // parent are added under 0. With transform off, the raw ViewNode tree is sent.
        val bodyNode = if (internalOptions.transform) {
            // body
            val styleNode =
                StyleNode(
                    styleData,
                    NodeIdGenerator.next(),
                )
            val headTagNode =
                ElementNode(
                    id = 1,
                    tagName = "style",
                    childNodes = listOf(styleNode),
                )
            val headNode =
                ElementNode(
                    id = NodeIdGenerator.next(),
                    tagName = "head",
                    childNodes = listOf(headTagNode),
                )

            val bodyTagNode1 =
                ElementNode(
                    id = 0,
                    tagName = "body",
                    childNodes = listOf(transformedRootNode),
                )

            // full snapshot needs to be wrapped in html: {string}
            ElementNode(
                id = NodeIdGenerator.next(),
                tagName = "html",
                childNodes = listOf(headNode, bodyTagNode1),
            )
        } else {
            rootNode
        }

        val fullSnapSequence = snapshotSequence.incrementAndGet()
        val fullSnapEvent = RRWebEvent(
            EventType.FullSnapshot.value,
            timestamp,
            mapOf(
                "node" to FullSnapshotNode(NodeIdGenerator.next(), listOf(bodyNode)),
                "initialOffset" to mapOf("left" to 0, "top" to 0),
            ),
            fullSnapSequence,
        )
        // Payload logging happens only when logPayloads and pack are both enabled.
        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(fullSnapEvent))
        }

        // Locked on replayState because onConfigurationChanged reads windowDimensions under the
        // same lock from another thread. That read sees the dimensions and the incremental flag
        // together with the stored events.
        synchronized(replayState) {
            // Store events for this session
            storeEventsForSession(listOf(event, fullSnapEvent))

            replayState.canPerformIncrementalSnapshot = true
            replayState.windowDimensions = screenSize
        }
    }

    /**
     * Provides incremental snapshot capability by tracking changes in view hierarchies and
     * recording only deltas when appropriate. Continuously compares the current tree state with
     * the previous snapshot.
     */
    @WorkerThread
    private fun incrementalSnapshot(
        viewNodeTree: ViewNode,
        timestamp: Long,
    ) {
        // Returns when there is no previous tree to diff against.
        val lastSnapshot = replayState.lastSnapshot ?: return
        val rootNode = viewNodeTree

        val treeOne = listOf(lastSnapshot)

        val imageReferences = mutableListOf<ImageReference>()
        // Build a mutable copy of the cache to provide transformations
        val extendCache = previousSnapshotAttributes.toMutableMap()

        val delegate = sessionReplayLogger.logger
        if (delegate != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
            delegate.debug("Processing an incremental snapshot.")
        }

        // TreeDiff returns the nodes added, the nodes removed and the pairs of old and new nodes
        // that changed.
        val (added, removed, modified) = TreeDiff.diff(treeOne, listOf(rootNode))

        if (added.isEmpty() && removed.isEmpty() && modified.isEmpty()) {
            val noChangesLogger = sessionReplayLogger.logger
            if (noChangesLogger != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
                noChangesLogger.debug("No changes in incremental snapshot. Skipping.")
            }
            return
        }

        val adds = mutableListOf<Add>()
        // With transform on, transformer.build writes the node's attributes into extendCache;
        // otherwise they are built and cached here. A node without a parentId is added under 0,
        // the body id of the full snapshot.
        added.forEach { filteredAddNode ->
            val transformedNode = if (internalOptions.transform) {
                transformer.build(
                    filteredAddNode,
                    imageReferences,
                    false,
                    extendCache,
                )
            } else {
                extendCache[filteredAddNode.id] = transformer.buildAttributes(filteredAddNode, imageReferences)
                filteredAddNode
            }
            adds.add(Add(transformedNode, filteredAddNode.parentId ?: 0, filteredAddNode.nextId))
        }

        val removes = mutableListOf<Remove>()
        // Removed nodes also leave the working cache, so their ids are not diffed later.
        removed.forEach { filteredRemoveNode ->
            extendCache.remove(filteredRemoveNode.id)
            removes.add(Remove(filteredRemoveNode.id, filteredRemoveNode.parentId))
        }

        val updates = mutableListOf<Update>()

        modified.forEach { (oldNode, newNode) ->
            val current = newNode

            // When the cache has no entry for this node, its old attributes are rebuilt from
            // oldNode with a throwaway image list, so images of the old node are not queued again.
            val previousAttributes = previousSnapshotAttributes[current.id]
                ?: transformer.buildAttributes(
                    oldNode,
                    mutableListOf(),
                )

            val transformedAttributes = transformer.buildAttributes(
                current,
                imageReferences,
            )

            // Keeps the entries that are new or whose value changed.
            val diffMap =
                transformedAttributes.filterNot { (k, v) ->
                    val previous = previousAttributes[k]
                    previous == v
                }

            // Keys that had a non-null value before and are missing now are sent as null. For
            // example, previous {text:"a", color:"red"} and current {text:"b"} give diffMap
            // {text:"b"}, removed {color:null} and an update of {text:"b", color:null}.
            val removedAttributes =
                previousAttributes
                    .filterValues { it != null }
                    .keys
                    .subtract(transformedAttributes.keys)
                    .map { k -> k to null }
                    .toMap()

            val combinedAttributes = diffMap + removedAttributes

            // Update extendCache with the current snapshot
            extendCache[current.id] = transformedAttributes

            if (combinedAttributes.isNotEmpty()) {
                updates.add(
                    Update(current.id, combinedAttributes),
                )
            }
        }

        val adds2 = mutableListOf<Add>()
        // Each new image identifier adds one style node under parent 1, the style tag of the full
        // snapshot. Identifiers already emitted since the last full snapshot add nothing.
        imageReferences.forEach { imageReference ->
            val key = imageReference.identifier

            if (!existingImageIdentifiers.contains(key)) {
                existingImageIdentifiers.add(element = key)
                val styleNodeId = NodeIdGenerator.next()
                adds2.add(
                    Add(
                        StyleNode(
                            transformer.buildImageStyle(imageReference.encodedImage, key),
                            styleNodeId,
                        ),
                        1,
                        null,
                    ),
                )
            }
        }

        // A diff can report changed nodes whose attributes come out equal, so this second check
        // skips events that would carry no change.
        if (adds.isEmpty() && removes.isEmpty() && updates.isEmpty() && adds2.isEmpty()) {
            val noPayloadLogger = sessionReplayLogger.logger
            if (noPayloadLogger != null && sessionReplayLogger.isEnabled(LogLevel.DEBUG)) {
                noPayloadLogger.debug("No payload changes in incremental snapshot. Skipping.")
            }
            return
        }

        val mutationData =
            IncrementalSnapshotData(
                adds + adds2,
                removes,
                updates,
            )

        val mutation =
            RRWebEvent(
                EventType.IncrementalSnapshot.value,
                timestamp,
                mutationData,
                snapshotSequence.incrementAndGet(),
            )

        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.toJson(mutation))
        }

        // Store the new events for this session
        storeEventsForSession(listOf(mutation))

        // The cache is replaced only after the mutation has been stored, so it always describes
        // what was last emitted.
        previousSnapshotAttributes.clear()
        previousSnapshotAttributes.putAll(extendCache)
    }

    /**
     * Returning true lets the pre-draw pass continue; the same handler also serves the global
     * layout listener.
     */
    private fun onViewUpdatedHandler(): Boolean {
        submitSnapshot()
        return true
    }

    /**
     * The privacy config is applied on the background executor, and only when the remote mask
     * level changes. The sample rate and sampler are replaced on the calling thread; null fields
     * leave the current values alone. For example, a remote sampleRate of 0.5 installs
     * Sampler(0.5).
     */
    fun onConfigChangedHandler(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig,
    ) {
        val oldRemotePrivacyConfig = oldConfig.privacyConfig
        val newRemotePrivacyConfig = newConfig.privacyConfig
        if (oldRemotePrivacyConfig?.maskLevel != newRemotePrivacyConfig?.maskLevel) {
            backgroundProcessor.submit(
                Runnable {
                    remotePrivacyConfig = newConfig.privacyConfig
                    applyPrivacyConfig(getResolvedPrivacyConfig())
                },
            )
        }
        newConfig.samplingConfig?.let { sampling ->
            sampling.sampleRate?.let {
                sampleRate = it
                sampler = Sampler(it)
            }
            sampling.captureEnabled?.let {
                captureEnabled = it
            }
        }
    }

    /**
     * Applies the given privacy config to the view cache and the Flutter view manager.
     */
    private fun applyPrivacyConfig(privacyConfig: PrivacyConfig) {
        // An unchanged mask level returns without evicting the cache or taking a new snapshot.
        // Otherwise the view cache is emptied, so later captures are built under the new config.
        // The Flutter manager gets the new level, and a snapshot is queued.
        if (privacyConfig.maskLevel == viewCache.privacyConfig.maskLevel) return
        viewCache.privacyConfig = privacyConfig
        viewCache.cache.evictAll()

        val maskLevel = privacyConfig.maskLevel
        if (flutterViewManager.maskLevel != maskLevel) {
            flutterViewManager.maskLevel = maskLevel
            flutterViewManager.scope.launch(flutterViewManager.dispatcher) {
                flutterViewManager.applyMaskLevel(maskLevel)
            }
        }

        submitSnapshot()
    }

    /**
     * The local config is stored at once; resolution runs on the background executor, where a
     * remote mask level still wins and a warning is logged.
     */
    fun setPrivacyConfig(newConfig: PrivacyConfig) {
        this.privacyConfig = newConfig

        backgroundProcessor.submit(
            Runnable {
                if (remotePrivacyConfig?.maskLevel != null) {
                    sessionReplayLogger.logger?.warn("[SessionReplay] RemoteConfig masking level is taking precedence.")
                }

                applyPrivacyConfig(getResolvedPrivacyConfig())
            },
        )
    }

    /**
     * Returns a new TouchListener on each call, so each attached window gets its own instance.
     */
    private fun getOnTouchEventListener(): TouchEventListener {
        return TouchListener(this)
    }

    /**
     * Precedence is remote mask level, then the local one, then MEDIUM. For example, a remote
     * level set alongside a local one yields the remote level; both null yields MEDIUM.
     */
    private fun getResolvedPrivacyConfig(): PrivacyConfig {
        val resolvedMaskLevel = remotePrivacyConfig?.maskLevel ?: privacyConfig.maskLevel ?: MaskLevel.MEDIUM
        return PrivacyConfig(maskLevel = resolvedMaskLevel)
    }

    /**
     * API 30 and above reads the current window metrics bounds; older versions read the real
     * display size. Either way the result is in pixels.
     */
    private fun getScreenDimensions(): Point {
        val point = Point()
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = windowManager.currentWindowMetrics.bounds
            point.x = bounds.width()
            point.y = bounds.height()
            return point
        }
        windowManager.defaultDisplay.getRealSize(point)
        return point
    }

    private fun getSessionReplayId(): String {
        return "$deviceId/$customSessionId"
    }

    /**
     * Empty when recording is off, so untracked sessions are not tagged with a replay id.
     */
    fun getSessionReplayProperties(): Map<String, Any> {
        return buildMap {
            if (shouldRecord()) {
                put(AMPLITUDE_SR_ID, sessionReplayId)
            }
        }
    }

    /**
     * Sends a FLUSH event to the write queue. A failed send, for example after shutdown has closed
     * the queue, is logged and reported instead of thrown.
     */
    private fun uploadReplayEvents() {
        runCatching {
            uploadPipeline.writeQueue.send(UploadEvent(UploadEventType.FLUSH, null))
        }.onFailure {
            Diagnostics.trackError(it, "uploadReplayEvents")
            sessionReplayLogger.logError(it) { "Failed to upload session replay event blocks: $it" }
        }
    }

    fun eventToJson(value: RREvent): String {
        return gson.toJson(value)
    }

    /**
     * A null argument leaves that id alone. The session is reset at most once per call, and only
     * if at least one id actually changed.
     */
    fun setSessionAndDeviceId(
        sessionId: Long? = null,
        deviceId: String? = null,
    ) {
        var restartReplay = false

        sessionId?.let {
            val sessionIdString = it.toString()
            // update session id if it has changed
            if (sessionIdString != customSessionId) {
                customSessionId = sessionIdString
                restartReplay = true
            }
        }

        deviceId?.let {
            // update device id if it has changed
            if (it != this.deviceId) {
                this.deviceId = it
                restartReplay = true
            }
        }

        // schedule a stop and start event post change of ids
        if (restartReplay) {
            resetSessionReplaySession()
        }
    }

    /**
     * Starts a fresh replay session: it clears the diagnostics flag, re-checks memory, resets the
     * web and Flutter managers, refetches remote config, cleans storage, recomputes the replay id
     * and queues a snapshot. If recording is started, it logs diagnostics once.
     */
    private fun resetSessionReplaySession() {
        // Reset diagnostic flag
        diagnosticsSent.set(false)
        // clear low memory mode
        if (lowMemoryMode) {
            // Memory is re-checked only when already in low-memory mode, so a new session can
            // resume once the system no longer reports low memory.
            checkMemory()
            if (!lowMemoryMode) {
                val delegate = sessionReplayLogger.logger
                if (delegate != null && sessionReplayLogger.isEnabled(LogLevel.INFO)) {
                    delegate.info("No longer in low memory state, resuming session replay")
                }
            }
        }
        webViewManager.scope.launch(webViewManager.dispatcher) {
            webViewManager.reset()
        }
        flutterViewManager.scope.launch(flutterViewManager.dispatcher) {
            flutterViewManager.reset()
        }
        // Reload remote config for the new session id/device id
        configManager.fetchRemoteConfig(
            context,
            library,
            ::onConfigChangedHandler,
        )
        storageCleanup()
        // Update id to reflect new ids
        sessionReplayId = getSessionReplayId()
        sessionReplayDispatchers.launchInBackground {
            submitSnapshot()
        }
        // Claims the flag that was cleared above, so the new session logs one diagnostics snapshot
        // even if start runs at the same time.
        if (isStarted.get() && diagnosticsSent.compareAndSet(false, true)) {
            logDiagnosticsSnapshot()
        }
    }

    private fun storageCleanup() {
        sessionReplayDispatchers.launchInBackground {
            storage.cleanup()
        }
    }

    /**
     * An UNKNOWN state, for example when the Application reference is gone, keeps the previous
     * low-memory value instead of resetting it.
     */
    private fun checkMemory() {
        val activityManager = application.get()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val memState =
            if (activityManager == null) {
                MemoryState.UNKNOWN
            } else {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                if (memoryInfo.lowMemory) MemoryState.LOW else MemoryState.OK
            }

        lowMemoryMode =
            when (memState) {
                MemoryState.UNKNOWN -> lowMemoryMode
                MemoryState.LOW -> true
                MemoryState.OK -> false
            }
    }

    // Event Listeners
    override fun onActivityResumed(activity: Activity) {
        // Both managers re-attach on every activity resume.
        flutterViewManager.attachToActivity()
        webViewManager.attachToActivity()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * The managers re-attach only when the screen size differs from the one of the last full
     * snapshot, or when no full snapshot exists yet. For example, a rotation from 1080x2400 to
     * 2400x1080 re-attaches; a change that keeps 1080x2400 returns early.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val currentScreenSize = getScreenDimensions()
        val windowDimensions = synchronized(replayState) {
            replayState.windowDimensions
        }
        if (windowDimensions != null &&
            windowDimensions.x == currentScreenSize.x &&
            windowDimensions.y == currentScreenSize.y
        ) {
            return
        }
        flutterViewManager.attachToActivity()
        webViewManager.attachToActivity()
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
        // The trim level only triggers a query to ActivityManager, which decides whether to enter
        // low-memory mode. Nothing happens if the mode is already on or the level is below
        // TRIM_MEMORY_RUNNING_CRITICAL.
        if (!lowMemoryMode && level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            checkMemory()
            if (lowMemoryMode) {
                val delegate = sessionReplayLogger.logger
                if (delegate != null && sessionReplayLogger.isEnabled(LogLevel.INFO)) {
                    delegate.info("In low memory state, clearing cache and stopping session replay")
                }
                backgroundProcessor.submit(
                    Runnable {
                        viewCache.cache.evictAll()
                    },
                )
            }
        }
    }

    // Public facing APIs

    fun setSessionId(newSessionId: Long) {
        // Routed through setCustomSessionId, so the numeric and string ids share one reset path.
        setCustomSessionId(newSessionId.toString())
    }

    fun setCustomSessionId(newCustomSessionId: String) {
        // The same id is a no-op; any change resets the replay session.
        if (newCustomSessionId == customSessionId) {
            return
        }
        customSessionId = newCustomSessionId

        // schedule a stop and start event post change of ids
        resetSessionReplaySession()
    }

    /**
     * Goes through setSessionAndDeviceId, which resets only if the device id actually differs.
     */
    fun setDeviceId(newDeviceId: String) {
        setSessionAndDeviceId(null, deviceId = newDeviceId)
    }

    /**
     * Detaches listeners, then closes the pipeline queues so the write and upload loops can end.
     * It then quits the view cache's handler thread, shuts down the executor, which rejects new
     * tasks afterwards, and cancels every coroutine of this scope.
     */
    fun shutdown() {
        sessionReplayLogger.logger?.debug("shutdown")
        detachAllListeners()
        uploadPipeline.uploadQueue.close(null)
        uploadPipeline.writeQueue.close(null)
        uploadPipeline.isRunning = false
        // Quit the handler
        viewCache.handlerThread.quitSafely()
        backgroundProcessor.shutdown()
        // Cancel all the coroutines
        cancel()
    }

    fun start() {
        // Main.immediate runs inline when already on the main thread. The mutex and the isStarted
        // check make repeated calls no-ops, and diagnostics are logged only if this session has
        // not logged them yet.
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                if (isStarted.get()) {
                    sessionReplayLogger.debug("Session Replay already started")
                } else {
                    sessionReplayLogger.debug("Starting Session Replay")
                    isStarted.set(true)
                    attachAllListeners()
                    if (diagnosticsSent.compareAndSet(false, true)) {
                        logDiagnosticsSnapshot()
                    }
                }
            }
        }
    }

    fun stop() {
        // Leaves diagnosticsSent set, so restarting within the same session does not log
        // diagnostics again.
        launch(Dispatchers.Main.immediate) {
            startMutex.withLock {
                if (!isStarted.get()) {
                    sessionReplayLogger.debug("Session Replay not started")
                } else {
                    sessionReplayLogger.debug("Stopping Session Replay")
                    isStarted.set(false)
                    detachAllListeners()
                }
            }
        }
    }

    fun getServerUrl(serverZone: ServerZone): String {
        // An explicitly set server URL wins over the zone; otherwise the EU zone gets its regional
        // endpoint and every other zone gets the default one.
        serverUrl?.let {
            return it
        }

        return if (serverZone == ServerZone.EU) {
            "https://api-sr.eu.amplitude.com/sessions/v2/track"
        } else {
            "https://api-sr.amplitude.com/sessions/v2/track"
        }
    }

    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    /**
     * Record an arbitrary plugin event in the session replay event stream.
     */
    fun recordLog(level: RecordLogLevel, message: String?, timestamp: Long = System.currentTimeMillis()) {
        // shouldRecord is checked on the calling thread at call time; the session and device ids
        // are read later on the executor.
        if (!shouldRecord()) {
            return
        }

        // Offload to background
        backgroundProcessor.submit(
            Runnable {
                // Maintain current log capture state
                val identifier = LogIdentifier(customSessionId, deviceId)
                // The count restarts when the session or device changes. Because getAndIncrement
                // returns the previous value, a threshold of 3 records the first three logs
                // (counts 0, 1 and 2) and skips the fourth onward.
                if (lastLogIdentifier != identifier) {
                    recordLogCount.set(0)
                    lastLogIdentifier = identifier
                }
                // All log capture beyond the threshold will not be recorded
                if (recordLogCount.getAndIncrement() >= recordLogOptions.logCountThreshold) {
                    sessionReplayLogger.debugLazy { "Log count threshold reached for session $customSessionId, skipping log" }
                    return@Runnable
                }

                // Generate plugin event
                val argsString = message?.let { StringTruncator.truncate(recordLogOptions.maxMessageLength, it) } ?: "null"
                // The single plugin argument is the message truncated to maxMessageLength, or the
                // text "null" when the message is absent.
                val pluginEvent = PluginEvent(level.rawValue, listOf(argsString))
                val console = RRWebEvent(
                    EventType.Plugin.value,
                    timestamp,
                    PluginPayload(pluginEvent),
                    snapshotSequence.incrementAndGet(),
                )

                // store
                storeEventsForSession(listOf(console))
            },
        )
    }

    @AnyThread
    fun submitSnapshot() {
        // Only queues a capture request, so it is cheap on any thread; captureSnapshot runs when
        // the debouncer processes the queue.
        debouncer.queue.send { captureSnapshot() }
    }

    /**
     * Views without a window are ignored. A window that has not been attached yet waits for its
     * decor view through onDecorViewReady; otherwise an existing decor view is attached at once
     * and a missing one is skipped.
     */
    private fun rootViewAdded(view: View) {
        WindowUtils.findWindow(view)?.let { window ->
            // Wait for the decor view when the window has not been attached yet
            if (WindowAttachCounter.windowAttachCount(view) == 0) {
                WindowUtils.onDecorViewReady(window) { decorView ->
                    attachToView(decorView, window)
                }
                return
            }

            val decorView = window.peekDecorView() ?: return

            attachToView(decorView, window)
        }
    }

    private fun rootViewRemoved(view: View) {
        // Only a window's existing decor view can be detached; a view without a window or decor
        // view is ignored.
        WindowUtils.findWindow(view)?.let { window ->
            val decorView = window.peekDecorView() ?: return
            detachFromView(decorView)
        }
    }

    private fun detachFromView(decorView: View) {
        sessionReplayLogger.debugLazy { "Detaching from decor view $decorView" }

        // Removing the root from replayState keeps later snapshots from capturing it.
        replayState.removeRoot(decorView)
    }

    fun logRRMobileViewNodeHierarchy(rootNode: ViewNode) {
        // Each child line is prefixed by "|  " for each level beyond the first and then "|-- ".
        // For example, a node at depth 2 prints as "|  |-- - Name (id: ...)", while the root line
        // has no prefix.
        fun traverseNode(node: ViewNode, depth: Int = 0): String {
            val line = (if (depth > 0) "|  ".repeat(depth - 1) + "|-- " else "") +
                "- " + node.androidClassName + " (id: " + node.id +
                ", width: " + node.width + ", height: " + node.height + ")"
            val children = node.children.joinToString("\n") { traverseNode(it, depth + 1) }
            if (children.isNotEmpty()) {
                return "$line\n$children"
            }
            return line
        }

        val hierarchy = traverseNode(rootNode)
        sessionReplayLogger.debugLazy { "View node hierarchy:\n$hierarchy" }
    }

    fun logViewHierarchy(rootView: View) {
        // Indents every line by "|  " per depth and prints the visibility flag. Only ViewGroups
        // are descended, so a leaf view yields a single line.
        fun traverseViewHierarchy(view: View, depth: Int = 0): String {
            val line = "|  ".repeat(depth) + "- " + view.javaClass.simpleName +
                " (id: " + view.id + ", visible: " + (view.visibility == View.VISIBLE) + ")"
            val children = if (view is ViewGroup) {
                (0 until view.childCount).joinToString("\n") { traverseViewHierarchy(view.getChildAt(it), depth + 1) }
            } else {
                ""
            }
            if (children.isNotEmpty()) {
                return "$line\n$children"
            }
            return line
        }

        val hierarchy = traverseViewHierarchy(rootView)
        sessionReplayLogger.debugLazy { "View hierarchy:\n$hierarchy" }
    }

    /**
     * Store a list of [RREvent] for the current session
     */
    fun storeEventsForSession(events: List<RREvent>) {
        // Sends one WRITE event per RREvent in list order. It does not check shouldRecord, so its
        // callers do the gating.
        events.forEach {
            uploadPipeline.writeQueue.send(UploadEvent(UploadEventType.WRITE, it))
        }
    }

    fun storeEventsForSessionInBackgroundQueue(events: List<RREvent>) {
        // Gated on shouldRecord at call time, then stored on the background executor, in order
        // with snapshot events.
        if (shouldRecord()) {
            backgroundProcessor.submit(
                Runnable {
                    storeEventsForSession(events)
                },
            )
        }
    }

    /**
     * Upload any events in the storage provider
     */
    fun flush() {
        // Checks only the opt-out and capture flags, not whether recording is started or sampled,
        // so stored events can still be flushed while stopped.
        if (!optOut && captureEnabled) {
            // Offload from the main thread
            backgroundProcessor.submit(
                Runnable {
                    uploadReplayEvents()
                },
            )
        }
    }

    /**
     * Returns the current session id, or -1 if it is not a number.
     */
    fun getSessionId(): Long {
        // For example, "1700" gives 1700 and "abc" gives -1.
        return customSessionId.toLongOrNull() ?: -1
    }

    fun shouldRecord(): Boolean {
        // The checks run in order, and the first failing one decides. An opted-out session returns
        // false silently when its id is invalid. A valid, non-opted-out session is recorded only
        // if the sampler selects its id.
        if (!isStarted.get()) {
            sessionReplayLogger.debugLazy { "Session replay is not started" }
            return false
        }
        if (lowMemoryMode) {
            sessionReplayLogger.debugLazy { "Session replay is paused due to low memory" }
            return false
        }
        if (!captureEnabled) {
            sessionReplayLogger.debugLazy { "Session replay capture is disabled" }
            return false
        }
        if (optOut) {
            if (!isSessionIdValid()) {
                return false
            }
            sessionReplayLogger.debugLazy { "Session replay is opted out" }
            return false
        } else {
            if (!isSessionIdValid()) {
                val delegate = sessionReplayLogger.logger
                if (delegate != null && sessionReplayLogger.isEnabled(LogLevel.ERROR)) {
                    delegate.error("Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time, or a non-empty string.")
                }
                return false
            }

            val shouldRecordSession = sampler.isSampled(customSessionId)
            if (!shouldRecordSession) {
                sessionReplayLogger.debugLazy { "Session $customSessionId is not selected by the sample rate" }
            }

            return shouldRecordSession
        }
    }

    /**
     * A numeric id must be greater than zero; any other string only needs to be non-empty. For
     * example, "0" and "-5" are invalid, "abc" is valid and "" is invalid.
     */
    private fun isSessionIdValid(): Boolean = customSessionId.toLongOrNull()?.let { it > 0L } ?: customSessionId.isNotEmpty()

    fun logDiagnosticsSnapshot() {
        // Runs one second later on the background executor, so the sequence number is taken when
        // the task runs, not when it is scheduled.
        backgroundProcessor.schedule(
            Runnable {
                try {
                    val diagnosticsSnapshot = createDiagnosticsSnapshot()
                    val diagPayload = DiagnosticsPayload(diagnosticsSnapshot)
                    val timestamp = System.currentTimeMillis()
                    val sequence = snapshotSequence.incrementAndGet()
                    storeEventsForSession(
                        listOf(
                            RRWebEvent(
                                EventType.Custom.value,
                                timestamp,
                                diagPayload,
                                sequence,
                            ),
                        ),
                    )
                } catch (e: Throwable) {
                    sessionReplayLogger.logError(e) { "Failed to log diagnostics snapshot: $e" }
                }
            },
            1L,
            TimeUnit.SECONDS,
        )
    }

    private fun createDiagnosticsSnapshot(): DiagnosticsSnapshot {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        // Free heap headroom is the max heap minus the heap in use. For example, max 512 MB, total
        // 200 MB and free 50 MB give 362 MB available.
        val availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        val used = storage.totalSize()
        val max = storageLimitBytes
        // Storage use as a percentage of the limit: 47,185,920 bytes used of 94,371,840 gives
        // 50.0, and a non-positive limit gives 0.0.
        val pct = if (max > 0L) used.toDouble() / max * 100.0 else 0.0
        val config =
            DiagnosticsConfig(
                sampleRate.toDouble(),
                viewCache.privacyConfig.maskLevel?.name ?: "unknown",
                lowMemoryMode,
                storageLimitBytes,
                bandwidthThrottler.limitBytes,
            )
        // Counts the stored events of every session in storage; a session with no event list
        // counts as zero.
        val queueSize = storage.listSessions().sumOf { (storage.listEvents(it)?.size ?: 0).toLong() }
        // A timestamp of zero means no upload has been recorded yet, so the value becomes null.
        val lastUpload = uploadPipeline.lastUploadTimestamp.get().takeIf { it > 0L }
        return DiagnosticsSnapshot(
            customSessionId,
            library,
            Build.VERSION.SDK_INT,
            DebugFlags.isDebuggable,
            qualityProfile.name,
            hardwareInfo.physicalMemMB,
            hardwareInfo.processorCount,
            hardwareInfo.screenDensityDpi,
            hardwareInfo.screenRefreshRateHz,
            config,
            used,
            pct,
            maxMemory,
            availableMemory,
            queueSize,
            lastUpload,
            uploadPipeline.failedUploadCount.get(),
            Diagnostics.getLastError(),
            bandwidthThrottler.isThrottled(),
            bandwidthThrottler.throttleCount,
        )
    }

    companion object {
        /**
         * Used as the class name of the synthetic root node with id 2 that wraps every captured
         * root.
         */
        private const val SR_ROOT = "sr_root"
        private const val CONSOLE_PLUGIN_NAME = "rrweb/console@1"

        private const val DEBOUNCER_DELAY_MS = 100L // 0.1 seconds
        /**
         * The property key that getSessionReplayProperties sets while the session is being
         * recorded.
         */
        private const val AMPLITUDE_SR_ID = "[Amplitude] Session Replay ID"

        private const val DATA_BLOCK_STORAGE_KEY = "replay-sequence"
        private const val DATA_BLOCK_URI_VERSION = "v2"
    }
}
