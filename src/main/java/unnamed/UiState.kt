package unnamed

import java.io.Serializable

/**
 * Every state is a singleton except Failed, which carries report and params (null: no order).
 */
sealed class UiState : Serializable {
    object Idle : UiState()
    object Pending : UiState()
    object Ready : UiState()
    object Done : UiState()
    object Cancelled : UiState()
    object Stopped : UiState()
    class Failed(val report : UpsaleReport, val params : ReportOnboardingData?) : UiState()
}
