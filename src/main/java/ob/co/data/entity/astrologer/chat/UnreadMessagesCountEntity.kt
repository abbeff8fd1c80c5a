package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

import unnamed.UnreadMessagesCount

data class UnreadMessagesCountEntity(
        @SerializedName("active_count")
    val activeCount: Int,
        @SerializedName("archived_count")
    val archivedCount: Int
)

fun UnreadMessagesCountEntity.toDomain() = UnreadMessagesCount(
    activeCount = this.activeCount,
    archivedCount = this.archivedCount
)

fun UnreadMessagesCount.toEntity() = UnreadMessagesCountEntity(
    activeCount = this.activeCount,
    archivedCount = this.archivedCount
)
