/*
 * Lists unsubscribe reasons; Gson serializes each constant as its lowercase name, and key holds
 * the same string.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

enum class UnsubscribeReasonEntity(val key: String) {
    @SerializedName(value = "all")
    All(key = "all"),

    @SerializedName(value = "gmail")
    Gmail(key = "gmail"),

    @SerializedName(value = "topic")
    Topic(key = "topic");
}
