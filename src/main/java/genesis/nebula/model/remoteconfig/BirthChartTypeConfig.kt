/*
 * Birth chart variants, read by Gson from default, first_iteration and second_iteration.
 */
package genesis.nebula.model.remoteconfig

import unnamed.RemoteKey
import com.google.gson.annotations.SerializedName

enum class BirthChartTypeConfig {
    @SerializedName("default") Default,
    @SerializedName("first_iteration") First,
    @SerializedName("second_iteration") Second
}
