/*
 * Gson model of a user's experiment data: an optional split id plus separate experiment lists for
 * iOS, Android and web.
 */
package genesis.nebula.core.experiment.data.source.model

import com.google.gson.annotations.SerializedName

class UserExperimentDataEntity(
    @SerializedName("split_id")
    val splitId: String?,
    @SerializedName("ios_tests")
    val iosTests: List<ExperimentEntity>,
    @SerializedName("android_tests")
    val androidTests: List<ExperimentEntity>,
    @SerializedName("web_tests")
    val webTests: List<ExperimentEntity>
)
