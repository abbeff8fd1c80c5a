/*
 * Gson model of one experiment assignment, where key is written and read as "name".
 */
package genesis.nebula.core.experiment.data.source.model

import com.google.gson.annotations.SerializedName

class ExperimentEntity(
    @SerializedName("name")
    val key: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("created_at")
    val createdAt: String?
)
