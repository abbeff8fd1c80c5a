/*
 * Bundles content blocks, a natal chart and a daily horoscope response with a Long date and a
 * locale string.
 */
package ob.co.model.horoscope

import ob.co.model.birthchart.NatalChartResponse
import ob.co.model.contentblock.ContentBlock

class HomePageHoroscope(
        val blocks: List<ContentBlock>,
        val natalChart: NatalChartResponse,
        val dailyHoroscope: DailyHoroscopeResponse,
        val date: Long,
        val locale: String
)
