package ob.co.data.entity.compatibility

import com.google.gson.annotations.SerializedName

import ob.co.data.entity.user.GenderEntity
import ob.co.data.entity.user.toDomain as genderToDomain
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import ob.co.data.entity.zodiac.toDomain as zodiacToDomain
import unnamed.CompatibilityInviteStatus
import unnamed.CompatibilityRelationType
import unnamed.CompatibilityReportResponse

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

fun CompatibilityReportResponseEntity.toDomain() = CompatibilityReportResponse(
    id, friendId, type?.toDomain(), name, zodiac?.zodiacToDomain(), gender?.genderToDomain(), isRead, readAt, inviteStatus?.toDomain()
)

/**
 * Matches by constant name; valueOf throws IllegalArgumentException if the domain enum lacks that
 * name.
 */
fun CompatibilityInviteStatusEntity.toDomain(): CompatibilityInviteStatus =
    CompatibilityInviteStatus.valueOf(name)

fun CompatibilityRelationTypeEntity.toDomain(): CompatibilityRelationType =
    CompatibilityRelationType.valueOf(name)
