package unnamed

/**
 * Holds no state. Equality is by identity, since equals is not overridden.
 */
class CountryCode {

    // The code is only required to be non-null; it is not stored.
    public constructor(countryCode: String)
}
