/*
 * Captures PremiumConfigEntity as a Type for decoding the chosen media source entry.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.PremiumConfigEntity

internal class MediaSourcePricingOptionTypeToken : TypeToken<PremiumConfigEntity>()
