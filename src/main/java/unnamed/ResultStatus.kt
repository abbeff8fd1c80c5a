/*
 * Holds result data, loading state and connection state, and picks one status string resource from
 * them.
 */
package unnamed

import genesis.nebula.R

class ResultStatus(
    var data: Any? = null,
    var isLoading: Boolean = false,
    private val connectionStatus: Any? = null,
    private val errorMessage: Any? = null,
) {

    val statusMessageRes: Int
        get() = when {
            data != null -> R.string.chart_circle_state_results
            errorMessage != null -> R.string.result_circle_state_bad_data
            isLoading -> R.string.result_circle_state_loading
            connectionStatus == "ONLINE".lowercase() -> R.string.result_circle_state_online
            else -> R.string.result_circle_state_offline
        }
}
