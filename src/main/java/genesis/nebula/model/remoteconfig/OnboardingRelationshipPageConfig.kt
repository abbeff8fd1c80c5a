/*
 * Remote config for a relationship page; its question field, null until set, nests separate page
 * configs under the single, out_of_relationship and in_relationship keys.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingRelationshipPageConfig : OnboardingPageConfig() {

    var question: RelationshipQuestions? = null

    class RelationshipQuestions(
        @SerializedName("single")
        val single: OnboardingPageConfig?,
        @SerializedName("out_of_relationship")
        val outOfRelationship: OnboardingPageConfig?,
        @SerializedName("in_relationship")
        val inRelationship: OnboardingPageConfig?,
    )
}
