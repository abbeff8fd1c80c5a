/*
 * Gson request body that pairs a split id with a list of experiments.
 */
package genesis.nebula.core.experiment.data.source.model

import com.google.gson.annotations.SerializedName

class CreateExperimentsBySplitIdRequestEntity(
    @SerializedName("split_id")
    val splitId: String,
    @SerializedName("tests")
    val tests: List<ExperimentEntity>
)
