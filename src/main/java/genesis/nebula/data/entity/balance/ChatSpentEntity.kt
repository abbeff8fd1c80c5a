package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

/**
 * What the user has spent on chats, in dollars, as the balance API reports it.
 */
class ChatSpentEntity(
    @SerializedName("spent") val spent: Float,
)
