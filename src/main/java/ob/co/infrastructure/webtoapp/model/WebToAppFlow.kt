/*
 * Holds a flow uuid and a user id, which Gson reads from the user_id key.
 */
package ob.co.infrastructure.webtoapp.model

import com.google.gson.annotations.SerializedName

class WebToAppFlow(val uuid: String, @SerializedName("user_id") val userId: String) {
}
