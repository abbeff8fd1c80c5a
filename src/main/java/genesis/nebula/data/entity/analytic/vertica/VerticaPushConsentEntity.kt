/*
 * Wraps the user's push consent answer as a single-key payload for the PushConsent event URL.
 */
package genesis.nebula.data.entity.analytic.vertica

import java.util.HashMap

class VerticaPushConsentEntity(val isConsent: Boolean) : VerticaDataEntity {

    override val url = VerticaEventUrl.PushConsent
    override val data: MutableMap<String, Any> = HashMap<String, Any>().apply {
        put("is_consent", isConsent)
    }
}
