/*
 * A NullPointerException subtype that can be built with or without a message.
 */
package unnamed

class NullDataException : NullPointerException {

    constructor(message: String?) : super(message)

    constructor() : super()
}
