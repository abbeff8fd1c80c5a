/*
 * Gson-serialized chat reference that carries only the chat id, under the JSON key "id".
 */
package genesis.nebula.data.entity.files.presigne.request

import com.google.gson.annotations.SerializedName

data class ChatReferenceEntity(
    @SerializedName("id")
    val id: String
)
