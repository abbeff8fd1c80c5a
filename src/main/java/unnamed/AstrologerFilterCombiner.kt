package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity

object AstrologerFilterCombiner : y94<List<String>, List<String>, List<String>, Any?> {
    override fun g(
        specializations: List<String>,
        focuses: List<String>,
        languages: List<String>,
    ): Any? {
        // With all three lists empty the shared EMPTY result is returned instead of a filters
        // entity.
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
