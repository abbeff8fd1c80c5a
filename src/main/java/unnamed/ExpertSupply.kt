package unnamed

/** The supply type of an expert: its kind (found by the API id) and the API's type text. */
data class ExpertSupply(
    val kind: ExpertSupplyKind,
    val type: String,
)

/** Supply kinds by their API id; an unknown id is NONE. */
enum class ExpertSupplyKind(val id: Int) {
    NONE(0),
}
