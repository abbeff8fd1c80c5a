package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.config.OnboardingPageConfigEntity

/**
 * Base type, so the Gson with PageDeserializer registered dispatches on it.
 */
internal class MapInnerPageTypeToken : TypeToken<OnboardingPageConfigEntity>()
