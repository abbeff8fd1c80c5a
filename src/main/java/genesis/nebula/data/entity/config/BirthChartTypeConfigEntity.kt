/*
 * Birth chart variants as Gson reads them: default, first_iteration and second_iteration map to
 * Default, First and Second.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class BirthChartTypeConfigEntity {
    @SerializedName("default")
    Default,

    @SerializedName("first_iteration")
    First,

    @SerializedName("second_iteration")
    Second
}
