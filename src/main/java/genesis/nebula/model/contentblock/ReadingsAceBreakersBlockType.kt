/*
 * Maps the single Main entry to its content block key string.
 */
package genesis.nebula.model.contentblock

enum class ReadingsAceBreakersBlockType(override val key: String) : ContentBlockType {
    Main("readings_icebreakers")
}
