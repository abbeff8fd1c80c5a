package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/** How many astrologers the onboarding's astrologer page offers to choose from. */
enum class AstrologerType {
    @SerializedName("single")
    Single,

    @SerializedName("multiple")
    Multiple,
}
