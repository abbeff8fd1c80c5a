/*
 * TypeToken that keeps List<BirthChartItem>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import ob.co.model.birthchart.BirthChartItem

class BirthChartFeedConverterToListTypeToken : TypeToken<List<BirthChartItem>>()
