/*
 * Predicate that is true when DBUtil.signatureOf(declaration) is contained in
 * BaseConstants.specialSignatures.
 */
package unnamed

object NameFilter : (Declaration) -> Boolean {
    override fun invoke(declaration: Declaration): Boolean {
        val flags = SpecialBuiltins.DEFAULT_FLAGS
        return ListUtils.contains(BaseConstants.specialSignatures, DBUtil.signatureOf(declaration))
    }
}
