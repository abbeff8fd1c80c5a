/*
 * Defines the analytics events for relationship onboarding and guide screens. Each subtype fixes
 * an event name. Those that also implement EventMetadata attach a metadata map that is built once
 * at construction from their parameters. Most of these maps use a single context key; the guide
 * day events use day instead.
 */
package unnamed

import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone

sealed class RelationshipEvent : Named {
    class IntroScreenOpen(isSingle: Boolean) : RelationshipEvent() {
        /**
         * The single and couple intro screens share one class, and the flag picks which of the two
         * names is sent.
         */
        override val name: String = when (isSingle) {
            true -> "relationship_single_intro_screen_open"
            false -> "relationship_couple_intro_screen_open"
        }
    }

    class SingleAdjectivesScreenOpen(answers: List<String>) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_single_adjectives_screen_open"
        /**
         * Answers are joined with commas and no spaces, so [a, b] becomes a,b and an empty list
         * gives an empty string.
         */
        override val metadata: Map<String, Any?> = mapOf("context" to answers.joinToString(","))
    }

    class SinglePrevRelationshipScreenOpen(answer: String?) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_single_prev_relationship_screen_open"
        /**
         * A null answer still produces a context entry, and its value is null.
         */
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class SingleSinceRelationshipScreenOpen(answer: String?) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_single_since_relationship_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class CoupleGenderScreenOpen(context: String?) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_couple_gender_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class CoupleBirthDateScreenOpen(birthDate: Date) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_couple_birth_date_screen_open"
        override val metadata: Map<String, Any?> =
            mapOf("context" to birthDate.formatDate(DateFormatPattern.IsoDate, TimeZone.getTimeZone("UTC")))
    }

    class CoupleBirthTimeScreenOpen(
        birthTime: Date? = null,
        relativeAnswer: OnboardingEvent.RelativeAnswer? = null
    ) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_couple_birth_time_screen_open"
        /**
         * Both arguments write the same context key, so a relative answer replaces a birth time.
         * With neither argument the map stays empty.
         */
        override val metadata: Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            birthTime?.let { put("context", it.formatDate(DateFormatPattern.TwentyFourHourTime, TimeZone.getTimeZone("UTC"))) }
            // The logged value is the answer's key property, not the enum or object itself.
            relativeAnswer?.let { put("context", relativeAnswer.key) }
        }
    }

    class CoupleBirthPlaceScreenOpen(benefit: String?) : RelationshipEvent(), EventMetadata {
        override val name: String = "relationship_couple_birth_place_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to benefit)
    }

    class CoupleTimeTogetherScreenOpen(context: String?) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_couple_time_together_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class CoupleAdjectivesScreenOpen(answers: List<String>) : RelationshipEvent(),
        EventMetadata {
        override val name: String = "relationship_couple_adjectives_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to answers.joinToString(","))
    }

    /**
     * These objects carry no metadata because they don't implement EventMetadata.
     */
    object CoupleWaitlistScreenOpen : RelationshipEvent() {
        override val name: String = "relationship_couple_waitlist_screen_open"
    }

    object SingleWaitlistScreenOpen : RelationshipEvent() {
        override val name: String = "relationship_single_waitlist_screen_open"
    }

    object GuideScreenOpen : RelationshipEvent() {
        override val name: String = "relationship_guide_screen_open"
    }

    class CoupleGuideScreenOpen(day: String?) : RelationshipEvent(), EventMetadata {
        override val name: String = "relationship_couple_guide_screen_open"
        /**
         * A null day is still sent as a day entry with a null value.
         */
        override val metadata: Map<String, Any?> = mapOf("day" to day)
    }

    class SingleGuideScreenOpen(day: String?) : RelationshipEvent(), EventMetadata {
        override val name: String = "relationship_single_guide_screen_open"
        override val metadata: Map<String, Any?> = mapOf("day" to day)
    }

    class CoupleGuideGetAccess(context: GuideAccessType) : RelationshipEvent(), EventMetadata {
        override val name: String = "relationship_couple_guide_get_access"
        /**
         * The enum's key string, single or couple, is logged rather than its constant name.
         */
        override val metadata: Map<String, Any?> = mapOf("context" to context.key)

        enum class GuideAccessType(val key: String) {
            Single("single"), Couple("couple")
        }
    }
}
