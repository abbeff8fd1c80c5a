package unnamed

/**
 * Marks a property kept only for data of an older form (ReadingEntity's intervalReading).
 */
@Target(AnnotationTarget.PROPERTY)
annotation class LegacyProperty
