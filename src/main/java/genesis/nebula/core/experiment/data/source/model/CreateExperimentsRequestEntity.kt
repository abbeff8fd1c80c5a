/*
 * Gson request body that carries a numeric user id, a split id and a list of experiments.
 */
package genesis.nebula.core.experiment.data.source.model

import com.google.gson.annotations.SerializedName

class CreateExperimentsRequestEntity(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("split_id")
    val splitId: String,
    @SerializedName("tests")
    val tests: List<ExperimentEntity>
)
