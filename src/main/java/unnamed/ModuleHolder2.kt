package unnamed

/**
 * Wraps one post. The val reference cannot be reassigned after construction.
 */
class ModuleHolder2(val module: NebulatalkPost)
