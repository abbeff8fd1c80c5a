/*
 * Gson shape of a saved-messages page, where the JSON key "list" fills messages and "pagination"
 * carries the paging data.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.source.remote.api.response.PaginationParamsResponse

data class SavedMessagesResponseEntity(
    @SerializedName("list") val messages: List<SavedMessageEntity>,
    @SerializedName("pagination") val pagination: PaginationParamsResponse
)
