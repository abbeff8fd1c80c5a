package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.R
import genesis.nebula.module.appreviewpromotion.chat.ChatPromotionFragment
import genesis.nebula.module.appreviewpromotion.chat.ChatPromotionViewModel
import genesis.nebula.module.appreviewpromotion.finetune.AppReviewPromotionFragment
import genesis.nebula.module.appreviewpromotion.finetune.AppReviewPromotionViewModel
import genesis.nebula.module.common.aws.AppReviewImage
import genesis.nebula.module.common.aws.AppReviewPromotionCreditsImage
import genesis.nebula.module.common.aws.ImagePlaceholderSource

/**
 * Which of remote config's app-review promotions a screen shows (app_review_fine_tune,
 * app_review_chat_promotion), with its picture.
 */
enum class PromotionType(val image: ImagePlaceholderSource) {
    FineTune(AppReviewImage),
    ChatPromotion(AppReviewPromotionCreditsImage),
}

/**
 * What a promotion screen shows: its texts from remote config (a button without one shows the
 * app's own rate and skip labels); a closed state closes the screen.
 */
data class PromotionState(
    val type: PromotionType,
    val title: String,
    val description: String? = null,
    val reward: String? = null,
    val actionButton: String? = null,
    val cancelButton: String? = null,
    val isClosed: Boolean = false,
)

/**
 * The promotion screens' view model: Submit asks for the store's review through the activity's
 * screen queue (whose in-app review handler runs the store's flow) and closes the screen; Skip
 * only closes it.
 */
open class PromotionViewModel(initial: PromotionState, private val screenQueue: PlaybackController) : ViewModel() {

    private val mutableState = mutableStateOf(initial)
    val state: State<PromotionState> = mutableState

    fun onSubmitClick() {
        screenQueue.setState(FragmentTransition.TypeScreen(state.value.type.name))
        close()
    }

    fun onSkipClick() = close()

    private fun close() {
        mutableState.value = mutableState.value.copy(isClosed = true)
    }
}

/** A promotion screen's content: its state and where its two buttons go. */
class PromotionContent(
    val fragment: AlertMeNavigator,
    val state: PromotionState,
    val onSubmitClick: () -> Unit,
    val onSkipClick: () -> Unit,
)

fun AlertMeNavigator.promotionContent(state: PromotionState, onSubmitClick: () -> Unit, onSkipClick: () -> Unit) =
    PromotionContent(this, state, onSubmitClick, onSkipClick)

/** The promotion's picture, texts, its action and skip buttons. */
@Composable
fun ContentHost(content: PromotionContent) {
    val state = content.state
    if (content.fragment.closedScreen(state.isClosed)) return
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(state.type.image.placeholderResId), contentDescription = null)
        Text(state.title)
        listOfNotNull(state.description, state.reward).forEach { Text(it) }
        Button(onClick = content.onSubmitClick) { Text(state.actionButton ?: stringResource(R.string.hr_rateUs)) }
        TextButton(onClick = content.onSkipClick) { Text(state.cancelButton ?: stringResource(R.string.button_skip)) }
    }
}

/** Makes the chat promotion's view model with remote config's chat promotion and the activity's screen queue. */
class ChatPromotionViewModelFactory(private val config: RemoteConfig, private val screenQueue: PlaybackController) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ChatPromotionViewModel(extras.requireArgument("input", ChatPromotionFragment.Input::class.java), config.appReviewPromotionConfig.chatPromotion, screenQueue) as T
}

/** Makes the fine-tune promotion's view model with remote config's fine tune and the activity's screen queue. */
class AppReviewPromotionViewModelFactory(private val config: RemoteConfig, private val screenQueue: PlaybackController) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        AppReviewPromotionViewModel(extras.requireArgument("input", AppReviewPromotionFragment.Input::class.java), config.appReviewPromotionConfig.fineTune, screenQueue) as T
}
