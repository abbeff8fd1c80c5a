/*
 * Genders; Gson uses the SerializedName strings, which match title, e.g. NonBinary as
 * "non-binary".
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

enum class GenderEntity(val title: String) {
    @SerializedName("male")
    Male("male"),

    @SerializedName("female")
    Female("female"),

    @SerializedName("non-binary")
    NonBinary("non-binary");
}
