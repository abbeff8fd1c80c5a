/*
 * Holds offer details parsed from JSON through Gson, with warning_info and response_info keys
 * mapped to camelCase; only rules is declared nullable.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class AstrologerOfferDetailsEntity(
    val description: AstrologerOfferTextEntity,
    @SerializedName("warning_info") val warningInfo: AstrologerOfferWarningInfoEntity,
    val benefits: AstrologerOfferOptionsEntity,
    @SerializedName("response_info") val responseInfo: AstrologerOfferResponseInfoEntity,
    val rules: AstrologerOfferOptionsEntity?,
)
