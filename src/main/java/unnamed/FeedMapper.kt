/*
 * Turns stored feed queries into a ProfileFeedDTO: each query's JSON is parsed into a FeedEntity
 * with custom adapters, paired with its locale, and converted to the domain type.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.TextAttributesStrategyEntity
import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.data.entity.profile.toDomain
import genesis.nebula.model.horoscope.ProfileFeedDTO
import genesis.nebula.data.source.database.api.deserializer.ContentInterfaceAdapter
import genesis.nebula.data.source.database.api.deserializer.FeedEntitySerializer

object FeedMapper : (List<FeedQuery>) -> ProfileFeedDTO {

    /**
     * Every entry is parsed, but only the first result is returned. An empty list gives
     * ProfileFeedDTO(null, null).
     */
    override fun invoke(list: List<FeedQuery>): ProfileFeedDTO {
        // A new Gson with the feed, item and text-attribute adapters is built for every entry, not
        // shared between them.
        return list.map { feedQuery ->
            val gson = GsonBuilder()
                .registerTypeAdapter(FeedEntity::class.java, FeedEntitySerializer())
                .registerTypeAdapter(FeedItemEntity::class.java, ContentInterfaceAdapter())
                .registerTypeAdapter(TextAttributesStrategyEntity::class.java, ContentInterfaceAdapter())
                .create()
            // The TypeToken carries the FeedEntity type into fromJson.
            val type = object : TypeToken<FeedEntity>() {}.type
            val entity = gson.fromJson<FeedEntity>(feedQuery.feedJson, type)
            val locale = feedQuery.locale
            ProfileFeedEntity(entity, locale).toDomain()
        }.firstOrNull() ?: ProfileFeedDTO(null, null)
    }
}
