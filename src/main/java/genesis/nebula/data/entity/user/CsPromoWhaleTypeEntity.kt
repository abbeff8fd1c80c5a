/*
 * JSON body holding the is_new_whale flag.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class CsPromoWhaleTypeEntity(
    @SerializedName("is_new_whale") val isNewWhale: Boolean,
)
