/*
 * Captures OnboardingFeaturePageConfigEntity as a reflected Type for Gson, used by the feature
 * page branch.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingFeaturePageConfigEntity

internal class FeaturePageTypeToken : TypeToken<OnboardingFeaturePageConfigEntity>()
