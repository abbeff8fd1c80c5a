package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity
import genesis.nebula.data.entity.astrologer.map
import genesis.nebula.data.source.preferences.IntroOfferPreferences
import io.reactivex.Single

class AstrologerIntroOfferRepository : StateHolder2 {
    lateinit var preferences: IntroOfferPreferences
    lateinit var remote: AstrologerIntroOfferRemote

    /**
     * Always calls the remote; unlike getRefreshFlow, nothing here writes to preferences.
     */
    override fun getEvents(): Single<ItemLabel> {
        val source = remote.api.requestIntroOffer().map(ChatAction2.scheduler)
        return source.map(UnitNoOpFunction).doOnSuccess { }
    }

    override fun getCurrentState(): ItemLabel? = preferences.introOffer?.map()

    override fun setCurrentState(state: ItemLabel) {
        preferences.saveIntroOffer(state.map())
    }

    /**
     * Fetches and saves the offer only when none is stored. Otherwise it completes at once with no
     * network call.
     */
    override fun getRefreshFlow(): Single<Unit> = if (preferences.introOffer == null) {
        val source = remote.api.getIntroOffer().map(ChatAction2.scheduler)
        val saved = source
            .map(AstrologerIntroOfferMapper)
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
