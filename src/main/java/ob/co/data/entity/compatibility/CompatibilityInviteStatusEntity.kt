/*
 * Invite states, read by Gson from the JSON values "accepted" and "sent".
 */
package ob.co.data.entity.compatibility

import com.google.gson.annotations.SerializedName

enum class CompatibilityInviteStatusEntity {
    @SerializedName("accepted")
    Accepted,

    @SerializedName("sent")
    Sent
}
