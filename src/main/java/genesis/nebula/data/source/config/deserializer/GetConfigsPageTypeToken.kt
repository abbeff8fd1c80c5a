/*
 * Supplies the OnboardingPageConfigEntity type used when each top-level onboarding page is
 * decoded.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

internal class GetConfigsPageTypeToken : TypeToken<OnboardingPageConfigEntity>()
