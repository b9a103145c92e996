/*
 * Value object pairing a phone number with its credential and a flag for automatic verification.
 * Equality, hashing and text output are all built from these three fields.
 */
package unnamed;

public final class PhoneVerification {
    public final String phoneNumber;
    public final PhoneCredential credential;
    public final boolean autoVerified;

    public PhoneVerification(final String phoneNumber, final PhoneCredential phoneCredential, final boolean mIsAutoVerified) {
        this.phoneNumber = phoneNumber;
        this.credential = phoneCredential;
        this.autoVerified = mIsAutoVerified;
    }

    /**
     * Requires the exact same class and compares the flag, then the number, then the credential; a
     * null number or credential on this side throws NullPointerException.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            final Class class2 = PhoneVerification.class;
            if (class2 == class1) {
                final PhoneVerification obj2 = (PhoneVerification) o;
                if (this.autoVerified == obj2.autoVerified && this.phoneNumber.equals(obj2.phoneNumber)) {
                    final PhoneCredential mCredential = this.credential;
                    final PhoneCredential mCredential2 = obj2.credential;
                    if (mCredential.equals(mCredential2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (credential hash + number hash × 31) × 31 + flag; for example,
        // hashes 5 and 2 with the flag true give (5 + 62) × 31 + 1 = 2078.
        return (this.credential.hashCode() + this.phoneNumber.hashCode() * 31) * 31 + (this.autoVerified ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The labels use the m-prefixed names rather than the field names, so the text reads
        // mNumber, mCredential and mIsAutoVerified.
        return "PhoneVerification{mNumber='" + this.phoneNumber + '\'' + ", mCredential=" + this.credential + ", mIsAutoVerified=" + this.autoVerified + '}';
    }
}
