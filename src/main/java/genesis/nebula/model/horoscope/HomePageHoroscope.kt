/*
 * Bundles content blocks, a natal chart and a daily horoscope response with a Long date and a
 * locale string.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.birthchart.NatalChartResponse
import genesis.nebula.model.contentblock.ContentBlock

class HomePageHoroscope(
    val blocks: List<ContentBlock>,
    val natalChart: NatalChartResponse,
    val dailyHoroscope: DailyHoroscopeResponse,
    val date: Long,
    val locale: String,
)
