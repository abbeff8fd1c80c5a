/*
 * Tip block body made of a HoroscopeType period and a list of tip items. Each item holds several
 * text fields and an image string.
 */
package genesis.nebula.model.horoscope

class HoroscopePersonalTipsBlockBody(
    val period: HoroscopeType,
    val tipItems: List<TipItem>
) : ContentBlockBody {

    class TipItem(
        val type: String,
        val title: String,
        val shortTitle: String,
        val description: String,
        val image: String
    )
}
