/*
 * Opens the Keen intro offer. It reads the offer from remote config, checks that it is available,
 * loads the offer's product through the room store, and finishes on the main thread in
 * KeenOfferProductMapper.
 */
package unnamed

import androidx.fragment.app.Fragment

import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.model.remoteconfig.KeenOfferConfig
import io.reactivex.android.schedulers.AndroidSchedulers

class IntroOfferNavigator(
    val roomStore: RoomStore,
    val purchaseContract: PurchaseScreenContract,
    val remoteConfig: RemoteConfig,
    val analytics: AnalyticsService
) : KeenOfferService {

    override fun openScreen(
        fragment: Fragment,
        context: AddContextSource.PinnedIntroOffer.PinnedIntroContext,
        place: AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace,
        function: ((PriceChange?) -> Unit),
    ) {
        val type = IntroOfferConfig.Type.Keen
        // Each failed check reports null to function and stops: missing config, no Keen offer of
        // KeenOfferConfig type, or the offer being unavailable.
        val config = remoteConfig.introOfferConfig ?: return function(null)
        val offer = config.offers.find { it.type == type } as? KeenOfferConfig ?: return function(null)
        if (!purchaseContract.isIntroOfferAvailable(type)) {
            return function(null)
        }
        roomStore.getRoomsByIds(listOf(offer.product))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(KeenOfferProductMapper(offer, this, fragment, context, place, function))
    }

}
