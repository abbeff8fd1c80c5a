/*
 * Fans a received JSON object out to every provider, in list order; a null object reaches none of
 * them.
 */
package unnamed

import org.json.JSONObject

class ProviderGroup(val providers: List<ChatSyncCallback>) : SyncDataCallback {

    override fun onJsonReceived(json: JSONObject?) {
        if (json == null) {
            return
        }
        for (provider in providers) {
            provider.applyJson(json)
        }
    }
}
