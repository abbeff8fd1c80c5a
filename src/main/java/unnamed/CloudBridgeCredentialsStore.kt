/*
 * Persists the three Cloudbridge credential values from a settings map into a private
 * SharedPreferences file, writing all three together or none, and then logs them under the
 * APP_EVENTS behavior.
 */
package unnamed

import android.content.Context

object CloudBridgeCredentialsStore {

    val TAG = CloudBridgeCredentialsStore::class.java.canonicalName

    var initialized: Boolean = false

    fun saveCredentials(credentialsDictionary: HashMap<*, *>) {
        val cloudBridgeSharedPref = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.sdk.CloudBridgeSavedCredentials",
            Context.MODE_PRIVATE
        ) ?: return

        // A missing key and a key mapped to null both read as null here, and any null returns
        // early, which leaves previously saved values untouched.
        val dataSetId = credentialsDictionary[SettingsAPIFields.DATASETID.rawValue]
        val url = credentialsDictionary[SettingsAPIFields.URL.rawValue]
        val accessKey = credentialsDictionary[SettingsAPIFields.ACCESSKEY.rawValue]

        if (dataSetId == null || url == null || accessKey == null) {
            return
        }

        // Each value is stored through toString(), so non-string entries are saved as their text
        // form; apply() writes asynchronously.
        with(cloudBridgeSharedPref.edit()) {
            putString(SettingsAPIFields.DATASETID.rawValue, dataSetId.toString())
            putString(SettingsAPIFields.URL.rawValue, url.toString())
            putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())

            apply()

            Logger.log(
                LoggingBehavior.APP_EVENTS,
                TAG.toString(),
                " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                dataSetId,
                url,
                accessKey
            )
        }
    }
}
