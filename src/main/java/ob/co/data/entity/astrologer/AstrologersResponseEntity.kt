/*
 * Gson-mapped response that holds a list of ExpertEntity items read from the "astrologers" key,
 * plus pagination metadata read from "meta".
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.expert.ExpertEntity
import ob.co.data.entity.pagination.MetaPaginationEntity

class AstrologersResponseEntity(
    @SerializedName("astrologers") val astrologers: List<ExpertEntity>,
    @SerializedName("meta") val meta: MetaPaginationEntity
)
