/*
 * Runs a Google Pay purchase for a USD price from the main activity. animateTo stores the caller's
 * callback and the formatted amount, builds a payment request from the factory's base JSON with
 * the gateway merchant id, and opens the payment sheet under request code 991. It also wires the
 * presenter's token service to report into the same callback. onActivityResult turns the sheet's
 * outcome into a PaymentResult through onResult and getSuccessModel, then clears onResult.
 * observeVisibility separately asks the payments client whether card payment is available.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import genesis.nebula.infrastructure.googlepay.model.Constants
import genesis.nebula.infrastructure.googlepay.model.ShippingData
import genesis.nebula.module.activity.MainActivity

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class GooglePayHandler(
    val activity: MainActivity,
    val userData: RemoteConfig
) : ActivityResultListener {

    companion object {
        /**
         * Code under which the payment sheet's result comes back through the activity.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

        private fun formatLog(func: String, message: String?): String {
            return "${GooglePayHandler::class.java.simpleName} $func $message"
        }
    }

    private val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(
        activity,
        Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
    )
    /**
     * Callback of the pending request. animateTo sets it and each activity result clears it, so a
     * later result with no new request reaches nobody.
     */
    private var onResult: ((PaymentResult) -> Unit)? = null
    /**
     * Two-decimal price string of the last request, read by getSuccessModel to compute cents.
     */
    private var amount: String? = null

    /**
     * Success needs both intent data and a parsable PaymentData. If the token is missing,
     * getSuccessModel reports the Error itself and nothing more is sent. An error result without a
     * Status sends nothing.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    val model = PaymentData.getFromIntent(data)
                    if (model != null) {
                        val success = getSuccessModel(model)
                        if (success != null) {
                            onResult?.invoke(PaymentResult.Success(success))
                        }
                    }
                }
            }

            Activity.RESULT_CANCELED ->
                onResult?.invoke(PaymentResult.Idle)

            AutoResolveHelper.RESULT_ERROR -> {
                val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                if (status != null) {
                    val message = status.statusMessage
                    onResult?.invoke(PaymentResult.Error(formatLog("handleGooglePayResult", message)))
                }
            }
        }
        onResult = null
    }

    override fun animateTo(
        price: Float, // In USD
        callback: (PaymentResult) -> Unit,
    ) {
        onResult = callback
        // Rounding to whole micro-units absorbs float error: 9.99f is slightly below 9.99, yet
        // times one million it rounds to 9990000. Dividing back and scaling half-even to two
        // places gives the string sent as totalPrice.
        val priceMicro = (price * 1000000).roundToLong()
        val totalPrice = BigDecimal(priceMicro)
            .divide(GooglePayRequestFactory.ONE_MILLION)
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()
        val gmid = userData.getGatewayMerchantId()
        val paymentDataRequestJson = try {
            // Reparsing the base request's text gives an independent copy, so the puts below never
            // change the shared base object. A JSONException yields null, which skips the sheet,
            // while amount and the token service are still set.
            JSONObject(GooglePayRequestFactory.BASE_REQUEST.toString()).apply {
                put("emailRequired", true)
                put("allowedPaymentMethods", JSONArray().put(GooglePayRequestFactory.buildGatewayPaymentMethod(gmid)))
                put("transactionInfo", JSONObject().apply {
                    put("totalPrice", totalPrice)
                    put("totalPriceStatus", "FINAL")
                    put("countryCode", "US")
                    put("currencyCode", "USD")
                })
                put("shippingAddressRequired", true)
                put("shippingAddressParameters", JSONObject().apply {
                    put("phoneNumberRequired", false)
                    put("allowedCountryCodes", JSONArray(Constants.SHIPPING_SUPPORTED_COUNTRIES))
                })
            }
        } catch (e: JSONException) {
            null
        }
        if (paymentDataRequestJson != null) {
            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            val task = paymentsClient.loadPaymentData(request)
            AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
        amount = totalPrice
        // The activity parses the sheet's answer (request 991) and hands it to its token service,
        // which here reports it to this request's callback.
        activity.presenter.googlePayTokenService.let { service ->
            service.totalPrice = totalPrice.toDouble()
            // Cents come from the rounded string, so "9.99" gives 999. A missing payer email
            // becomes an empty string in ShippingData.
            service.callback = { result ->
                callback(when (result) {
                    is GooglePaySuccess -> PaymentResult.Success(PaymentResult.PurchaseRequest(result.data.token,
                        ShippingData(result.data.payerInfo?.email.orEmpty()), (totalPrice.toFloat() * 100).roundToInt()))
                    is GooglePayError -> PaymentResult.Error(result.message)
                    GooglePayCanceled -> PaymentResult.Idle
                })
            }
        }
    }

    /**
     * Checks readiness with the card payment method rather than the gateway one. A JSON failure
     * answers false at once. Otherwise the answer arrives asynchronously and is true only when the
     * task succeeded and its result is true.
     */
    override fun observeVisibility(function: (Boolean) -> Unit) {
        val isReadyToPayJson = try {
            JSONObject(GooglePayRequestFactory.BASE_REQUEST.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(GooglePayRequestFactory.buildCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            null
        } ?: return function(false)
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            function(completedTask.isSuccessful && completedTask.result == true)
        }
    }

    private fun getSuccessModel(paymentData: PaymentData): PaymentResult.PurchaseRequest? {
        val json = paymentData.toJson()
        // Cents come from the stored amount, or 0 if no request set it; "19.99" gives 1999.
        val price = ((amount?.toFloat() ?: 0f) * 100).roundToInt()
        val token = try {
            val paymentMethodData = JSONObject(json).getJSONObject("paymentMethodData")
            paymentMethodData.getJSONObject("tokenizationData").get("token").toString()
        } catch (e: JSONException) {
            onResult?.invoke(PaymentResult.Error(formatLog("handlePaymentSuccess", e.message)))
            null
        } ?: return null
        val addressType = object : TypeToken<ShippingData>() {}.type
        // Gson maps the whole payment JSON onto ShippingData, so only fields whose names match are
        // filled.
        val addressData: ShippingData = Gson().fromJson(json, addressType)

        return PaymentResult.PurchaseRequest(token, addressData, price)
    }
}
