/*
 * Captures PremiumConfigEntity as a Type for options that have no sources.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.PremiumConfigEntity

internal class PricingOptionTypeToken : TypeToken<PremiumConfigEntity>()
