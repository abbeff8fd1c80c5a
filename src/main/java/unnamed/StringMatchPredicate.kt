package unnamed

class StringMatchPredicate(val expectedName: String) : (TitledItem2) -> Boolean {
    override fun invoke(p1: TitledItem2): Boolean {
        // Compares expectedName against the item's uuid using exact string equality.
        return p1.uuid == expectedName
    }
}
