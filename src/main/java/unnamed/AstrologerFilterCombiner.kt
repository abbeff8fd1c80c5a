/*
 * Combines three filter lists into one result: `DependencyCollection.EMPTY` when all three are
 * empty, otherwise an `AstrologerFilterCollectionsEntity` holding them, passed through
 * `wrapSingle`.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import io.reactivex.functions.Function3

object AstrologerFilterCombiner : Function3<List<String>, List<String>, List<String>, Any?> {
    override fun apply(
        specializations: List<String>,
        focuses: List<String>,
        languages: List<String>,
    ): Any? {
        // One non-empty list is enough to build the entity; the empty lists go into it as they
        // are.
        if (specializations.isEmpty() && focuses.isEmpty() && languages.isEmpty()) {
            return DependencyCollection.EMPTY
        }
        return AstrologerFilterCollectionsEntity(
            specializations,
            focuses,
            languages
        ).wrapSingle()
    }
}
