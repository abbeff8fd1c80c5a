/*
 * Gives Gson the full List<BirthChartItem> type, which erasure would otherwise reduce to a raw
 * List.
 */
package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken

import genesis.nebula.model.birthchart.BirthChartItem

class BirthChartItemListType : TypeToken<List<BirthChartItem>>()
