/*
 * Gson-mapped stored payment method whose fields are all nullable and default to null, so an
 * absent key leaves its field null.
 */
package genesis.nebula.data.entity.payment.tokenizedmethodtype

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.payment.PaymentCardBrandEntity

/**
 * The email field is read from payer_email. The expiry month is kept as a String, while the year
 * is an Int.
 */
data class TokenizedMethodEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: TokenizedMethodTypeEntity? = null,
    @SerializedName("payer_email") val email: String? = null,
    @SerializedName("card_mask") val cardMask: String? = null,
    @SerializedName("card_brand") val cardBrand: PaymentCardBrandEntity? = null,
    @SerializedName("card_expire_month") val cardExpireMonth: String? = null,
    @SerializedName("card_expire_year") val cardExpireYear: Int? = null,
    @SerializedName("last_used_at") val lastUsedAt: Long? = null,
)
