package genesis.nebula.data.entity.config

import unnamed.FD3

/**
 * Chat page settings: an empty-state layout plus quick questions grouped by marital status.
 */
class ChatPageConfigEntity(
    @FD3("empty_view_config")
    val emptyViewState: EmptyViewState,
    @FD3("quick_questions")
    val questions: List<QuickQuestionsMarital>
) {

    class EmptyViewState(
        val title: String,
        @FD3("top_icon")
        val topIcon: String,
        @FD3("top_text")
        val topText: String,
        @FD3("bottom_icon")
        val bottomIcon: String,
        @FD3("bottom_text")
        val bottomText: String
    )

    /**
     * Entries are kept as listed; two entries with the same status are not merged.
     */
    class QuickQuestionsMarital(
        @FD3("marital_status")
        val status: MaritalStatusConfig,
        val questions: List<String>,
    ) {
        /**
         * Each constant is copied to Pe0 by name, so adding or renaming one needs the same
         * constant in Pe0.
         */
        enum class MaritalStatusConfig {
            @FD3("single")
            Single,

            @FD3("in_relationship")
            InRelationship,

            @FD3("cohabitants")
            Cohabitants,

            @FD3("married")
            Married,

            @FD3("separated")
            Separated,

            @FD3("divorced")
            Divorced,

            @FD3("engaged")
            Engaged,

            @FD3("widowed")
            Widowed,

            @FD3("complicated")
            Complicated,

            @FD3("none")
            None,
        }
    }
}
