package unnamed

import android.content.Context

/**
 * Holds what the application's AppsFlyer start needs: the context and the dev key.
 */
class AppsFlyerService(val context: Context, val keys: SdkKeys)
