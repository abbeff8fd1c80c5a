/*
 * Defines a closed set of named events for the palmistry screens, each with a fixed event name.
 * Only the prompt tap also carries metadata: the answer's key under "answer".
 */
package unnamed

sealed class PalmistryEvent : Named {

    object PromptScreenOpen : PalmistryEvent() {

        override val name: String = "palmistry_prompt_screen_open"
    }

    class PromptTap(answer: PermissionStatus) : PalmistryEvent(), EventMetadata {

        override val name: String = "palmistry_prompt_tap"

        /**
         * Built from the answer passed to the constructor; the answer object itself is not kept.
         */
        override val metadata = mapOf(
            "answer" to answer.key
        )
    }


    object LeftPhotoScreenOpen : PalmistryEvent() {

        override val name: String = "palmistry_left_photo_screen_open"
    }

    object LeftPhotoTap : PalmistryEvent() {

        override val name: String = "palmistry_left_photo_tap"
    }

    object RightPhotoScreenOpen : PalmistryEvent() {

        override val name: String = "palmistry_right_photo_screen_open"
    }

    object RightPhotoTap : PalmistryEvent() {

        override val name: String = "palmistry_right_photo_tap"
    }
}
