package ob.co.shared.experiment.data.source.experiment.model

import unnamed.egd

/**
 * Both fields are required; JSON uses the snake_case key split_id.
 */
@egd(generateAdapter = true)
data class NetworkCreateExperimentsBySplitIdRequest(
    val splitId: String,
    val tests: List<NetworkExperiment>
)
