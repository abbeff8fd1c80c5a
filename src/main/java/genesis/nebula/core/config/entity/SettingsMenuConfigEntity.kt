/*
 * Settings menu locations, each bound for Gson to its lowercase JSON value.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class SettingsMenuConfigEntity {
    @SerializedName("home")
    Home,

    @SerializedName("chatroom")
    Chatroom
}
