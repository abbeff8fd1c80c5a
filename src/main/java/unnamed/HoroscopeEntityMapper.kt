/*
 * Turns stored horoscope rows into DTOs. Each row's JSON text is parsed with Gson into a horoscope
 * entity, which is then mapped to the DTO. Custom adapters are registered for the feed entity and
 * for several interface-typed fields so that Gson can build concrete objects for them. The result
 * keeps the input order and length, and an empty input gives an empty list.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.feed.DateBoxStrategyEntity
import genesis.nebula.data.entity.feed.DateBoxTextStrategyEntity
import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.feed.IChartEntity
import genesis.nebula.data.entity.feed.TextAttributesStrategyEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.entity.horoscope.map
import genesis.nebula.data.source.database.api.deserializer.ContentInterfaceAdapter
import genesis.nebula.data.source.database.api.deserializer.FeedEntitySerializer
import genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm
import genesis.nebula.model.horoscope.UserHoroscopeDTO

object HoroscopeEntityMapper : (List<HoroscopeOrm>) -> List<UserHoroscopeDTO> {
    override fun invoke(mostRecentHoroscope: List<HoroscopeOrm>): List<UserHoroscopeDTO> {


        // A new Gson instance with the same adapters is built for each row inside the map lambda.
        return mostRecentHoroscope.map { entity ->
            val gson = GsonBuilder()
                .registerTypeAdapter(FeedEntity::class.java, FeedEntitySerializer())
                .registerTypeAdapter(IChartEntity::class.java, ContentInterfaceAdapter())
                .registerTypeAdapter(DateBoxStrategyEntity::class.java, ContentInterfaceAdapter())
                .registerTypeAdapter(DateBoxTextStrategyEntity::class.java, ContentInterfaceAdapter())
                .registerTypeAdapter(TextAttributesStrategyEntity::class.java, ContentInterfaceAdapter())
                .create()
            // The TypeToken passes the full target type to Gson. Malformed JSON makes fromJson
            // throw, which ends the whole mapping instead of skipping that row.
            val horoscope = gson.fromJson<UserHoroscopeEntity>(
                entity.json,
                object : TypeToken<UserHoroscopeEntity>() {}.type
            )
            horoscope.map()

        }
    }
}
