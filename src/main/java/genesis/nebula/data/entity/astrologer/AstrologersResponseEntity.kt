/*
 * A Gson-readable page of expert results: the astrologers JSON array as ExpertEntity items, plus
 * meta holding the pagination data.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.expert.ExpertEntity
import genesis.nebula.data.entity.pagination.MetaPaginationEntity

class AstrologersResponseEntity(
    @SerializedName("astrologers")
    val astrologers: List<ExpertEntity>,
    @SerializedName("meta")
    val meta: MetaPaginationEntity,
)
