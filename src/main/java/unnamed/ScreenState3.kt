package unnamed

import java.util.HashSet
import io.reactivex.disposables.Disposable

/**
 * Screen state with flags, count, progress and tags, plus factories that build items, banners and
 * presenters.
 */
interface ScreenState3 {

    fun isEnabled(): Boolean
    fun isVisible(): Boolean
    fun getCount(): Int
    fun resolve(event: Zodiac): PlanResult
    fun isLoading(): Boolean
    fun getState(): Zodiac
    fun getProgress(): Float
    fun hasTag(tag: String): Boolean
    /**
     * Returns a HashSet, so callers receive a mutable set.
     */
    fun getTags(): HashSet<String>
    fun isReady(): Boolean
    fun refresh()
    fun reset()
    fun createItem(toggle: FreeQuestionsToggle): ItemModel
    fun createBanner(updater: RoomVisibilityUpdater): Disposable
    fun createSection(outcomeRecorder: OutcomeRecorder, handler: ErrorHandler2, action: HoroscopeRefreshAction): Presenter
    fun createFooter(members: HoroscopeMembersLambda, consumer: ErrorConsumer): Presenter
}
