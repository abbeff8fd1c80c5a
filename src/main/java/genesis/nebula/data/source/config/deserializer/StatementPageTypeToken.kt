/*
 * Captures OnboardingStatementPageConfigEntity as a reflected Type so Gson can build statement
 * pages.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingStatementPageConfigEntity

internal class StatementPageTypeToken : TypeToken<OnboardingStatementPageConfigEntity>()
