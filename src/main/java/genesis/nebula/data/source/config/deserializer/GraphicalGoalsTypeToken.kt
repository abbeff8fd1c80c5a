/*
 * Captures OnboardingGraphicalGoalsConfigEntity as a Type for the graphical_goals page branch of
 * the page parser.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingGraphicalGoalsConfigEntity

internal class GraphicalGoalsTypeToken : TypeToken<OnboardingGraphicalGoalsConfigEntity>()
