/*
 * Turns AppsFlyer install conversion data into a resolved deep link, a callback payload, stored
 * attribution and analytics events. startForResult must run first: it registers this object with
 * AppsFlyerLib and stores the callback that onConversionDataSuccess later invokes. On success the
 * raw map is copied to JSON, a link is picked from several keys, and the link's query parameters
 * are merged in. The callback then gets the result, a filtered attribution map is logged, and
 * trackInstall runs. On failure, trackInstall runs only when the config provider is enabled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject

class AppsFlyerAttributionListener constructor(
    context: Context,
    clock: Clock,
    configProvider: ConfigProvider,
    attributionRepository: AttributionRepository,
    installSync: InstallSync,
    analyticsService: AnalyticsService
) : AppLinkRouter, AppsFlyerConversionListener {
    /**
     * Set by startForResult and invoked once per accepted conversion with the merged JSON. While
     * it is null, conversion data is still stored and logged but delivered to nobody.
     */
    var callback: ((JSONObject) -> Unit)? = null
    val context: Context
    val clock: Clock
    val asOfAuthorizationFeatureHandler: ConfigProvider
    val asOfAuthorizationReminderDialogAction: AttributionRepository
    val asOfHomeActivationDialogAction: InstallSync
    val analyticsService: AnalyticsService
    /**
     * Whitelist of raw conversion keys copied into the attribution events. Any other key in the
     * AppsFlyer map is left out of Attribution and AfOnConversionDataSuccess.
     */
    val conversionParams: List<String> =
        ListUtils.ofArray(
            arrayOf(
                "media_source", "agency", "campaign", "campaign_id", "adgroup", "adgroup_id", "adset",
                "af_adset", "adset_id", "af_adset_id", "ad", "af_ad", "ad_id", "af_ad_id", "site_id", "af_site_id",
                "is_universal_link", "is_branded_link", "retargeting_conversion_type", "af_status", "af_dp"
            )
        )

    init {
        this.context = context
        this.clock = clock
        asOfAuthorizationFeatureHandler = configProvider
        asOfAuthorizationReminderDialogAction = attributionRepository
        asOfHomeActivationDialogAction = installSync
        this.analyticsService = analyticsService
    }

    /**
     * Registration comes before the callback is stored, and the listener passed is this object, so
     * every AppsFlyer conversion callback lands in the overrides below.
     */
    override fun startForResult(intent: Intent, onResult: ((JSONObject) -> Unit)?) {
        AppsFlyerLib.getInstance().registerConversionListener(context, this)
        callback = onResult
    }

    override fun startWithJsonResult(
        intent: Intent,
        function: ((JSONObject) -> Unit)?
    ) {
    }

    /**
     * Logs the deep link to Firebase only when one is given, records the Newbie setup stage at 0.0
     * and the install time from the clock, then starts an install sync with false.
     */
    fun trackInstall(deeplink: String?) {
        val analyticsService2: AnalyticsService = analyticsService
        if (deeplink != null) {
            analyticsService2.logEvent(
                AnalyticsEvent.DeepLink(deeplink),
                CollectionUtils.wrapSingle(AnalyticsProvider.Firebase)
            )
        }
        analyticsService2.trackSetupStage(
            0.0F,
            SetupStage.Newbie,
            clock
        )
        analyticsService2.trackInstallTime(
            clock.getCurrentTimeMs()
        )
        asOfHomeActivationDialogAction.sync(false).start()
    }

    /**
     * Attribution callbacks for app opens and their failures are received but ignored.
     */
    override fun onAppOpenAttribution(map: Map<String, String>?) {}
    override fun onAttributionFailure(err: String?) {}
    /**
     * With the config disabled, a conversion failure produces no install tracking at all.
     */
    override fun onConversionDataFail(err: String?) {
        if (asOfAuthorizationFeatureHandler.isEnabled()) {
            trackInstall(null)
        }
    }

    /**
     * A null map is ignored entirely: no callback, no stored media source and no install tracking.
     */
    override fun onConversionDataSuccess(map: Map<String, Any>?) {
        if (map != null) {
            val firstLaunch: Any? = map["is_first_launch"]
            // Only an explicit false stops processing. A missing or non-Boolean is_first_launch
            // falls through, so {"is_first_launch": true} and {} are both handled as a first
            // launch.
            if ((firstLaunch as? Boolean) == false) {
                return
            }
            val data = JSONObject(PairMaps.copy(map))
            // optString yields an empty string for a missing key, so blank values become null
            // here. The link is then resolved in order: deep_link_value, then af_dp, then the
            // built-in cdf link.
            var link: String? = data.optString("deep_link_value")
            if (StringChecks.isBlank(link)) {
                link = null
            }
            if (link == null) {
                link = data.optString("af_dp")
                if (StringChecks.isBlank(link)) {
                    link = null
                }
                if (link == null) {
                    var source: String? = data.optString("media_source")
                    if (StringChecks.isBlank(source)) {
                        source = null
                    }
                    var dp: String? = null
                    if (source != null) {
                        var camp: String? = data.optString("campaign")
                        if (StringChecks.isBlank(camp)) {
                            camp = null
                        }
                        // The built-in link is chosen only for media_source googleadwords_int with
                        // a campaign that StringUtils.matches accepts against CHAT-CDF; any other
                        // source or campaign leaves the link null.
                        dp =
                            if (camp != null && source == "googleadwords_int" && StringUtils.matches(
                                    camp,
                                    "CHAT-CDF",
                                    false
                                )
                            ) {
                                "exampleapp://main?media_type=cdf"
                            } else {
                                null
                            }
                    }
                    link = dp
                }
            }
            // Query parameters of the resolved link are merged into the conversion data
            if (link != null) {
                val query: String? = Uri.parse(link).getQuery()
                if (query != null) {
                    val queryParams = AnalyticsHelper.parseQuery(query)
                    for ((key, value) in queryParams) {
                        data.put(key, value)
                    }
                }
            }
            // The callback gets the data before the media source is saved and the events are
            // logged.
            this.callback?.invoke(data)
            // A LinkedHashMap keeps the keys in the map's iteration order. Only whitelisted keys
            // are copied.
            val attrParams: MutableMap<String, Any?> = LinkedHashMap()
            for ((key, value) in map) {
                if (conversionParams.contains(key)) {
                    attrParams[key] = value
                }
            }
            // This is null when media_source is absent, and it is saved either way.
            val attrObj = attrParams["media_source"]?.toString()
            asOfAuthorizationReminderDialogAction.storage.saveMediaSource(attrObj)
            analyticsService.logEvent(
                AnalyticsEvent.Attribution(attrParams)
            )
            analyticsService.logEvent(
                ConversionAnalyticsEvent.AfOnConversionDataSuccess(attrParams), CollectionUtils.wrapSingle(
                    AnalyticsProvider.Amplitude
                )
            )
            // The deep link passed on is the one read back from storage, not the link resolved
            // above.
            trackInstall(asOfAuthorizationReminderDialogAction.storage.getDeepLink())
        }
    }
}
