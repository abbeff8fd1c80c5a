/*
 * Names the twelve astrological houses in order. Gson maps the short ordinal strings from JSON
 * onto spelled-out constants.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartHouseTypeEntity
 */

enum class BirthChartHouseTypeEntity {
    /**
     * The digits appear only in the JSON string, so "1st" parses to First. Order follows
     * declaration, which makes First.ordinal 0 and Twelfth.ordinal 11.
     */
    @SerializedName("1st")
    First,

    @SerializedName("2nd")
    Second,

    @SerializedName("3rd")
    Third,

    @SerializedName("4th")
    Fourth,

    @SerializedName("5th")
    Fifth,

    @SerializedName("6th")
    Sixth,

    @SerializedName("7th")
    Seventh,

    @SerializedName("8th")
    Eighth,

    @SerializedName("9th")
    Ninth,

    @SerializedName("10th")
    Tenth,

    @SerializedName("11th")
    Eleventh,

    @SerializedName("12th")
    Twelfth,
}
