/*
 * Genders whose Gson names equal their titles, such as non-binary for NonBinary.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

enum class GenderEntity(val title: String) {
    @SerializedName("male")
    Male("male"),
    @SerializedName("female")
    Female("female"),
    @SerializedName("non-binary")
    NonBinary("non-binary")
}
