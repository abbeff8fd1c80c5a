package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the report that the screen's subject names (see FlowConfigHandler, which runs it once and
 * keeps it as the presenter's retry): a report the back end holds opens at once (a zodiac one named
 * by its sign is found or made first); for a friend, or for a partner entered in the app, the
 * report (and the partner's member) is made first and handed to onReport (and onFriend), and a
 * retry loads that one. The blocks go to onLoaded, a failure to onError.
 */
class DetailLoader(
    private val presenter: CompatibilityReportPresenter,
    private val onLoaded: ProductsPairHandler,
    private val onFriend: FriendDetailUpdater,
    private val onReport: ChartLoadHandler,
    private val onError: ErrorLoadHandler,
) : () -> Unit {

    override fun invoke() {
        val interactor = presenter.interactor
        // Once the report is found or made, a retry loads it again rather than making another.
        val feed = presenter.pendingReport?.let { interactor.loadFeed(it.id) } ?: when (val subject = presenter.detailType) {
            is ReportSubject.GeneralReport -> {
                val cached = interactor.cachedReport(subject.reportId)
                if (cached == null && subject.compatibilityOption == CompatibilityOption.Zodiac) {
                    // The zodiac list names its report by the sign: the user's report with that sign.
                    interactor.zodiacReport(subject.reportId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(onReport)
                        .flatMap { interactor.loadFeed(it.id) }
                } else {
                    cached?.let(onReport)
                    interactor.loadFeed(subject.reportId)
                }
            }
            is ReportSubject.PartnerSubject -> interactor.createReport(subject.friendId, subject.partnerInfo.name)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(onReport)
                .flatMap { interactor.loadFeed(it.id) }
            is ReportSubject.PartnerReport -> {
                val language = LocaleResolver.getSupportedLocale(presenter.context)?.language ?: "en"
                interactor.createFriend(subject.user, subject.type, language)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { (friend, report) ->
                        onFriend(TokenInfo(friend.userId, friend.token, friend.zodiac.name))
                        onReport(report)
                    }
                    .flatMap { interactor.loadFeed(it.second.id) }
            }
        }
        presenter.disposables?.add(feed.observeOn(AndroidSchedulers.mainThread()).subscribe(onLoaded, onError))
    }
}
