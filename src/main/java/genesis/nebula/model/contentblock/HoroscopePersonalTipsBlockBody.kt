/*
 * Personal tips for one horoscope period, each tip with titles, a description and an image string.
 */
package genesis.nebula.model.contentblock

import genesis.nebula.model.horoscope.HoroscopeType

class HoroscopePersonalTipsBlockBody(
    val period: HoroscopeType,
    val tipItems: List<TipItem>
) : ContentBlockBody {

    class TipItem(
        val type: String,
        val title: String,
        val shortTitle: String,
        val description: String,
        val image: String,
    )
}
