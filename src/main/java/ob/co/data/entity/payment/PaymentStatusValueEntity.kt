/*
 * Lists the payment states that a status field can take, with @Json giving the wire string Moshi
 * reads and writes for each constant; for example, "3ds_verify" maps to Verify3ds, and a string
 * not listed here fails enum parsing.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json

enum class PaymentStatusValueEntity {
    @Json(name = "creation-pending")
    CreationPending,
    @Json(name = "creation-failed")
    CreationFailed,
    @Json(name = "created")
    Created,
    @Json(name = "processing")
    Processing,
    @Json(name = "3ds_verify")
    Verify3ds,
    @Json(name = "auth_ok")
    AuthOk,
    @Json(name = "auth_failed")
    AuthFailed,
    @Json(name = "void_ok")
    VoidOk,
    @Json(name = "settle_ok")
    SettleOk,
    @Json(name = "partial_settled")
    PartialSettled,
    @Json(name = "approved")
    Approved,
    @Json(name = "declined")
    Declined,
    @Json(name = "refunded")
    Refunded
}
