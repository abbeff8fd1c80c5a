/*
 * Gson request body for an email change; isConsent is written as is_consent.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class EmailUpdateEntity(
    val email: String,

    val source: String,

    @SerializedName("is_consent")
    val isConsent: Boolean,
)
