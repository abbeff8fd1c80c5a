/*
 * Singleton function object that turns a RelationshipGuideEntity into a RelationshipGuide through
 * the entity's map extension, usable wherever a function of that type is expected.
 */
package unnamed

import genesis.nebula.data.entity.guide.relationship.guide.RelationshipGuideEntity
import genesis.nebula.data.entity.guide.relationship.guide.map

object RelationshipGuideMapper : (RelationshipGuideEntity) -> RelationshipGuide {

    override fun invoke(entity: RelationshipGuideEntity): RelationshipGuide {
        return entity.map()
    }
}
