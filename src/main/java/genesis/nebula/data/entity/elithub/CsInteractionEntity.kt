/*
 * Gson fills the nullable Long timestamp from the JSON key last_contact_date.
 */
package genesis.nebula.data.entity.elithub

import com.google.gson.annotations.SerializedName

class CsInteractionEntity(
    @SerializedName("last_contact_date")
    val lastContactDate: Long?,
)
