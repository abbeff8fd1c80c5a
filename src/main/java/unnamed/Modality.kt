/*
 * Lists declaration modalities and maps abstract and open flags to one of them.
 */
package unnamed

public enum class Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public companion object {
        /**
         * Abstract wins over open, so (true, true) gives ABSTRACT; this function never returns
         * SEALED.
         */
        public fun a(abstract: Boolean, open: Boolean): Modality = when {
            abstract -> ABSTRACT
            open -> OPEN
            else -> FINAL
        }
    }
}
