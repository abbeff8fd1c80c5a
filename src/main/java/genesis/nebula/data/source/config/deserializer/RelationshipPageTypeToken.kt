/*
 * Captures OnboardingRelationshipPageConfigEntity as a Type for the relationship_question page
 * branch.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingRelationshipPageConfigEntity

internal class RelationshipPageTypeToken : TypeToken<OnboardingRelationshipPageConfigEntity>()
