/*
 * The intro counts as shown after an edit or past three showings, e.g. at a count of 4.
 */
package genesis.nebula.data.entity.astrologer.chat.message

const val MAX_COUNT_EDIT_MESSAGE_INTRO_SHOW = 3

fun ChatEditMessageIntroShownEntity.wasShown(): Boolean =
    hasEditedMessage || countIntroShown > MAX_COUNT_EDIT_MESSAGE_INTRO_SHOW
