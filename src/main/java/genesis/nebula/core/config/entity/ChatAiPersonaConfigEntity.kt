/*
 * Persona setting read from JSON; persona defaults to null when not given.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ChatAiPersonaConfigEntity(
    @SerializedName("persona") val persona: String? = null,
)
