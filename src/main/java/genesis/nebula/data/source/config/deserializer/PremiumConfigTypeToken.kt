/*
 * Captures PremiumConfigEntity as a Type for configs without a config array.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.PremiumConfigEntity

internal class PremiumConfigTypeToken : TypeToken<PremiumConfigEntity>()
