/*
 * Holds the four values that describe a class (name resolver, proto data, metadata version and
 * source element) with value-style equals, hashCode and toString.
 */
package unnamed;

public final class ClassData {
   public final ClassNameResolver nameResolver;
   public final ClassProtoData classProto;
   public final MetadataBinaryVersion metadataVersion;
   public final ClassSourceElement sourceElement;

   public ClassData(ClassNameResolver nameResolver, ClassProtoData classProto, MetadataBinaryVersion metadataVersion, ClassSourceElement sourceElement) {
      this.nameResolver = nameResolver;
      this.classProto = classProto;
      this.metadataVersion = metadataVersion;
      this.sourceElement = sourceElement;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ClassData)) {
            return false;
         }

         ClassData data = (ClassData) other;
         // Fields are compared in declaration order with a null-tolerant equality check, and the
         // comparison stops at the first mismatch.
         if (!CoroutineIntrinsics.areEqual(nameResolver, data.nameResolver)) {
            return false;
         }

         if (!CoroutineIntrinsics.areEqual(classProto, data.classProto)) {
            return false;
         }

         if (!CoroutineIntrinsics.areEqual(metadataVersion, data.metadataVersion)) {
            return false;
         }

         if (!CoroutineIntrinsics.areEqual(sourceElement, data.sourceElement)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Folds the field hashes with multiplier 31; hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4
      // = 31810. Each field's hashCode is called directly, so all four must be non-null here.
      return (((nameResolver.hashCode() * 31 + classProto.hashCode()) * 31 + metadataVersion.hashCode()) * 31) + sourceElement.hashCode();
   }

   /**
    * Prints each field through its own toString in the form ClassData(nameResolver=...,
    * classProto=..., ...).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClassData(nameResolver=");
      builder.append(nameResolver);
      builder.append(", classProto=");
      builder.append(classProto);
      builder.append(", metadataVersion=");
      builder.append(metadataVersion);
      builder.append(", sourceElement=");
      builder.append(sourceElement);
      builder.append(')');
      return builder.toString();
   }
}
