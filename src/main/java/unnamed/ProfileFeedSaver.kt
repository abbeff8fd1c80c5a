/*
 * Saves a profile's feed as JSON through the repository's profile database DAO. When invoked with
 * a ProfileFeedEntity, it serializes the feed, pairs the JSON with the request's id and the
 * entity's locale in a FeedQuery, and passes that to setObserver. A null feed saves nothing.
 */
package unnamed

import com.google.gson.GsonBuilder

import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.TextAttributesStrategyEntity
import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.data.source.database.api.deserializer.ContentInterfaceAdapter
import genesis.nebula.data.source.database.api.deserializer.FeedEntitySerializer

class ProfileFeedSaver(
    private val repository: ProfileFeedRepository,
    private val request: HoroscopeOwnerDTO
) : Function1<ProfileFeedEntity, Unit> {
    override fun invoke(entity: ProfileFeedEntity) {
        val id = request.id
        // Each call builds a new Gson whose adapters decide how FeedEntity, FeedItemEntity and
        // TextAttributesStrategyEntity values are written.
        val feedQuery =
            entity.feed?.let { feed ->
                val gson = GsonBuilder()
                    .registerTypeAdapter(FeedEntity::class.java, FeedEntitySerializer())
                    .registerTypeAdapter(FeedItemEntity::class.java, ContentInterfaceAdapter())
                    .registerTypeAdapter(TextAttributesStrategyEntity::class.java, ContentInterfaceAdapter())
                    .create()
                val json = gson.toJson(feed)
                FeedQuery(id, json, entity.locale)
            }
        feedQuery?.let { repository.profileDatabase.dao.setObserver(it) }
    }
}
