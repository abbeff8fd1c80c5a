/*
 * Answers the payment processor's questions about the user from injected use cases: readiness from
 * premium data, gender and zodiac sign from the user, and a sign profile by plan. It also starts
 * report and friend-invite requests whose results are delivered on the main thread. All five
 * lateinit use cases must be set before any method runs.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class UserDataGateway : PaymentProcessor {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var userUseCase: UserInteractor
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var premiumUseCase: RepositoryHolder5

    override fun isReady(): Boolean {
        return premiumUseCase.hasData()
    }

    override fun gender(): Gender? {
        return userUseCase.userRepository.getGender()
    }

    override fun zodiacSign(): ZodiacSign2? {
        return userUseCase.getUser()?.zodiacSignType?.let {
            // valueOf throws IllegalArgumentException when the user's sign name has no ZodiacSign2
            // constant of the same name.
            ZodiacSign2.valueOf(it.name)
        }
    }

    override fun getSign(sign: ZodiacSign2, gender: Gender): ZodiacSignProfile? {
        return zodiacSignUseCase.getPlan(sign)?.let {
            it.toZodiacSign(gender)
        }
    }

    override fun subscribeTo(
        reportId: String,
        subscribe: () -> Unit
    ): Disposable {
        val report = compatibilityUseCase.repository.findSpread(reportId).observeOn(AndroidSchedulers.mainThread())
        // The empty error handler drops failures, so subscribe runs only when the report loads.
        return report.subscribe({ subscribe.invoke() }, { })
    }

    override fun subscribeToChat(
        request: FriendCreateRequest,
        prediction: PartnerTypes.PartnerType,
        source: String,
        subscribe: ConnectResponseHandler,
        error: CompatibilityLoadErrorHandler
    ): Disposable {
        val friend = friendUseCase.repository.inviteFriend(request)
        // The member made for the partner is asked a report for, named as the request names them.
        val mapped = friend.flatMap { CompatibilityCheckMapper(this, prediction, request, source)(it!!) }
        val result = mapped.observeOn(AndroidSchedulers.mainThread())
        // A null invited friend makes the it!! above throw inside flatMap, and that failure
        // reaches the error handler too.
        return result.subscribe({ subscribe.invoke(it) }, { error.invoke(it) })
    }
}
