/*
 * Hosts the review-for-bonus Compose screen and acts as its router: Content wraps the view model's
 * current state, its callbacks and the fragment into a ReviewForBonusScreenModel for
 * ReviewForBonusScreen, whose close action calls onClose with this fragment.
 */
package genesis.nebula.module.bonus.review

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import kotlinx.parcelize.Parcelize
import unnamed.BaseComposeFragment
import unnamed.ReviewForBonusRouter
import unnamed.ReviewForBonusScreen
import unnamed.ReviewForBonusScreenModel
import unnamed.ReviewForBonusType
import unnamed.ReviewForBonusViewModelFactory

class ReviewForBonusFragment : BaseComposeFragment(), ReviewForBonusRouter {

    lateinit var viewModelFactory: ReviewForBonusViewModelFactory

    /**
     * Created lazily on first read, so viewModelFactory must be assigned before Content first
     * runs.
     */
    private val viewModel: ReviewForBonusViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val model = viewModel.state.value
        // Bound references to the same view model compare equal between compositions, so only a
        // new model rebuilds the screen model below.
        val openAppReview = viewModel::openAppReview
        val saveFeedback = viewModel::saveFeedback
        val appReviewForPromoShown = viewModel::appReviewForPromoShown
        val onPromotionReviewCompleted = viewModel::onPromotionReviewCompleted
        // The completion callback is deliberately not part of the keys.
        val screenModel = remember(model, openAppReview, saveFeedback, appReviewForPromoShown) {
            ReviewForBonusScreenModel(
                this,
                model,
                openAppReview,
                saveFeedback,
                appReviewForPromoShown,
                onPromotionReviewCompleted
            )
        }
        ReviewForBonusScreen(screenModel) { screenModel.onClose(this) }
    }

    @Parcelize
    data class Input(
        val showFeedbackForm: Boolean,
        val type: ReviewForBonusType
    ) : Parcelable
}
