/*
 * Holds the serialized form of a key: a type string, parameter bytes, a material type, an output
 * prefix type and an optional id. The constructor checks nothing. The create factory enforces that
 * the id is present only when the prefix type is not RAW, so code that needs that rule must go
 * through create.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SerializedAesCmacKey implements KeySerialization {
    public final ByteString parameters;
    public final ArrayData keyMaterial;
    public final KeyData.MaterialType keyFormat;
    public final String keyValue;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedAesCmacKey(
            String keyValue,
            ByteString parameters,
            KeyData.MaterialType keyFormat,
            OutputPrefixType outputPrefixType,
            Integer idRequirement) {
        this.keyValue = keyValue;
        // keyMaterial is derived from the type string keyValue, not from the parameter bytes.
        this.keyMaterial = ByteUtils.fromString(keyValue);
        this.parameters = parameters;
        this.keyFormat = keyFormat;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static SerializedAesCmacKey create(
            String keyValue,
            ByteString parameters,
            KeyData.MaterialType keyFormat,
            OutputPrefixType outputPrefixType,
            Integer idRequirement)
            throws GeneralSecurityException {
        // RAW with any non-null id fails, and a non-RAW type with a null id fails; only the two
        // matching combinations reach the constructor.
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException(
                    "Keys with output prefix type different from raw should have an id requirement.");
        }
        return new SerializedAesCmacKey(keyValue, parameters, keyFormat, outputPrefixType, idRequirement);
    }
}
