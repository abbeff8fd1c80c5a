package unnamed

import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType

/**
 * A member of the horoscope screen's row of people and signs: its name, who it is, and what a tap
 * on it at a position does (none when nothing).
 */
interface HoroscopeMemberItem {
    val title: String
    val horoscopeMemberType: HoroscopeMemberType
    val action: ((Int) -> Unit?)?
}
