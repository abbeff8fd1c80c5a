/*
 * Declares a hook that refines a type constructor's supertypes, given an items lambda and a
 * content handler. The built-in NoOpRefiner ignores every argument except the supertypes and
 * returns that collection as is.
 */
package unnamed

interface SupertypeRefiner {

    fun refineSupertypes(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<KotlinType>,
            itemsLambda: ItemsLambda,
            contentHandler: ContentHandler
    ): Collection<KotlinType>

    object NoOpRefiner : SupertypeRefiner {
        override fun refineSupertypes(
                currentTypeConstructor: TypeConstructor,
                superTypes: Collection<KotlinType>,
                itemsLambda: ItemsLambda,
                contentHandler: ContentHandler
        ) = superTypes
    }
}
