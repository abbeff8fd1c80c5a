/*
 * Captures OnboardingMotivationPageConfigEntity as a reflected Type so Gson can build motivation
 * pages.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingMotivationPageConfigEntity

internal class MotivationPageTypeToken : TypeToken<OnboardingMotivationPageConfigEntity>()
