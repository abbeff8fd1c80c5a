package unnamed

import com.google.gson.GsonBuilder
import genesis.nebula.data.entity.feed.DateBoxStrategyEntity
import genesis.nebula.data.entity.feed.DateBoxTextStrategyEntity
import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.feed.IChartEntity
import genesis.nebula.data.entity.feed.TextAttributesStrategyEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.data.source.database.api.deserializer.ContentInterfaceAdapter
import genesis.nebula.data.source.database.api.deserializer.FeedEntitySerializer
import genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.source.database.api.model.horoscope.UserOrm

/**
 * Rows of the horoscope database built from the data layer's entities.
 */
object BundleUtils {

    /**
     * The horoscope as the row stored under the owner's id (type); HoroscopeEntityMapper reads it
     * back with the same adapters for the feed's interface-typed values.
     */
    fun toHoroscope(horoscopeEntity: UserHoroscopeEntity, type: String): HoroscopeOrm {
        val gson = GsonBuilder()
            .registerTypeAdapter(FeedEntity::class.java, FeedEntitySerializer())
            .registerTypeAdapter(IChartEntity::class.java, ContentInterfaceAdapter())
            .registerTypeAdapter(DateBoxStrategyEntity::class.java, ContentInterfaceAdapter())
            .registerTypeAdapter(DateBoxTextStrategyEntity::class.java, ContentInterfaceAdapter())
            .registerTypeAdapter(TextAttributesStrategyEntity::class.java, ContentInterfaceAdapter())
            .create()
        return HoroscopeOrm(type, gson.toJson(horoscopeEntity))
    }

    // The user entity as a row of the user table (the app's own user by default).
    fun toUserDbEntity(user: UserEntity, isMe: Boolean = true): UserOrm? = UserOrm(user.id, user, isMe)
}
