/*
 * Implements AdProvider2 by delegating to injected use cases. The plain getters read user,
 * premium, zodiac and astrologer data synchronously and map them to model types. The request
 * methods build RxJava chains that report intermediate results through callbacks, poll for the
 * finished report, and deliver the PairInfo or the error on the main thread. All injected fields
 * must be set before any call. Each request returns a Disposable the caller can dispose to cancel.
 */
package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CompatibilityFacade(

) : AdProvider2 {

    @Inject
    lateinit var compatibilityUseCase: FeedInteractor

    @Inject
    lateinit var premiumUseCase: RepositoryHolder5

    @Inject
    lateinit var friendUseCase: FriendUseCase

    @Inject
    lateinit var userUseCase: UserInteractor

    @Inject
    lateinit var astrologerUseCase: AstrologerLoader

    @Inject
    lateinit var billingManager: RoomStore

    @Inject
    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    override fun isPremium(): Boolean {
        return premiumUseCase.hasData()
    }

    override fun isUserValid(): Boolean {
        return userUseCase.hasUserData()
    }

    /**
     * Returns the user's zodiac converted to ZodiacSign2, or null when there is no user or no
     * zodiac.
     */
    override fun getUserLocation(): ZodiacSign2? {
        val userData: UserProfile? = userUseCase.getUser()
        val s: ZodiacSign2? = userData?.zodiac?.let {
            AppUtilities.toZodiacSign(it)
        }
        return s
    }

    /**
     * Returns null when the use case has no entry for the sign. Otherwise it maps that entry with
     * the gender converted by toGender2.
     */
    override fun getZodiacSignInfo(zodiac: ZodiacSign2, gender: Gender): ZodiacSignProfile? {
        val zodiacSign = zodiacSignUseCase.getZodiacSign(AppUtilities.toZodiacSignDto(zodiac))
        return zodiacSign?.let {
            TypeUtils.toProfileModel(it, gender.toGender2())
        }
    }

    /**
     * Returns the user's gender, or null when there is no user or no gender.
     */
    override fun getUserDate(): Gender? {
        val userData: UserProfile? = userUseCase.getUser()
        return userData?.gender?.let {
            it.toGender()
        }
    }

    override fun getCompatibilityById(id: String): FriendEntry {
        return compatibilityUseCase.repository.getCompatibilityById(id)
    }

    override fun getCompatibilityByZodiac(zodiac: String): FriendEntry {
        return compatibilityUseCase.repository.getCompatibilityByZodiac(zodiac)
    }

    override fun clearCache() {
        compatibilityUseCase.repository.clearCache()
    }

    override fun getAstrologerInfo(): Astrologer? {
        val astrologer = astrologerUseCase.repository.getAstrologer()
        return astrologer?.let {
            EntityMappers.toAstrologer(it)
        }
    }

    override fun isLoaded(): Boolean {
        return compatibilityUseCase.repository.isLoaded
    }

    /**
     * Creates the report, passes the resulting pair to successCreateReport, then polls using its
     * first element. successCreateReport runs before observeOn, so it is called on whatever thread
     * the upstream emits on, not necessarily the main thread.
     */
    override fun requestCompatibilityReport(
        partnerId: String,
        signId: String?,
        type: PartnerInfo.PartnerType,
        success: Function1<PairInfo, Unit>,
        successCreateReport: Function1<Pair<PartnerInfo, Boolean>, Unit>,
        error: Function1<Throwable, Unit>
    ): Disposable {

        val infoSingle = compatibilityUseCase
            .ensureUserLocation(
                PartnerInfo(partnerId, type, null),
                signId = signId
            ).doOnSuccess { successCreateReport(it) }

        return infoSingle
            .flatMap {
                compatibilityUseCase.monitorPollingResponse(it.first)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, error)
    }

    override fun requestReport(
        reportId: String,
        reportType: CompatibilityOption,
        success: Function1<PairInfo, Unit>,
        error: Function1<Throwable, Unit>
    ): Disposable {
        // A single load with no creation or polling step, so it makes no intermediate callback.
        return compatibilityUseCase.loadReportWithArticles(
            reportId, ReportRequestDto(1, reportType = reportType).mapAstrologerDto()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, error)
    }

    /**
     * Runs three stages in order: create a friend, create the report for that friend's id, then
     * poll. A failure at any stage skips the rest and reaches error. Both intermediate callbacks
     * run before observeOn.
     */
    override fun requestFriendCompatibility(
        user: EventData,
        reportType: PartnerTypes.PartnerType,
        signId: String?,
        success: Function1<PairInfo, Unit>,
        successCreateFriend: Function1<Long, Unit>,
        successCreateReport: Function1<Pair<PartnerInfo, Boolean>, Unit>,
        error: Function1<Throwable, Unit>
    ): Disposable {
        return friendUseCase.repository
            .loadCompatibility(
                user.buildQuery("Compatibility".lowercase()).toRequestBody()
            ).doOnSuccess { successCreateFriend(it) }
            .flatMap {
                // The Long id from the friend stage becomes the partner id here.
                compatibilityUseCase.ensureUserLocation(
                    PartnerInfo(partnerType = reportType, userData = user, id = it.toLong()),
                    signId = signId
                )
            }
            .doOnSuccess { successCreateReport(it) }
            .flatMap { compatibilityUseCase.monitorPollingResponse(it.first) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, error)
    }

    override fun requestZodiacReport(
        zodiac: String,
        success: Function1<PairInfo, Unit>,
        successCreateReport: Function1<String, Unit>,
        error: Function1<Throwable, Unit>
    ): Disposable {
        // The created report id is a String, and it is passed both to successCreateReport and to
        // polling.
        return compatibilityUseCase.repository.getZodiacReport(zodiac)
            .doOnSuccess { successCreateReport(it) }
            .flatMap {
                compatibilityUseCase.monitorPollingResponse(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(success, error)
    }

    override fun requestSkuDetails(
        skuIds: List<String>,
        callback: FlowConfigHandler
    ): Disposable {
        // Results reach the callback on the main thread. The callback is the only consumer passed
        // to subscribe.
        return billingManager
            .getRoomsByIds(skuIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }
}
