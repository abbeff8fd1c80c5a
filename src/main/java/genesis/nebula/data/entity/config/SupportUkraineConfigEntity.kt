/*
 * Gson entity pairing the horoscope enable flag with the nested page settings, which are declared
 * non-null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class SupportUkraineConfigEntity(
    @SerializedName("is_horoscope_enabled")
    val isHoroscopeEnabled: Boolean,
    val page: SupportUkrainePageEntity,
)
