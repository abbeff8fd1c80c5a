package ob.co.data.entity.payment

import unnamed.JsonName

/**
 * Wire strings differ from the constant names. Renaming a constant leaves the JSON unchanged, but
 * editing a JsonName changes which status strings are read and written.
 */
enum class PaymentStatusValueEntity {
    @JsonName(name = "creation-pending")
    CreationPending,
    @JsonName(name = "creation-failed")
    CreationFailed,
    @JsonName(name = "created")
    Created,
    @JsonName(name = "processing")
    Processing,
    @JsonName(name = "3ds_verify")
    Verify3ds,
    @JsonName(name = "auth_ok")
    AuthOk,
    @JsonName(name = "auth_failed")
    AuthFailed,
    @JsonName(name = "void_ok")
    VoidOk,
    @JsonName(name = "settle_ok")
    SettleOk,
    @JsonName(name = "partial_settled")
    PartialSettled,
    @JsonName(name = "approved")
    Approved,
    @JsonName(name = "declined")
    Declined,
    @JsonName(name = "refunded")
    Refunded
}
