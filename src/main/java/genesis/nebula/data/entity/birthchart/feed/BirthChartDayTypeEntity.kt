/*
 * Lists the seven weekdays, Sunday first, that a birth chart feed can name. Gson maps each
 * lowercase JSON string to its matching constant.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartDayTypeEntity
 */

enum class BirthChartDayTypeEntity {
    @SerializedName("sunday")
    Sunday,

    @SerializedName("monday")
    Monday,

    @SerializedName("tuesday")
    Tuesday,

    @SerializedName("wednesday")
    Wednesday,

    @SerializedName("thursday")
    Thursday,

    @SerializedName("friday")
    Friday,

    @SerializedName("saturday")
    Saturday,
}
