/*
 * Captures OnboardingPicturePageConfigEntity as a reflected Type so Gson can build picture pages.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingPicturePageConfigEntity

internal class PicturePageTypeToken : TypeToken<OnboardingPicturePageConfigEntity>()
