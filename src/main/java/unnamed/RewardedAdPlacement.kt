/*
 * Lists rewarded ad placements. Each constant carries a Gson serialized name, through the aliased
 * SerializedName annotation, and a placementId, and all of them start with the REWARDED ad type.
 */
package unnamed

import com.google.gson.annotations.SerializedName as PlacementId

enum class RewardedAdPlacement : AdPlacement {

    @PlacementId("yesterday")
    YESTERDAY {
        override val placementId: String = "yesterday"
    },
    @PlacementId("tomorrow")
    TOMORROW {
        override val placementId: String = "tomorrow"
    },
    @PlacementId("week")
    WEEK {
        override val placementId: String = "week"
    },
    @PlacementId("month")
    MONTH {
        override val placementId: String = "month"
    },
    @PlacementId("year")
    YEAR {
        override val placementId: String = "year"
    },
    /**
     * YEAR_NF serializes as "yearNf" but reports placementId "year"; NEXT_YEAR_NF likewise reports
     * "nextYear".
     */
    @PlacementId("yearNf")
    YEAR_NF {
        override val placementId: String = "year"
    },
    @PlacementId("compatibility")
    COMPATIBILITY {
        override val placementId: String = "compatibility"
    },
    @PlacementId("nextYear")
    NEXT_YEAR {
        override val placementId: String = "nextYear"
    },
    @PlacementId("nextYearNf")
    NEXT_YEAR_NF {
        override val placementId: String = "nextYear"
    },
    @PlacementId("tarot")
    TAROT {
        override val placementId: String = "tarot"
    };

    /**
     * A var on enum singletons, so changing it on a constant changes it for every holder of that
     * constant.
     */
    override var type: AdType = AdType.REWARDED

    abstract override val placementId: String

    companion object {

        /**
         * Matches the uppercased input against constant names, not serialized names: "year" gives
         * YEAR, "yearNf" becomes "YEARNF" and gives null, and unknown input gives null.
         */
        fun fromName(type: String): RewardedAdPlacement? {
            val enumName = type.uppercase()
            return RewardedAdPlacement::class.java.enumConstants?.firstOrNull { it.name == enumName }
        }
    }
}
