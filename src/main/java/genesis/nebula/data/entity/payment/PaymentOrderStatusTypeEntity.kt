package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

/**
 * The state of a payment order as the payment service names it; an unknown name reads as null.
 */
enum class PaymentOrderStatusTypeEntity {
    @SerializedName("created")
    Created,

    @SerializedName("processing")
    Processing,

    @SerializedName("approved")
    Approved,

    @SerializedName("declined")
    Declined,
}
