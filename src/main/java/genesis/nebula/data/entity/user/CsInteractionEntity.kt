/*
 * Gson holder for a nullable last-contact value read from "last_contact_date".
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CsInteractionEntity(
    @SerializedName("last_contact_date")
    val lastContactDate: Long?
)
