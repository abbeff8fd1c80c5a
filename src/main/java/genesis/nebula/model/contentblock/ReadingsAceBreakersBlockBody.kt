/*
 * Holds a goal string and a question list for a content block.
 */
package genesis.nebula.model.contentblock

class ReadingsAceBreakersBlockBody(
    val goal: String,
    val questions: List<String>
) : ContentBlockBody
