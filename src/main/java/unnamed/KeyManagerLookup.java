/*
 * Looks up a CryptoKeyManager by string, and reports whether a given string is supported.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyManagerLookup {
    CryptoKeyManager getKeyManager(String str) throws GeneralSecurityException;

    boolean isSupported(String str);
}
