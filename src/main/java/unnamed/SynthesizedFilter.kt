/*
 * Three-way filter choice: all, only non-synthesized, or none.
 */
package unnamed

enum class SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
