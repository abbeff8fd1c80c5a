package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import genesis.nebula.R
import genesis.nebula.module.membership.levelup.MembershipLevelUpFragment
import genesis.nebula.module.membership.levelup.MembershipLevelUpViewModel
import kotlinx.coroutines.flow.Flow

/** The membership level's type is the level type the chat socket's level-up event carries. */
typealias MembershipLevelType = LevelType

/** What the level-up screen shows, with its close action. */
data class MembershipLevelUpModel(val state: MembershipLevelUpFragment.Model, val onCloseClick: () -> Unit)

/** The level reached, its cashback (before and now) and its rewards, with a close button. */
@Composable
fun MembershipLevelUpScreen(model: MembershipLevelUpModel) {
    val state = model.state
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.monetization_level_up_title, state.levelType.name))
        Text(stringResource(R.string.monetization_level_up_cashback, state.prevCashback, state.currCashback))
        Text(stringResource(R.string.monetization_level_up_rewards, state.rewards, state.totalRewards))
        Button(onClick = model.onCloseClick) {
            Text(stringResource(R.string.monetization_level_up_close))
        }
    }
}

/** Runs [action] for each value [flow] emits while the composition holds it. */
@Composable
fun <T> CollectEffect(flow: Flow<T>, action: suspend (T) -> Unit) {
    LaunchedEffect(flow) { flow.collect { action(it) } }
}

/** Makes the level-up screen's view model for the level in its arguments (under "model"). */
class MembershipLevelUpViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val model = extras.requireArgument("model", MembershipLevelUpFragment.Model::class.java)
        return MembershipLevelUpViewModel(model) as T
    }
}
