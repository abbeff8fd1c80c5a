package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Domain twin of HeaderTypeEntity; mappers convert between the two by constant name.
 */
enum class HeaderType {
    @SerializedName("scope") Scope,
    @SerializedName("scope_advanced") ScopeAdvanced,
    @SerializedName("image") Image,
    @SerializedName("elevate") Elevate,
}
