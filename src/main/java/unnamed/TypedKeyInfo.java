/*
 * Tink Parameters built from one key template spec. Two instances are equal when type URL, value
 * and output prefix type all match, and hashCode uses the same three fields so equal objects hash
 * alike. An ID is required for every prefix type except RAW. toString shows only the type URL and
 * the prefix type, not the value.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import java.util.Objects;

public final class TypedKeyInfo extends Parameters
{
    public final KeyTemplateSpec keyData;
    
    public TypedKeyInfo(final KeyTemplateSpec keyData) {
        this.keyData = keyData;
    }
    
    @Override
    public final boolean hasIdRequirement() {
        return this.keyData.outputPrefixType != PrefixType.RAW;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (o instanceof TypedKeyInfo) {
            final KeyTemplateSpec keyData = ((TypedKeyInfo)o).keyData;
            final KeyTemplateSpec keyData2 = this.keyData;
            if (keyData2.outputPrefixType == keyData.outputPrefixType) {
                if (keyData2.typeUrl.equals(keyData.typeUrl)) {
                    if (keyData2.value.equals(keyData.value)) {
                        b = true;
                    }
                }
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        final KeyTemplateSpec keyData = this.keyData;
        return Objects.hash(keyData.typeUrl, keyData.value, keyData.outputPrefixType);
    }
    
    @Override
    public final String toString() {
        final KeyTemplateSpec keyData = this.keyData;
        final StringBuilder sb = new StringBuilder("(typeUrl=");
        sb.append(keyData.typeUrl);
        sb.append(", outputPrefixType=");
        sb.append(keyData.outputPrefixType);
        sb.append(")");
        return sb.toString();
    }
}
