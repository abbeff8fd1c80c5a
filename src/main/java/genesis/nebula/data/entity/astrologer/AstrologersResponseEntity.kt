package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.expert.ExpertEntity
import genesis.nebula.data.entity.pagination.MetaPaginationEntity
import genesis.nebula.data.entity.astrologer.chatoffer.toDomain
import genesis.nebula.data.entity.astrologer.expert.mapExpertBase
import genesis.nebula.data.entity.astrologer.expert.toDomain
import genesis.nebula.data.entity.pagination.toDomain
import genesis.nebula.domain.entity.astrologer.BaseExpertsPage
import genesis.nebula.domain.entity.astrologer.ExpertsPage
import genesis.nebula.domain.entity.astrologer.PromoOfferBanner
import genesis.nebula.domain.entity.astrologer.chatoffer.ChatOffers
import unnamed.ExpertChatOffer

/**
 * One page of experts together with its pagination meta.
 */
class AstrologersResponseEntity(
    @SerializedName("astrologers")
    val astrologers: List<ExpertEntity>,
    @SerializedName("meta")
    val meta: MetaPaginationEntity,
)
