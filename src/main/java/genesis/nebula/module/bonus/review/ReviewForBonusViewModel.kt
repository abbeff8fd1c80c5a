package genesis.nebula.module.bonus.review

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import genesis.nebula.data.entity.analytic.vertica.review.toEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ChatPromotionConfig
import unnamed.FragmentTransition
import unnamed.NebulaApi
import unnamed.PlaybackController
import unnamed.ReviewForBonusModel
import unnamed.PriorityScreensIdleEvent
import unnamed.StickyEventBus
import unnamed.SubscriptionInteractor
import unnamed.VerticaPlatformReviewEventSource

/**
 * The review for a bonus: the app's review in the store (through the activity's screen queue, whose
 * in-app review handler runs the store's flow; the queue posts PriorityScreensIdleEvent once it is done)
 * or the feedback form's rating and text (sent as the platform feedback event) completes the review;
 * the chat promotion's bonus is then claimed at the back end and the balance refreshed.
 */
class ReviewForBonusViewModel(
    input: ReviewForBonusFragment.Input,
    private val promotion: ChatPromotionConfig,
    private val balance: SubscriptionInteractor,
    private val screenQueue: PlaybackController,
    private val api: NebulaApi,
    private val preferences: SharedPreferences,
) : ViewModel() {

    private val mutableState: MutableState<ReviewForBonusModel> =
        mutableStateOf(ReviewForBonusModel(input.type, promotion.bonusValue, input.showFeedbackForm))
    val state: State<ReviewForBonusModel> = mutableState

    private val disposables = CompositeDisposable()

    /** The promotion was shown to the user (kept in the preferences under [PROMO_SHOWN_KEY]). */
    fun appReviewForPromoShown() {
        preferences.edit().putBoolean(PROMO_SHOWN_KEY, true).apply()
    }

    fun openAppReview() {
        disposables.add(StickyEventBus.eventSubject.filter { it === PriorityScreensIdleEvent }.firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { completeReview() })
        screenQueue.setState(FragmentTransition.TypeScreen(REVIEW_TYPE))
    }

    fun saveFeedback(rating: Int, text: String) {
        val event = VerticaPlatformReviewEventSource(rating, text.ifBlank { null }, emptyList()).toEntity()
        disposables.add(api.sendPlatformFeedback(event.data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ completeReview() }, { completeReview() }))
    }

    /** The completed review earns the promotion's bonus; the balance is refreshed once it is given. */
    fun onPromotionReviewCompleted() {
        disposables.add(balance.repository.useBonus(promotion.bonusId)
            .flatMap { balance.refresh() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutableState.value = mutableState.value.copy(isBonusReceived = true) }, {}))
    }

    private fun completeReview() {
        mutableState.value = mutableState.value.copy(isReviewCompleted = true)
    }

    override fun onCleared() = disposables.clear()

    private companion object {
        const val PROMO_SHOWN_KEY = "app_review_for_promo_shown"
        /** The review type of the in-app review's request. */
        const val REVIEW_TYPE = "review_for_bonus"
    }
}
