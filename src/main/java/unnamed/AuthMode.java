/*
 * Enumerates three AuthMode constants, in ordinal order FAKE, MTLS, CUSTOM_MANAGERS.
 */
package unnamed;

public enum AuthMode {
  FAKE,
  MTLS,
  CUSTOM_MANAGERS;
}
