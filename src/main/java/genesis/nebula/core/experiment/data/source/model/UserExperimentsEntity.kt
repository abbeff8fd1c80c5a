/*
 * Gson model that holds a user's experiment lists split by platform, without a split id.
 */
package genesis.nebula.core.experiment.data.source.model

import com.google.gson.annotations.SerializedName

class UserExperimentsEntity(
    @SerializedName("ios_tests")
    val iosTests: List<ExperimentEntity>,
    @SerializedName("android_tests")
    val androidTests: List<ExperimentEntity>,
    @SerializedName("web_tests")
    val webTests: List<ExperimentEntity>
)
