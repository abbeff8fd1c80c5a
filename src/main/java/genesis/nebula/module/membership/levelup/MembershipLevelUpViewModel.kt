package genesis.nebula.module.membership.levelup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The level-up screen's state (see MembershipLevelUpFragment's calls): the level reached as its
 * arguments hold it. The screen closes on any event; nothing in the tree says what posts one.
 */
class MembershipLevelUpViewModel(model: MembershipLevelUpFragment.Model) : ViewModel() {

    val state: StateFlow<MembershipLevelUpFragment.Model> = MutableStateFlow(model)

    val events: SharedFlow<Unit> = MutableSharedFlow()
}
