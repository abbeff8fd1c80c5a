package unnamed

/**
 * Biorhythm type
 */
enum class BiorhythmType2 {
    /**
     * Declaration order fixes ordinals; reordering changes ordinal and compareTo results.
     */
    Physical, Emotional, Intellectual
}
