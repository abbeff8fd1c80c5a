package unnamed

interface RequestMapper {
    /**
     * Turns one Zodiac into a PlanResult.
     */
    fun map(request: Zodiac): PlanResult
}
