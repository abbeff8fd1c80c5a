/*
 * Carries an opening timestamp string and reading progress per section, keyed by string.
 */
package genesis.nebula.data.entity.readings

data class UpdateReadingProgressRequestEntity constructor(
    val openedAt: String,
    val progress: Map<String, @JvmSuppressWildcards ReadingProgressSectionEntity>,
)
