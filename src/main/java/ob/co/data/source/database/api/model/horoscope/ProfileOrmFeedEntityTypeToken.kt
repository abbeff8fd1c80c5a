/*
 * Gson TypeToken subclass that captures FeedEntity as a runtime Type for parsing.
 */
package ob.co.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.feed.FeedEntity

class ProfileOrmFeedEntityTypeToken : TypeToken<FeedEntity>()
