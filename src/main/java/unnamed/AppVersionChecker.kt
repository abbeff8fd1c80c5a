/*
 * Decides from remote config whether to ask the user to update, and on reset stores the installed
 * version name in preferences. On reset it logs a version-updated event to Iterable only when a
 * name was already stored and isVersionOlder holds for it against the current one.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import genesis.nebula.model.remoteconfig.needAskUpdate

class AppVersionChecker(
    val context: Context,
    val preferences: SharedPreferences,
    val analyticsService: AnalyticsService,
    val config: RemoteConfig,
) : Controllable {

    override val isEnabled: Boolean
        get() {
            val appConfig = config.updateApp
            return needAskUpdate(appConfig, context)
        }

    override fun reset() {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val versionName = PackageInfoUtils.getVersionName(packageManager, packageName)
        val lastVersionName = preferences.getString(APP_VERSION_NAME, null)
        // No stored name, as before the first reset, gives false, so no event is logged.
        val versionUpdated = lastVersionName?.let { isVersionOlder(it, versionName) } ?: false
        with(preferences.edit()) {
            putString(APP_VERSION_NAME, versionName)
            commit()
        }
        if (versionUpdated) {
            // commit wrote synchronously, so this reads back the name just stored: the event
            // carries the current version, not the previous one.
            preferences.getString(APP_VERSION_NAME, null)?.let { lastVersionName ->
                analyticsService.logEvent(
                    event = AppEvent.VersionUpdatedEvent(
                        version = lastVersionName,
                    ),
                    analytics = listOf(AnalyticsProvider.Iterable),
                )
            }
        }
    }

    companion object {
        private const val APP_VERSION_NAME = "lastVersionName"
    }
}
