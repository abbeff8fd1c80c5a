package unnamed

/**
 * Analytics events for the palmistry flow. Each one reports a fixed event name.
 */
sealed class PalmistryEvent : Named {

    object PromptScreenOpen : PalmistryEvent() {

        override fun getName(): String {
            return "palmistry_prompt_screen_open"
        }
    }

    /**
     * Only PromptTap carries metadata: the permission answer under "answer", as its key.
     */
    class PromptTap(answer: PermissionStatus) : PalmistryEvent(), EventMetadata {

        override fun getName(): String {
            return "palmistry_prompt_tap"
        }

        override val metadata = mapOf(
            "answer" to answer.key
        )
    }


    object LeftPhotoScreenOpen : PalmistryEvent() {

        override fun getName(): String {
            return "palmistry_left_photo_screen_open"
        }
    }

    object LeftPhotoTap : PalmistryEvent() {

        override fun getName(): String {
            return "palmistry_left_photo_tap"
        }
    }

    object RightPhotoScreenOpen : PalmistryEvent() {

        override fun getName(): String {
            return "palmistry_right_photo_screen_open"
        }
    }

    object RightPhotoTap : PalmistryEvent() {

        override fun getName(): String {
            return "palmistry_right_photo_tap"
        }
    }
}
