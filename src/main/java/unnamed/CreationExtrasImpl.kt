/*
 * Builds an Extras pre-filled with the entries of an initial Extras.
 */
package unnamed

class CreationExtrasImpl(initialExtras: Extras) : Extras() {

    constructor() : this(Extras.Empty)

    init {
        map.putAll(initialExtras.map)
    }
}
