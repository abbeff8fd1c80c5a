package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * The outside SDKs' keys, read from the app's settings (string resources in values/start.xml,
 * empty by default), so a run starts every SDK without a key of its own.
 */
class SdkKeys(context: Context) {
    val metaKey: String = context.getString(R.string.meta_app_key)
    val appsFlyerDevKey: String = context.getString(R.string.appsflyer_dev_key)
    val customerIoKey: String = context.getString(R.string.customer_io_key)
    val intercomApiKey: String = context.getString(R.string.intercom_api_key)
    val intercomAppId: String = context.getString(R.string.intercom_app_id)
}
