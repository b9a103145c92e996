/*
 * Builds a fixed set of cipher, RSA key and MAC key specifications once, when the class is
 * initialized, and exposes them as static final constants. Each spec comes from its own builder:
 * enum settings and sizes are set, then build() is called. The static block runs these builds in a
 * fixed order and collects the results in locals, which are copied into the final fields at the
 * end. Callers use only the static fields, and a field can be null if a build before or at it
 * threw.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated, so its constants are reached only through the
 * class name.
 */
public abstract class CryptoSpecs {

  /**
   * Seven cipher specs differ only in their KeyLength, CipherMode, DigestAlgorithm and
   * PaddingScheme settings; for example, primaryCipherSpec is SHORT with FIELD, and
   * mediumFieldCipherSpec is LONG with FIELD_MEDIUM.
   */
  public static final CipherSpec primaryCipherSpec;
  public static final CipherSpec mediumFieldCipherSpec;
  public static final CipherSpec largeFieldCipherSpec;
  public static final CipherSpec alternateDigestCipherSpec;
  public static final CipherSpec alternateDigestMediumFieldCipherSpec;
  public static final CipherSpec alternateDigestPaddingCipherSpec;
  public static final CipherSpec alternateDigestLargeFieldCipherSpec;
  /**
   * All three RSA specs share RsaKeySpec.DEFAULT_EXPONENT and differ in kind, modulus size and
   * usage: STANDARD at 3072 bits with DEFAULT or ALTERNATE usage, and STRONG at 4096 bits.
   */
  public static final RsaKeySpec rsa3072KeySpec;
  public static final RsaKeySpec rsa3072AlternateUsageKeySpec;
  public static final RsaKeySpec rsa4096KeySpec;
  /**
   * The two MAC specs pair STANDARD, output length 32 and 3072 with STRONG, output length 64 and
   * 4096.
   */
  public static final MacKeySpec mac3072KeySpec;
  public static final MacKeySpec mac4096KeySpec;

  static {
    // These boxed sizes are shared across builders; modulus3072 feeds two RSA specs and one MAC
    // spec, and modulus4096 feeds one of each.
    Integer modulus4096 = 4096;
    Integer modulus3072 = 3072;
    // Results go into locals first because a static final field must be definitely assigned
    // exactly once, which Java cannot prove for an assignment made inside a try that may be
    // skipped. Starting every local at null gives each field a value even when the block is left
    // early.
    CipherSpec cipherSpec = null;
    CipherSpec cipherSpec2 = null;
    CipherSpec cipherSpec3 = null;
    CipherSpec cipherSpec4 = null;
    CipherSpec cipherSpec5 = null;
    CipherSpec cipherSpec6 = null;
    CipherSpec cipherSpec7 = null;
    RsaKeySpec rsaKeySpec = null;
    RsaKeySpec rsaKeySpec2 = null;
    RsaKeySpec rsaKeySpec3 = null;
    MacKeySpec macKeySpec = null;
    MacKeySpec macKeySpec2 = null;
    // A failed build is logged and leaves that spec and every later one null.
    init: {
      try {
        // Each try asks its own builder type for a fresh builder and sets every option it needs
        // before build(), so one spec's settings are never reused for the next.
        CipherSpecBuilder cipherSpecBuilder = CipherSpec.builder();
        cipherSpecBuilder.keyLength = KeyLength.SHORT;
        cipherSpecBuilder.cipherMode = CipherMode.FIELD;
        cipherSpecBuilder.digestAlgorithm = DigestAlgorithm.DEFAULT;
        cipherSpecBuilder.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec = cipherSpecBuilder.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        // Leaving the labeled block jumps straight to the field assignments below, so a single
        // failing build also prevents every later build from running.
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder2 = CipherSpec.builder();
        cipherSpecBuilder2.keyLength = KeyLength.SHORT;
        cipherSpecBuilder2.cipherMode = CipherMode.FIELD;
        cipherSpecBuilder2.digestAlgorithm = DigestAlgorithm.DEFAULT;
        cipherSpecBuilder2.paddingScheme = PaddingScheme.ALTERNATE;
        cipherSpecBuilder2.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder3 = CipherSpec.builder();
        cipherSpecBuilder3.keyLength = KeyLength.LONG;
        cipherSpecBuilder3.cipherMode = CipherMode.FIELD_MEDIUM;
        cipherSpecBuilder3.digestAlgorithm = DigestAlgorithm.DEFAULT;
        cipherSpecBuilder3.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec2 = cipherSpecBuilder3.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder4 = CipherSpec.builder();
        cipherSpecBuilder4.keyLength = KeyLength.LONG;
        cipherSpecBuilder4.cipherMode = CipherMode.FIELD_LARGE;
        cipherSpecBuilder4.digestAlgorithm = DigestAlgorithm.DEFAULT;
        cipherSpecBuilder4.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec3 = cipherSpecBuilder4.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder5 = CipherSpec.builder();
        // The order in which builder fields are set here differs from the other blocks but does
        // not change the result, because these are plain field writes that only build() reads.
        cipherSpecBuilder5.digestAlgorithm = DigestAlgorithm.ALTERNATE;
        cipherSpecBuilder5.cipherMode = CipherMode.FIELD;
        cipherSpecBuilder5.keyLength = KeyLength.SHORT;
        cipherSpecBuilder5.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec4 = cipherSpecBuilder5.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder6 = CipherSpec.builder();
        cipherSpecBuilder6.digestAlgorithm = DigestAlgorithm.ALTERNATE;
        cipherSpecBuilder6.cipherMode = CipherMode.FIELD_MEDIUM;
        cipherSpecBuilder6.keyLength = KeyLength.LONG;
        cipherSpecBuilder6.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec5 = cipherSpecBuilder6.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder7 = CipherSpec.builder();
        cipherSpecBuilder7.digestAlgorithm = DigestAlgorithm.ALTERNATE;
        cipherSpecBuilder7.cipherMode = CipherMode.FIELD;
        cipherSpecBuilder7.keyLength = KeyLength.SHORT;
        cipherSpecBuilder7.paddingScheme = PaddingScheme.ALTERNATE;
        cipherSpec6 = cipherSpecBuilder7.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        CipherSpecBuilder cipherSpecBuilder8 = CipherSpec.builder();
        cipherSpecBuilder8.keyLength = KeyLength.LONG;
        cipherSpecBuilder8.cipherMode = CipherMode.FIELD_LARGE;
        cipherSpecBuilder8.digestAlgorithm = DigestAlgorithm.ALTERNATE;
        cipherSpecBuilder8.paddingScheme = PaddingScheme.DEFAULT;
        cipherSpec7 = cipherSpecBuilder8.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        RsaKeySpecBuilder rsaKeySpecBuilder = RsaKeySpec.builder();
        rsaKeySpecBuilder.kind = RsaKeyKind.STANDARD;
        rsaKeySpecBuilder.modulusBitLength = modulus3072;
        // The same exponent constant is used in all three RSA builds, so changing it affects every
        // RSA spec at once.
        rsaKeySpecBuilder.publicExponent = RsaKeySpec.DEFAULT_EXPONENT;
        rsaKeySpecBuilder.usage = KeyUsage.DEFAULT;
        rsaKeySpec = rsaKeySpecBuilder.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        RsaKeySpecBuilder rsaKeySpecBuilder2 = RsaKeySpec.builder();
        rsaKeySpecBuilder2.kind = RsaKeyKind.STANDARD;
        rsaKeySpecBuilder2.modulusBitLength = modulus3072;
        rsaKeySpecBuilder2.publicExponent = RsaKeySpec.DEFAULT_EXPONENT;
        rsaKeySpecBuilder2.usage = KeyUsage.ALTERNATE;
        rsaKeySpec2 = rsaKeySpecBuilder2.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        RsaKeySpecBuilder rsaKeySpecBuilder3 = RsaKeySpec.builder();
        rsaKeySpecBuilder3.kind = RsaKeyKind.STRONG;
        rsaKeySpecBuilder3.modulusBitLength = modulus4096;
        rsaKeySpecBuilder3.publicExponent = RsaKeySpec.DEFAULT_EXPONENT;
        rsaKeySpecBuilder3.usage = KeyUsage.DEFAULT;
        rsaKeySpec3 = rsaKeySpecBuilder3.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        MacKeySpecBuilder macKeySpecBuilder = MacKeySpec.builder();
        // The chained assignment gives digestKind and macKind the same MacKind value.
        macKeySpecBuilder.digestKind = macKeySpecBuilder.macKind = MacKind.STANDARD;
        // The output length goes through a setter, unlike the other options, which are plain field
        // writes.
        macKeySpecBuilder.setOutputLength(32);
        macKeySpecBuilder.modulusBitLength = modulus3072;
        macKeySpecBuilder.encoding = MacKeySpec.DEFAULT_ENCODING;
        macKeySpecBuilder.keyLength = KeyLength.MAC;
        macKeySpec = macKeySpecBuilder.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
      try {
        MacKeySpecBuilder macKeySpecBuilder2 = MacKeySpec.builder();
        macKeySpecBuilder2.digestKind = macKeySpecBuilder2.macKind = MacKind.STRONG;
        // This spec doubles the output length from 32 to 64 and moves from 3072 to 4096, in step
        // with MacKind.STRONG.
        macKeySpecBuilder2.setOutputLength(64);
        macKeySpecBuilder2.modulusBitLength = modulus4096;
        macKeySpecBuilder2.encoding = MacKeySpec.DEFAULT_ENCODING;
        macKeySpecBuilder2.keyLength = KeyLength.MAC;
        macKeySpec2 = macKeySpecBuilder2.build();
      } catch (Exception e) {
        ErrorLogger.log(e);
        break init;
      }
    }
    // These assignments run whether the labeled block finished or was left by a break, so each
    // field gets either its built spec or null.
    primaryCipherSpec = cipherSpec;
    mediumFieldCipherSpec = cipherSpec2;
    largeFieldCipherSpec = cipherSpec3;
    alternateDigestCipherSpec = cipherSpec4;
    alternateDigestMediumFieldCipherSpec = cipherSpec5;
    alternateDigestPaddingCipherSpec = cipherSpec6;
    alternateDigestLargeFieldCipherSpec = cipherSpec7;
    rsa3072KeySpec = rsaKeySpec;
    rsa3072AlternateUsageKeySpec = rsaKeySpec2;
    rsa4096KeySpec = rsaKeySpec3;
    mac3072KeySpec = macKeySpec;
    mac4096KeySpec = macKeySpec2;
  }
}
