/*
 * Builds the JSON pieces of a Google Pay request for API version 2.0. There is a base object with
 * the version fields and a CARD payment method that allows the supported auth methods and card
 * networks and asks for a full billing address. A gateway variant adds PAYMENT_GATEWAY
 * tokenization carrying the merchant id.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.Constants
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayRequestFactory {

    @JvmField
    val ONE_MILLION = BigDecimal(1E6)

    /**
     * One mutable JSONObject is shared by every caller, so putting keys into it changes it for all
     * of them.
     */
    @JvmField
    val BASE_REQUEST = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    @JvmField
    val ALLOWED_NETWORKS = JSONArray(Constants.SUPPORTED_NETWORKS)

    @JvmField
    val ALLOWED_METHODS = JSONArray(Constants.SUPPORTED_METHODS)

    @JvmStatic
    @Throws(JSONException::class)
    fun buildCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        // Both arrays are the shared fields, so every card method built here points at the same
        // JSONArray instances.
        val parameters = JSONObject().apply {
            put("allowedAuthMethods", ALLOWED_METHODS)
            put("allowedCardNetworks", ALLOWED_NETWORKS)
            put("billingAddressRequired", true)
            put("billingAddressParameters", JSONObject().apply { put("format", "FULL") })
        }
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun buildGatewayPaymentMethod(gatewayMerchantId: String): JSONObject {
        // Starts from a new card method on each call, so adding tokenizationSpecification never
        // alters another result.
        val cardPaymentMethod = buildCardPaymentMethod()
        // The constant map is copied before the put, so it stays unchanged; a gatewayMerchantId
        // key already in it is overwritten by the argument.
        val parameters = Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.toMutableMap().apply {
            put("gatewayMerchantId", gatewayMerchantId)
        }.toMap()
        val tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        tokenizationSpecification.put("parameters", JSONObject(parameters))
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification)
        return cardPaymentMethod
    }
}
