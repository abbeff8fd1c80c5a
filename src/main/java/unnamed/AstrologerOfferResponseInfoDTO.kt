/*
 * Holds two text values, timeOfReplay and answerLength, kept as given strings.
 */
package unnamed

data class AstrologerOfferResponseInfoDTO(val timeOfReplay: String, val answerLength: String)
