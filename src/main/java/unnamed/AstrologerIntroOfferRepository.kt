/*
 * Keeps the intro offer in preferences and fetches it from the remote API only when nothing is
 * cached. getCurrentState and setCurrentState convert between the stored entity and the domain
 * type. Both lateinit fields must be assigned before any method runs.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity
import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.data.source.preferences.IntroOfferPreferences
import io.reactivex.Single

class AstrologerIntroOfferRepository : AstrologerIntroOfferSource {
    lateinit var preferences: IntroOfferPreferences
    lateinit var remote: AstrologerIntroOfferRemote

    override fun getEvents(): Single<Unit> {
        val source = remote.api.requestIntroOffer()
        return source.map { }.doOnSuccess { }
    }

    override fun getCurrentState(): AstrologerIntroOffer? = preferences.getIntroOffer()?.toDomain()

    override fun setCurrentState(state: AstrologerIntroOffer) {
        preferences.saveIntroOffer(state.toEntity())
    }

    /**
     * The cache is checked when this method is called, not when the Single is subscribed. A cache
     * miss fetches the offer, saves its data on success and then maps it to Unit. A cache hit
     * emits Unit at once.
     */
    override fun getRefreshFlow(): Single<Unit> = if (preferences.getIntroOffer() == null) {
        val source = remote.api.getIntroOffer()
        val saved = source
            .map { it.data }
            .doOnSuccess(object : (AstrologerIntroOfferEntity) -> Unit {
                override fun invoke(it: AstrologerIntroOfferEntity) {
                    preferences.saveIntroOffer(it)
                }
            })
        saved.map(IgnoreOfferConsumer).doOnSuccess { }
    } else {
        Single.fromCallable({ Unit })
    }
}
