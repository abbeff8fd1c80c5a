/*
 * Marital statuses as read from JSON; Gson maps each snake_case name to its constant, and the
 * constant names mirror MaritalStatusEntity for valueOf conversion.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

enum class MaritalStatusResponseEntity {
    @SerializedName("single")
    Single,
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
    Complicated,
}
