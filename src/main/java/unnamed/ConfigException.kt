/*
 * An unchecked exception that can be created with no message or with an optional message.
 */
package unnamed

class ConfigException : RuntimeException {
    constructor() : super()

    constructor(message: String?) : super(message)
}
