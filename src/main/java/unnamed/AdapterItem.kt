package unnamed

/**
 * A row of the premium screens' plain lists (scopes, badges, comments); the rows declare their own
 * fields and the adapters tell them apart by type.
 */
interface AdapterItem
