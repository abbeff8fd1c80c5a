/*
 * Posts the payload to the "outcomes/measure" path through `f2.b`, with the handler wrapped in
 * `j2`. The client must be a `k2`, or the cast throws.
 */
package unnamed

import com.onesignal.f2
import com.onesignal.j2
import com.onesignal.k2
import org.json.JSONObject

class OneSignalOutcomeSender(client: OneSignalClient) : BaseOutcomeSender(client) {
    override fun send(payload: JSONObject, handler: OutcomeResponseHandler) {
        client as k2
        f2.b("outcomes/measure", payload, j2(handler))
    }
}
