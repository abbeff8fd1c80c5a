package genesis.nebula.core.locale.data.source.model

import com.squareup.moshi.JsonClass

/**
 * Model for locale data (JSON).
 */
@JsonClass(generateAdapter = true)
class LocaleEntity(
    val success: Boolean,
    val countryCode: String?,
    val ip: String?,
)
