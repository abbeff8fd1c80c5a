/*
 * Supplies the base OnboardingPageConfigEntity type for pages that match no marker key.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

internal class PageTypeToken : TypeToken<OnboardingPageConfigEntity>()
