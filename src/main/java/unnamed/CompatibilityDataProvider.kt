package unnamed

import genesis.nebula.model.user.User

class CompatibilityDataProvider : CompatibilityRepository {

    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var userManager: PaymentService

    /**
     * Subscription state is whether premiumUseCase holds data, not a separate flag.
     */
    override fun isSubscribed(): Boolean = premiumUseCase.hasData()

    override fun isAvailable(): Boolean = compatibilityUseCase.repository.isAvailable()

    override fun getReports(): List<Report> = compatibilityUseCase.repository.getReports()

    override fun findReport(reportId: String): Report? = compatibilityUseCase.repository.findReport(reportId)

    /**
     * The latest report uses the same bd.a() scheduler as the other requests here.
     */
    override fun getLatestReport(): n82<*> {
        val latest = compatibilityUseCase.repository.getLatestReport()
        val scheduler = bd.a()
        return a39(latest, scheduler).h()
    }

    override fun requestReport(listener: ChartsListUpdater): bp5<*> {
        val reports = compatibilityUseCase.repository
            .observeReports()
            .d(bd.a())
        // Stream errors go to IgnoreErrorHandler, so the listener only ever sees list updates.
        val observer = bp5(ListConsumer(listener), IgnoreErrorHandler)
        reports.b(observer)
        return observer
    }

    override fun createReport(
        source: String,
        user: User,
        onSuccess: UnitCallback2,
        onError: ErrorDialogAction
    ): n82<*> {
        // The request is built from the source and user before scheduling; the subscribed observer
        // is returned.
        val request = userManager.priceInDollars(source, user)
        val scheduled = SchedulerCalls.scheduleResult(request, request, bd.a())
        val observer = n82(onSuccess::invoke, onError::handle)
        scheduled.b(observer)
        return observer
    }

    override fun getUser(): User = userUseCase.getUser()
}
