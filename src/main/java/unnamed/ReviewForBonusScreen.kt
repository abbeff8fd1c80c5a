package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.R
import genesis.nebula.module.bonus.review.ReviewForBonusFragment
import genesis.nebula.module.bonus.review.ReviewForBonusViewModel
import genesis.nebula.module.common.aws.AppReviewImage
import genesis.nebula.module.common.aws.AppReviewPromotionCreditsImage
import genesis.nebula.module.common.aws.ImagePlaceholderSource
import java.util.Locale

/** The review-for-bonus screen's router: the Compose screens' navigation, which the screen itself implements. */
typealias ReviewForBonusRouter = AlertMeNavigator

/** How the bonus for the review is shown, with its picture: in credits, or in dollars (the promotion's two descriptions). */
enum class ReviewForBonusType(val image: ImagePlaceholderSource) {
    Credits(AppReviewPromotionCreditsImage),
    Usd(AppReviewImage),
}

/**
 * What the screen shows: the bonus of the chat promotion, the feedback form where the input asks
 * for it; the review is completed once the store's review flow ended or the feedback was sent, and
 * the bonus is received once the back end gave it.
 */
data class ReviewForBonusModel(
    val type: ReviewForBonusType,
    val bonus: Float,
    val isFeedbackFormShown: Boolean,
    val isReviewCompleted: Boolean = false,
    val isBonusReceived: Boolean = false,
)

/** The screen's model with its actions; closing goes through the router it is handed. */
class ReviewForBonusScreenModel(
    val router: ReviewForBonusRouter,
    val model: ReviewForBonusModel,
    val openAppReview: () -> Unit,
    val saveFeedback: (Int, String) -> Unit,
    val appReviewForPromoShown: () -> Unit,
    val onPromotionReviewCompleted: () -> Unit,
) {
    fun onClose(router: ReviewForBonusRouter) = router.closeFragment(router as Fragment)
}

/**
 * The promotion's picture and bonus, the rate button (the store's review) and, where asked, the
 * feedback form (a rating of 1 to 5 and a text); once the review is completed its bonus is claimed,
 * and once received it is shown. Close leaves at any time.
 */
@Composable
fun ReviewForBonusScreen(screenModel: ReviewForBonusScreenModel, onClose: () -> Unit) {
    val model = screenModel.model
    LaunchedEffect(Unit) { screenModel.appReviewForPromoShown() }
    if (model.isReviewCompleted) LaunchedEffect(Unit) { screenModel.onPromotionReviewCompleted() }
    val bonus = when (model.type) {
        ReviewForBonusType.Credits -> stringResource(R.string.experts_review_bonus_credits, model.bonus.toInt())
        ReviewForBonusType.Usd -> "$" + String.format(Locale.US, "%.2f", model.bonus)
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(model.type.image.placeholderResId), contentDescription = null)
        if (model.isBonusReceived) {
            Text(stringResource(R.string.experts_review_bonus_received, bonus))
        } else {
            Text(stringResource(R.string.experts_review_bonus_title, bonus))
            Button(onClick = screenModel.openAppReview) { Text(stringResource(R.string.hr_rateUs)) }
            if (model.isFeedbackFormShown && !model.isReviewCompleted) FeedbackForm(screenModel.saveFeedback)
        }
        TextButton(onClick = onClose) { Text(stringResource(R.string.btn_close)) }
    }
}

@Composable
private fun FeedbackForm(saveFeedback: (Int, String) -> Unit) {
    var rating by remember { mutableIntStateOf(0) }
    var text by remember { mutableStateOf("") }
    Row {
        (1..5).forEach { star ->
            TextButton(onClick = { rating = star }) { Text(if (star <= rating) "★" else "☆") }
        }
    }
    TextField(text, { text = it }, placeholder = { Text(stringResource(R.string.experts_review_bonus_feedback_hint)) })
    Button(onClick = { saveFeedback(rating, text) }, enabled = rating > 0) {
        Text(stringResource(R.string.experts_review_bonus_feedback_send))
    }
}

/**
 * Makes the screen's view model for the input in its arguments (under "input"), with the chat
 * promotion's bonus from remote config, the balance, the activity's screen queue (whose in-app
 * review handler runs the store's review flow), the API and the preferences.
 */
class ReviewForBonusViewModelFactory(
    private val config: RemoteConfig,
    private val balance: SubscriptionInteractor,
    private val screenQueue: PlaybackController,
    private val api: NebulaApi,
    private val preferences: SharedPreferences,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val input = extras.requireArgument("input", ReviewForBonusFragment.Input::class.java)
        return ReviewForBonusViewModel(input, config.appReviewPromotionConfig.chatPromotion, balance, screenQueue, api, preferences) as T
    }
}
