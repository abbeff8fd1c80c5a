package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class GetUserExpertsSessionsRequestEntity(
        @SerializedName("experts_ids")
    val expertsIds: List<String>
)
