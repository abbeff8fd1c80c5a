/*
 * Shared parcelable contract for zodiac member entries: a sign, a text color and a mutable checked
 * flag.
 */
package genesis.nebula.module.horoscope.main.model.horoscopemember

import android.os.Parcelable

import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

import unnamed.HoroscopeMemberItem

sealed interface IHoroscopeMemberZodiac : Parcelable, HoroscopeMemberItem {
    val type: ZodiacSignTypeOld
    val textColor: Int
    var isChecked: Boolean
}
