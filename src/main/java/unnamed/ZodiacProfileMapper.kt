package unnamed

import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed

/** A profile answer (the user's own or a member's) as a profile feed: its components through the client's mapper, in the client's locale. */
class ZodiacProfileMapper(private val client: ProfileFeedApiClient) : (BaseResponse<ComponentFeed>) -> ProfileFeedEntity {
    override fun invoke(response: BaseResponse<ComponentFeed>): ProfileFeedEntity =
        ProfileFeedEntity(FeedEntity(response.data, client.feedComponentFactory), client.locale())
}
