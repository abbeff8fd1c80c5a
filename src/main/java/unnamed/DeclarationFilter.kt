/*
 * Predicate over declarations, usable directly as a filter function.
 */
package unnamed

class DeclarationFilter(val owner: ModuleHolder) : (Declaration) -> Boolean {
    override fun invoke(declaration: Declaration): Boolean {
        // The kind check short-circuits, so the cast to Chat runs only for DECLARATION entries.
        return declaration.getKind() == Declaration.Kind.DECLARATION &&
                owner.appHelpers.isMutableMapped(declaration.getDescriptor() as Chat)
    }
}
