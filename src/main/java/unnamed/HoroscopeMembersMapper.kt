package unnamed

import android.content.Context
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberZodiac
import genesis.nebula.module.horoscope.main.model.horoscopemember.IHoroscopeMemberZodiac

/**
 * Builds the horoscope screen's two views of its members from the loaded profiles: the row of
 * members (the user and the friends, the add-a-friend entry, then the twelve signs) and the header's carousel with one
 * item per member, under the same ids.
 */
class HoroscopeMembersMapper {

    fun buildMembers(info: UserProfileData, action: (HoroscopeMemberType) -> Unit): List<HoroscopeMemberItem> {
        val people = info.userInfo.mapNotNull { container ->
            val header = container.header
            val id = header.uuid ?: return@mapNotNull null
            val sign = header.zodiacSign ?: return@mapNotNull null
            val type = HoroscopeMemberType.User(id, header.isLoggedIn)
            HoroscopeMemberFamily(
                header.name.orEmpty(),
                type,
                ZodiacSignTypeOld.valueOf(sign.name),
                header.gender ?: Gender.Female,
                header.birthDate,
                header.birthTime,
                true,
            ) { action(type) }
        }
        val signs = ZodiacSignTypeOld.values().map { sign ->
            val type = HoroscopeMemberType.Zodiac(sign.name.lowercase())
            HoroscopeMemberZodiac(sign.name, type, sign, ZodiacMemberAction(type, action))
        }
        return people + AddFriendMember("Add friend", action) + signs
    }

    fun mapMembers(info: UserProfileData, onClick: ChatItemClickHandler): List<NamedItem> =
        buildMembers(info) {}.filterIsInstance<IHoroscopeMemberZodiac>().map { member ->
            val sign = ZodiacSign2.valueOf((member as IHoroscopeMemberZodiac).type.name)
            HoroscopeHeader(member.horoscopeMemberType.id, sign, member.title, sign.name, onClick, (member as? HoroscopeMemberFamily)?.gender ?: Gender.NonBinary)
        }
}

/** The user (or a friend) as a member of the horoscope screen, with an empty profile. */
fun User.toMember(isMe: Boolean): ItemsContainer =
    ItemsContainer(
        EventData(id, false, zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }, gender).also {
            it.isLoggedIn = isMe
            it.name = name
            it.birthDate = birthDate
            it.birthTime = birthTime
        },
        emptyList(),
    )

fun UserEntity.toMember(isMe: Boolean): ItemsContainer =
    ItemsContainer(
        EventData(id, false, zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }, Gender.valueOf(gender.name)).also {
            it.isLoggedIn = isMe
            it.name = name
            it.birthDate = birthDate
            it.birthTime = birthTime
        },
        emptyList(),
    )

/** The text shared with a horoscope's picture: whose horoscope, for which period, and the text. */
fun HoroscopeHeader.getShareText(context: Context, content: String?, option: HoroscopeDayOption?): String =
    listOfNotNull(title, option?.getTitle(context), content).joinToString("\n")

/** The horoscope text of a sign, as it is shared. */
class ZodiacHoroscope(val content: String?)
