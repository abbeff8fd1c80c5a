package genesis.nebula.data.entity.compatibility

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/**
 * Gson fills these fields by reflection, so a missing id or friend_id can still arrive null.
 * inviteStatus stays mutable after parsing.
 */
data class CompatibilityReportResponseEntity(
    val id: String,
    @SerializedName("friend_id")
    val friendId: String,
    val type: CompatibilityRelationTypeEntity?,
    val name: String?,
    val zodiac: ZodiacSignTypeEntity?,
    val gender: GenderEntity?,
    @SerializedName("is_read")
    val isRead: Boolean?,
    @SerializedName("read_at")
    val readAt: String?,
    @SerializedName("invite_status")
    var inviteStatus: CompatibilityInviteStatusEntity?,
)
