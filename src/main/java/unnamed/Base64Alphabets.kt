/*
 * Builds the standard and URL-safe Base64 alphabets, which differ only in their last two
 * characters; encodeTable comes from the standard one.
 */
package unnamed

/**
 * Lookup tables for the Base64 alphabets.
 */

private val StandardAlphabet =
        Base64Alphabet.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
private val UrlSafeAlphabet =
        Base64Alphabet.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")

internal val encodeTable = StandardAlphabet.table
