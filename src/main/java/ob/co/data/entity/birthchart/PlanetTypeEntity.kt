/*
 * Lists the ten planet names a chart may carry, each read from a lowercase JSON string.
 */
package ob.co.data.entity.birthchart

import com.google.gson.annotations.SerializedName

enum class PlanetTypeEntity {
    @SerializedName("sun") Sun,
    @SerializedName("moon") Moon,
    @SerializedName("mercury") Mercury,
    @SerializedName("venus") Venus,
    @SerializedName("mars") Mars,
    @SerializedName("jupiter") Jupiter,
    @SerializedName("saturn") Saturn,
    @SerializedName("neptune") Neptune,
    @SerializedName("pluto") Pluto,
    @SerializedName("uranus") Uranus,
}
