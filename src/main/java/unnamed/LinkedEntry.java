/*
 * Immutable key-value pair implementing Map.Entry, carrying before and after links so that entries
 * can be chained in order; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry{
    
    public final Object key;
    public final Object value;
    public LinkedEntry before;
    public LinkedEntry after;
    
    public LinkedEntry(final Object key, final Object value){
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object obj){
        // Equality compares key and value with equals and ignores the before/after links, so
        // entries at different positions holding the same pair are equal; a null key or value
        // throws NullPointerException here and in hashCode.
        if (obj != this){
            if (!(obj instanceof LinkedEntry)) return false;
            LinkedEntry that = (LinkedEntry)obj;
            if (!this.key.equals(that.key) || !this.value.equals(that.value)) return false;
        }
        return true;
    }
    
    @Override
    public final Object getKey(){ return this.key; }

    @Override
    public final Object getValue(){ return this.value; }
    
    @Override
    public final int hashCode(){
        // XOR of the key and value hashes, the formula Map.Entry specifies, so equal pairs held in
        // other entry classes hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }
    
    @Override
    public final Object setValue(final Object newValue){
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
    
    @Override
    public final String toString(){
        return this.key + "=" + this.value;
    }
    
}
