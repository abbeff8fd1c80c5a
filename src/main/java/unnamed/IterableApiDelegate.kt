/*
 * Connects app session and user events to the Iterable analytics provider and the shared
 * AppInstance SDK state. showLoading sets up that state: config, context, stored credentials,
 * lifecycle tracking, the in-app manager, offline mode and Fire TV device data, then marks the
 * controller initialized. hideLoading and showMessage send guest or user properties followed by a
 * session-started event, each sent to the Iterable provider alone. sendEmailUpdate posts the new
 * email to the API, and it stops at once if AppInstance is not initialized, so showLoading
 * normally comes first.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

class IterableApiDelegate(
    val appContext: Context?,
    val configProvider: ConfigProvider?,
    val taskScheduler: AnalyticsService?,
    networkHelper: ItemView2?
) : ValueObserver2 {
    /**
     * Handed to the ApiConfig builder in showLoading, so the SDK config holds a reference back to
     * this delegate.
     */
    val authCallback: CallbackAdapter2 =
        CallbackAdapter2(this, 1)
    val networkHelper: ItemView2?

    var pendingCount: Int

    init {
        this.networkHelper = networkHelper
        pendingCount = 0
    }

    /**
     * Guest path: there is no user id, so only the session count from configProvider and the
     * context are sent. Properties are set before the event is tracked. configProvider and
     * taskScheduler must be non-null, or the !! throws.
     */
    override fun hideLoading() {
        val defaultSOQProps: AnalyticsMetadata.GuestMetadata = AnalyticsMetadata.GuestMetadata(
            appContext, configProvider!!.sessionCount
        )
        val list: List<AnalyticsProvider> =
            CollectionUtils.wrapSingle<AnalyticsProvider>(AnalyticsProvider.Iterable)
        taskScheduler!!.setProperties(defaultSOQProps, list)
        taskScheduler.trackEvent(
            AnalyticsEvent.SessionStartedEvent(
                configProvider.sessionCount
            ), CollectionUtils.wrapSingle<AnalyticsProvider>(AnalyticsProvider.Iterable)
        )
    }

    /**
     * A profile without a userId ends the method early, so no user id, properties or session event
     * are sent for it. lo must be non-null.
     */
    override fun showMessage(lo: ItemsContainer?, source: String?) {
        val profile = lo!!.profile
        val userId: String = profile.userId ?: return
        val list: List<AnalyticsProvider> =
            CollectionUtils.wrapSingle<AnalyticsProvider>(AnalyticsProvider.Iterable)
        taskScheduler!!.setUserId(userId, list)
        // The email is synced only when the profile has one, with no callback, so the result is
        // not reported here.
        val email: String? = profile.email
        if (email != null) {
            sendEmailUpdate(email, null)
        }
        val metadata: AnalyticsMetadata.UserMetadata = AnalyticsMetadata.UserMetadata(
            appContext,
            lo,
            configProvider!!.sessionCount, source
        )
        taskScheduler.setProperties(
            metadata, CollectionUtils.wrapSingle<AnalyticsProvider>(
                AnalyticsProvider.Iterable
            )
        )
        taskScheduler.trackEvent(
            AnalyticsEvent.SessionStartedEvent(
                configProvider.sessionCount
            ), CollectionUtils.wrapSingle<AnalyticsProvider>(AnalyticsProvider.Iterable)
        )

    }

    /**
     * Takes the same path as the profile sync, but the caller's callback receives the outcome.
     */
    override fun subscribe(email: String, callback: ((Boolean) -> Unit)?) {
        sendEmailUpdate(email, callback)
    }


    /**
     * The failure handler serves both the not-initialized case and a failed request, so the
     * callback hears about failure either way. On success, EmailUpdateRequest gets the instance
     * and the new email along with the success handler.
     */
    fun sendEmailUpdate(newEmail: String, callback: ((Boolean) -> Unit)?) {
        val instance = AppInstance.instance
        val emailUpdateSuccessHandler = EmailUpdateCallback(callback)
        val emailUpdateFailureHandler = EmailUpdateFailureHandler(this, newEmail, callback)

        val failureReason =
            "The Iterable SDK must be initialized with email or userId before calling updateEmail"
        // The failure handler is called synchronously here, and no request is sent.
        if (!instance.isInitialized) {
            BundleUtils.logError("IterableApi", failureReason)
            emailUpdateFailureHandler.onFailure(failureReason)
            return
        }

        val successHandler =
            EmailUpdateRequest(instance, newEmail, emailUpdateSuccessHandler)
        val sender = instance.apiClient
        val payload = JSONObject()
        try {
            // The current user is identified by email when one is stored, and by userId otherwise.
            // For example, a stored email gives {"currentEmail": <stored>, "newEmail": <new>}.
            if (AppInstance.instance.email != null) {
                payload.put("currentEmail", instance.email)
            } else {
                payload.put("currentUserId", instance.userId)
            }
            payload.put("newEmail", newEmail)
            sender.sendPostRequest(
                "users/updateEmail",
                payload,
                AppInstance.instance.authToken,
                successHandler,
                emailUpdateFailureHandler
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters. Config and context are set before the credentials are restored and the
     * in-app manager is built, because InAppManager reads config.inAppHandler. The controller flag
     * is set only at the end.
     */
    override fun showLoading() {
        val builder = ApiConfig.Builder()
        builder.callback = authCallback
        builder.handler = networkHelper
        val config: ApiConfig = ApiConfig(builder)
        val instance = AppInstance.instance
        val context = appContext

        // appContext must be non-null here, or the !! throws before any state is set.
        instance.context = context!!.applicationContext
        instance.apiKey = "YOUR_ITERABLE_API_KEY"
        instance.config = config

        // This guarantees a non-null config for the later steps, using a default-built ApiConfig
        // as the fallback.
        if (AppInstance.instance.config == null) {
            AppInstance.instance.config = ApiConfig(ApiConfig.Builder())
        }

        // Restore the stored email, user id and auth token
        val credentialStore = instance.getCredentialStore()
        // If the credential store could not be created, the email, userId and token keep whatever
        // values they already had, and only an error is logged.
        if (credentialStore != null) {
            instance.email = credentialStore.preferences.getString(credentialStore.emailKey, null)
            instance.userId = credentialStore.preferences.getString(credentialStore.userIdKey, null)
            instance.authToken = credentialStore.preferences.getString(credentialStore.authTokenKey, null)
        } else {
            BundleUtils.logError(
                "IterableApi",
                "retrieveEmailAndUserId: Shared preference creation failed. Could not retrieve email/userId"
            )
        }

        val activityTracker =
            ActivityTracker.instance
        // The static registered flag ensures the lifecycle callbacks are registered with the
        // Application only once per process, even when showLoading runs again.
        if (!ActivityTracker.registered) {
            ActivityTracker.registered = true
            // The cast requires the application context to be an Application, or it throws
            // ClassCastException.
            val application = appContext!!.applicationContext as Application
            application.registerActivityLifecycleCallbacks(activityTracker.lifecycleCallbacks)
        }
        activityTracker.addListener(AppInstance.instance.activityListener)
        val instance1 = AppInstance.instance
        // The in-app manager is created only once, so later calls keep the first instance and its
        // handler.
        if (AppInstance.instance.inAppManager == null) {
            AppInstance.instance.inAppManager = InAppManager(instance1, instance1.config.inAppHandler)
        }

        val prefs: SharedPreferences = appContext!!
            .getSharedPreferences("itbl_saved_configuration", Context.MODE_PRIVATE)
        // The offline flag defaults to false when the saved-configuration preferences lack the
        // key.
        AppInstance.instance.apiClient.setOfflineMode(
            prefs.getBoolean(
                "itbl_offline_mode",
                false
            )
        )


        SdkInitializer.initialize(appContext)
        // Fire TV device info is nested under the "FireTV" key and sent as a device-data update. A
        // JSON error there is logged and does not stop initialization.
        if (FireTvDetector.isFireTv(appContext.getPackageManager())) {
            try {
                val fireTVBundle: JSONObject = JSONObject()
                val fireTVData = JSONObject()
                FireTvDetector.putDeviceInfo(
                    appContext, fireTVData,
                    AppInstance.instance.getDeviceId()
                )
                fireTVBundle.put("FireTV", fireTVData)
                AppInstance.instance.apiClient.updateDeviceData(fireTVBundle, false)
            } catch (e: JSONException) {
                BundleUtils.logException("IterableApi", "initialize: exception", e)
            }
        }

        AppInstance.instance.getController().initialized = true


    }


}
