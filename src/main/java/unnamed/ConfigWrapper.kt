/*
 * Wraps a single SetupPrompt in a read-only property.
 */
package unnamed

class ConfigWrapper(val config: SetupPrompt)
