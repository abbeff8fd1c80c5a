package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.horoscope.map
import genesis.nebula.data.entity.profile.ProfileFeedEntity
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class ProfileFeedRepository : FeedRepository {

    /**
     * Both lateinit properties must be assigned before fetchFeed, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remote: ApiClientV3

    lateinit var profileDatabase: DatabaseClient

    override fun fetchFeed(owner: HoroscopeOwner): Flowable<ProfileFeed> {
        val localFeed = profileDatabase.dao.fetch(owner.id)
            .map(FeedMapper)
            .doOnSuccess(RxCallback(8))
        val remoteFeed = remote
            .run {
                val ownerEntity: HoroscopeOwnerEntity = owner.map()
                // Owner types other than Zodiac and Member get an empty entity without a network
                // call.
                when (ownerEntity.ownerType) {
                    HoroscopeOwnerTypeEntity.Zodiac -> api.getMyZodiacProfile()
                        .map(ZodiacProfileMapper(this))

                    HoroscopeOwnerTypeEntity.Member -> api.getMemberProfile(ownerEntity.id)
                        .map(FeedToProfileMapper(this))

                    else -> Single.just(ProfileFeedEntity())
                }
            }
            .flatMap(ProfileFeedSaver(this, owner))
            .map(FeedItemMapper)
        // concat subscribes to the remote source only after the local one completes, so the cached
        // feed always emits first.
        return Single.concat(localFeed, remoteFeed)
            .filter(MatchingItemPredicate(owner))
            .subscribeOn(Schedulers.io())
    }
}
