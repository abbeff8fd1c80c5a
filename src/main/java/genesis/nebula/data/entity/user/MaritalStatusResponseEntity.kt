/*
 * Marital status values as they appear in JSON. Gson maps each lowercase wire name onto a
 * constant.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

enum class MaritalStatusResponseEntity {
    @SerializedName("single")
    Single,

    /**
     * This is the only multi-word wire name, and it uses an underscore.
     */
    @SerializedName("in_relationship")
    InRelationship,

    @SerializedName("cohabitants")
    Cohabitants,

    @SerializedName("married")
    Married,

    @SerializedName("separated")
    Separated,

    @SerializedName("divorced")
    Divorced,

    @SerializedName("engaged")
    Engaged,

    @SerializedName("widowed")
    Widowed,

    @SerializedName("complicated")
    Complicated
}
