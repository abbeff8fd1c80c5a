package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Screen states. The objects carry no data. ContentState defaults to no text, no filter and
 * disabled.
 */
sealed class UiState2 {
    object ClosedState : UiState2()
    object LoadingState : UiState2()
    object EmptyState : UiState2()
    class ContentState(val text: String? = null, val filter: NebulatalkUser? = null, val enabled: Boolean = false) : UiState2()
    class TypedState(val type: Any?) : UiState2()
    class TitledActionState(val title: String?, val action: ItemsProvider3?) : UiState2()
    class CodeState(val code: Int) : UiState2()
    class FlagState(val flag: Boolean) : UiState2()
    class MessageState(val message: String?, val profile: NebulatalkUser? = null, val closeOnly: Boolean = false) : UiState2()
}
