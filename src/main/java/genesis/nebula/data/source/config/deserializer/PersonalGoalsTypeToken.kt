/*
 * Captures PersonalGoalsConfigEntity as a Type for the personal_goals page branch.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.PersonalGoalsConfigEntity

internal class PersonalGoalsTypeToken : TypeToken<PersonalGoalsConfigEntity>()
