/*
 * Sorts Adjective values into three fixed lists, one per enum constant: thirteen good, five
 * neutral and eight bad entries, with no value in two lists.
 */
package unnamed

enum class AdjectiveCategory {

    GoodAdjectives {
        override val list = listOf(
            Adjective.Loving,
            Adjective.Intimate,
            Adjective.Positive,
            Adjective.Wholesome,
            Adjective.Meaningful,
            Adjective.Supportive,
            Adjective.Gratifying,
            Adjective.Harmonious,
            Adjective.Friendly,
            Adjective.Passionate,
            Adjective.Happy,
            Adjective.Graceful,
            Adjective.Honest
        )
    },
    NeutralAdjectives {
        override val list = listOf(
            Adjective.Good,
            Adjective.Balanced,
            Adjective.Serious,
            Adjective.Stable,
            Adjective.Direct
        )
    },
    BadAdjectives {
        override val list = listOf(
            Adjective.Chaotic,
            Adjective.Uncertain,
            Adjective.Turbulent,
            Adjective.MessedUp,
            Adjective.Fragile,
            Adjective.Complicated,
            Adjective.Tense,
            Adjective.Demanding
        )
    };

    /**
     * Each constant overrides this with a list built when the constant is initialised, so any new
     * constant must supply its own list.
     */
    abstract val list: List<Adjective>
}
