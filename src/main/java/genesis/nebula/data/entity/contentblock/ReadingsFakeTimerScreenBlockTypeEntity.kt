/*
 * Lists three block-type keys as enum constants implementing ContentBlockTypeEntity, so Gson can
 * turn a JSON type string into one of these constants.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class ReadingsFakeTimerScreenBlockTypeEntity(override val key: String): ContentBlockTypeEntity {

    /**
     * Keep each serialized name equal to its constructor key, because Gson matches JSON by the
     * annotation while other code reads the key property.
     */
    @SerializedName("readings_fake_timer_screen")
    Main("readings_fake_timer_screen"),

    @SerializedName("readings_fake_timer_chat_relink")
    New("readings_fake_timer_chat_relink"),

    @SerializedName("readings_fake_timer_tab")
    W2A("readings_fake_timer_tab"),
}
