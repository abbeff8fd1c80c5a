/*
 * Defines the two string values a reading quiz type can take.
 */
package genesis.nebula.data.entity.common

object ReadingQuizType {
    const val INFO = "info"
    const val MULTIPLE_CHOICE = "multiple_choice"
}
