package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import io.reactivex.disposables.Disposable

/**
 * The personal zodiac screen's interactor (HoroscopeSharePresenter.interactor): premium status, a
 * friend's removal, the owner's profile feed and a sign's shipped description.
 */
interface ChatApi {
    fun isAvailable(): Boolean

    fun removeMember(memberId: String, action: ShowErrorCallback, actionError: ShowSubscriptionErrorAction): Disposable

    fun fetchMessages(owner: HoroscopeOwnerDTO, onSuccess: ChatDataHandler, onError: FetchErrorHandler): Disposable

    fun getProfile(type: ZodiacSign2): ZodiacSignEntity?
}
