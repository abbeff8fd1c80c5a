/*
 * Gives Gson the full OnboardingBenefitsPremiumPageConfigEntity type through a subclass, so
 * fromJson knows what to decode.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingBenefitsPremiumPageConfigEntity

internal class BenefitsPremiumPageTypeToken : TypeToken<OnboardingBenefitsPremiumPageConfigEntity>()
