package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.model.horoscope.BirthPlace
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import java.util.Date

/**
 * The compatibility tab's report row (the tab's presenter and the tab item's badge): the
 * report's relation type, partner, read flag and invitation, with whether the user may open it,
 * which premium does and an accepted invitation does.
 */
fun CompatibilityReport.toAstrologerCard(isPremium: Boolean, onAction: ((PartnerCardAction) -> Unit)? = null): PartnerItem =
    PartnerItem(
        id,
        friendId,
        type?.let { PartnerType.valueOf(it.name) },
        name,
        zodiac?.let { ZodiacSign2.valueOf(it.name) },
        gender,
        isRead,
        inviteStatus?.let { InviteStatus.valueOf(it.name) },
        isPremium || inviteStatus == CompatibilityInviteStatus.Accepted,
        onAction,
    )

/**
 * The signed-in user as the compatibility screens show them: an anonymous user is one who gave no
 * birth date to reckon a sign from.
 */
fun User.toAstrologerModel(): EventData =
    EventData(id, zodiacSignType == null, zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }, gender).also {
        it.name = name
        it.birthDate = birthDate
        it.isLoggedIn = true
    }

/**
 * The person entered in the friend's pages (or the user's own data entered again), as a user:
 * none without a birth date to reckon the sign from. A friend not yet added has no id: the back
 * end's add-friend answer gives it, and the friend is stored under it (AddFriendSuccessHandler).
 */
fun EventData.fromAstrologerModel(): User? {
    val date = birthDate ?: return null
    return User(
        id = uuid.orEmpty(),
        birthDate = date,
        birthTime = birthTime,
        birthPlace = birthPlace?.let { BirthPlace(it.name, it.latitude, it.longitude) },
        gender = gender ?: Gender.NonBinary,
        relationship = relationship,
        name = name,
        zodiacSignType = ZodiacSignType.valueOf(ZodiacSignTypeEntity.type(Date(date)).name),
    )
}
