/*
 * Header types read from the JSON strings scope and elevate.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

enum class HeaderTypeEntity {
    @SerializedName("scope")
    Scope,

    @SerializedName("elevate")
    Elevate,
}
