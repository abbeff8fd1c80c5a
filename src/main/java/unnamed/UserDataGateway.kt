package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Every use case is lateinit and must be set before use; an unset one throws on access.
 */
class UserDataGateway : PaymentProcessor {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var userUseCase: UserInteractor
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var premiumUseCase: RepositoryHolder5

    override fun isReady(): Boolean {
        return premiumUseCase.hasData()
    }

    /**
     * Null when the repository holds no gender.
     */
    override fun getGender(): Gender? {
        return userUseCase.userRepository.getGender()?.toGender()
    }

    /**
     * Null when there is no user or the user has no zodiac.
     */
    override fun getZodiacSign(): ZodiacSign2? {
        return userUseCase.getUser()?.zodiac?.let {
            AppUtilities.toZodiacSign(it)
        }
    }

    /**
     * Null when no plan exists for the sign; otherwise the plan is mapped with the gender as male
     * or female.
     */
    override fun getRequest(sign: ZodiacSign2, gender: Gender): ZodiacSign? {
        return zodiacSignUseCase.getPlan(AppUtilities.toZodiacSignData(sign))?.let {
            TypeUtils.toProfileModel(it, gender.toMaleOrFemale())
        }
    }

    /**
     * Errors are dropped by the empty second lambda; the observer is returned so the caller can
     * keep it.
     */
    override fun compatibility(
        reportId: String,
        subscribe: ActionInvoker3
    ): Disposable {
        val report = compatibilityUseCase.repository.getReport(reportId).observeOn(AndroidSchedulers.mainThread())
        return report.subscribe({ subscribe.invoke(it) }, { })
    }

    override fun chat(
        request: MemberProfile,
        prediction: PartnerType?,
        source: String?,
        subscribe: ConnectResponseHandler,
        error: LoadErrorHandler2
    ): Disposable {
        val friend = friendUseCase.repository.fetchFriend(request.toFriendProfile())
        // request.toFriendProfile() is built twice, once for the fetch and once for the mapping.
        val mapped = friend.flatMap { it.toCompatibilityCheck(prediction, request.toFriendProfile(), source) }
        val result = mapped.observeOn(AndroidSchedulers.mainThread())
        return result.subscribe({ subscribe.invoke(it) }, { error.invoke(it) })
    }
}
