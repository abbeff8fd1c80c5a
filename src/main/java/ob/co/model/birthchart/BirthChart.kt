/*
 * Combines a feed of birth chart items with a natal chart response.
 */
package ob.co.model.birthchart

class BirthChart(val feed: List<BirthChartItem>, val natalChart: NatalChartResponse)
