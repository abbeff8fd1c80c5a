package unnamed

import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType

/**
 * A tap on a zodiac sign of the horoscope screen's member row: the sign is handed to the screen,
 * whatever the position tapped.
 */
class ZodiacMemberAction(
    private val member: HoroscopeMemberType,
    private val onSelected: (HoroscopeMemberType) -> Unit,
) : (Int) -> Unit {
    override fun invoke(position: Int) = onSelected(member)
}
