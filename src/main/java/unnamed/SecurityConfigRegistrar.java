/*
 * Registers key managers, templates and key types with the crypto registries once, when this class
 * initialises. registerAll first registers the shared components and the hybrid template set, and
 * then adds the raw set unless FIPS mode is on. Any GeneralSecurityException is rethrown as
 * ExceptionInInitializerError.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityConfigRegistrar {
   static {
      new KeyTypeRegistrar();
      int configNameField = ConfigProtoFields.CONFIG_NAME_FIELD_NUMBER;

      try {
         registerAll();
      } catch (GeneralSecurityException e) {
         // After this error the class cannot be used; later references to it fail with
         // NoClassDefFoundError.
         throw new ExceptionInInitializerError(e);
      }
   }

   public static void registerAll() throws GeneralSecurityException {
      CryptoRegistry.registerComponent(DefaultTemplates.TEMPLATES);
      CryptoRegistry.registerComponent(PrimitiveSetKeyWrapper.INSTANCE);
      CryptoRegistry.registerKeyManager(new KeyTypeRegistrar(), true);
      CipherTemplate template = HybridKeyTemplates.TEMPLATE_1;
      KeyManagerRegistry registry = KeyManagerRegistry.INSTANCE;
      // Each template set goes through the same four registry calls in the same order, and its key
      // type is registered afterwards.
      registry.register(HybridKeyTemplates.TEMPLATE_1);
      registry.registerAlias(HybridKeyTemplates.TEMPLATE_2);
      registry.registerKey(HybridKeyTemplates.TEMPLATE_3);
      registry.registerSerializer(HybridKeyTemplates.TEMPLATE_4);
      PrimitiveTypeRegistry primitives = PrimitiveTypeRegistry.INSTANCE;
      primitives.registerKeyType(KeyTypeRegistrar.KEY_TYPE);
      // The raw registrations below are skipped in FIPS mode.
      if (FipsMode.isEnabled()) {
         return;
      }
      CryptoRegistry.registerKeyManager(new RawAeadRegistrar(), true);
      registry.register(RawKeyTemplates.RAW_TEMPLATE_1);
      registry.registerAlias(RawKeyTemplates.RAW_TEMPLATE_2);
      registry.registerKey(RawKeyTemplates.RAW_TEMPLATE_3);
      registry.registerSerializer(RawKeyTemplates.RAW_TEMPLATE_4);
      primitives.registerKeyType(RawAeadRegistrar.KEY_TYPE);
   }
}
