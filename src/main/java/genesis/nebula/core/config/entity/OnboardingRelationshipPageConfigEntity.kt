/*
 * Describes a relationship onboarding page. Its question holds up to three follow-up page configs,
 * keyed single, out_of_relationship and in_relationship.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingRelationshipPageConfigEntity : OnboardingPageConfigEntity() {

    /**
     * Stays null until the JSON supplies "question" or code assigns it.
     */
    var question: RelationshipQuestions? = null

    class RelationshipQuestions(
        @SerializedName("single")
        val single: OnboardingPageConfigEntity?,
        @SerializedName("out_of_relationship")
        val outOfRelationship: OnboardingPageConfigEntity?,
        @SerializedName("in_relationship")
        val inRelationship: OnboardingPageConfigEntity?,
    )
}
