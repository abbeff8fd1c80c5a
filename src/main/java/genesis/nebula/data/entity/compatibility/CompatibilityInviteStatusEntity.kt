/*
 * Invite status that Gson reads from the strings accepted and sent.
 */
package genesis.nebula.data.entity.compatibility

import com.google.gson.annotations.SerializedName

enum class CompatibilityInviteStatusEntity {
    @SerializedName("accepted")
    Accepted,

    @SerializedName("sent")
    Sent
}
