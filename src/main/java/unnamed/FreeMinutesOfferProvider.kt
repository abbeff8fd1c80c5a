/*
 * Subscribes to offer updates only when the chat offer config reports the free-minutes offer
 * active. It then calls the callback on the main thread for each emission. Otherwise it returns
 * null without subscribing.
 */
package unnamed

import kotlin.jvm.functions.Function0
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FreeMinutesOfferProvider(
    private val userConfig: RemoteConfig,
    private val offerRepository: FreeMinutesUseCase,
) : SubscribeOfferService {

    override fun createView(function: () -> Any?): Disposable? =
        userConfig.chatOfferConfig
            .isFreeMinutesOfferActive()
            .takeIf { it }
            ?.let { offerRepository.offers.observe() }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { function() }
}
