/*
 * Streams a horoscope owner's profile feed, first as the stored copy and then as the back-end
 * copy. Both clients are lateinit and must be assigned before fetchFeed is called, or reading them
 * throws.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.horoscope.toEntity
import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.ProfileFeedDTO
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class ProfileFeedRepository {

    lateinit var remote: ProfileFeedApiClient

    lateinit var profileDatabase: DatabaseClient

    fun fetchFeed(owner: HoroscopeOwnerDTO): Flowable<ProfileFeedDTO> {
        val localFeed = profileDatabase.dao.fetch(owner.id)
            .map(FeedMapper)
        val remoteFeed = remote
            .run {
                val ownerEntity: HoroscopeOwnerEntity = owner.toEntity()
                // The user's own feed and a friend's come from the back end; a sign's gets an empty
                // entity without a network call.
                when (ownerEntity.ownerType) {
                    HoroscopeOwnerTypeEntity.Me -> api.getMyZodiacProfile()
                        .map(ZodiacProfileMapper(this))

                    HoroscopeOwnerTypeEntity.Friend -> api.getMemberProfile(ownerEntity.id)
                        .map(ZodiacProfileMapper(this))

                    else -> Single.just(ProfileFeedEntity())
                }
            }
            .doOnSuccess(ProfileFeedSaver(this, owner))
            .map(FeedItemMapper)
        // concat subscribes to the remote call only after the local Single succeeds, so a failed
        // database read ends the stream with that error and no network call. Items rejected by
        // MatchingItemPredicate are dropped without ending the stream, and all of this work is
        // subscribed on the io scheduler.
        return Single.concat(localFeed, remoteFeed)
            .filter(MatchingItemPredicate(owner))
            .subscribeOn(Schedulers.io())
    }
}
