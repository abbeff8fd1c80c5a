/*
 * Gson request body that confirms readings for one user, sending user_id plus a list of type and
 * transaction_id pairs.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

class ConfirmReadingRequestEntity(
    @SerializedName("user_id") val userId: String,
    val readings: List<Reading>
) {
    class Reading(
        val type: String,
        @SerializedName("transaction_id") val transactionId: String,
    )
}
