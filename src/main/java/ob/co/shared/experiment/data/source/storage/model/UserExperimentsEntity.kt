/*
 * Gson model of a user's iOS, Android and web experiment lists; unlike the network model, it has
 * no split id.
 */
package ob.co.shared.experiment.data.source.storage.model

import com.google.gson.annotations.SerializedName

class UserExperimentsEntity(
    @SerializedName("ios_tests")
    val iosTests: List<ExperimentEntity>,
    @SerializedName("android_tests")
    val androidTests: List<ExperimentEntity>,
    @SerializedName("web_tests")
    val webTests: List<ExperimentEntity>
)
