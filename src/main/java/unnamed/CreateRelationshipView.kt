package unnamed

/**
 * The create-new pages' screen (CreateRelationshipFragment) as its presenter
 * CreateRelationshipPresenter holds it; the pages themselves open through its router.
 */
interface CreateRelationshipView
