/*
 * Builds JSON descriptions of consent-related storage keys. Each serialized list is passed,
 * together with a string key, to the inherited method a, and its return is cast to String. One
 * list pairs two keys with the value each must match. The other lists nineteen keys, each tagged
 * with a numeric type derived from a small kind code.
 */
package unnamed;

public final class ConsentSignalProvider extends ads_mobile_sdk.cr {
    public ConsentSignalProvider(aa5 config) {
        super(config);
    }

    /**
     * Produces two entries, each holding a key, the match value as text ("0" for the cookie key,
     * "1" for the applies key) and a value type of 1.
     */
    public final String getConsentCheckMap() {
        JsonList entries = new JsonList();
        JsonMap cookieConsent = new JsonMap();
        cookieConsent.putString("consent_key", "gad_has_consent_for_cookies");
        cookieConsent.putString("consent_value_match", String.valueOf(0));
        cookieConsent.putNumber(1, "consent_value_type");
        entries.append(cookieConsent);
        JsonMap gdprApplies = new JsonMap();
        gdprApplies.putString("consent_key", "IABTCF_gdprApplies");
        gdprApplies.putString("consent_value_match", String.valueOf(1));
        gdprApplies.putNumber(1, "consent_value_type");
        entries.append(gdprApplies);
        return (String) a("gads:full_consent_check_map", entries.toString(), ads_mobile_sdk.w.a$29);
    }

    /**
     * Maps kind 1 to 4 onto type -1 to 2, so the type is the kind minus two; for example, kind 3
     * gives type 1. The key is stored under both bk and sk. Any other kind reaches throw null,
     * which raises NullPointerException.
     */
    public static JsonMap createConsentEntry(int kind, String key) {
        JsonMap entry = new JsonMap();
        entry.putString("bk", key);
        entry.putString("sk", key);
        int type;
        switch(kind) {
            case 1:
                type = -1;
                break;
            case 2:
                type = 0;
                break;
            case 3:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
            default:
                throw null;
        }

        // putNumber takes the number first and the field name second, the reverse of putString.
        entry.putNumber(type, "type");
        return entry;
    }

    /**
     * Only kinds 2, 3 and 4 are used here, so every entry's type is 0, 1 or 2; the single kind-4
     * entry is IABConsent_CMPPresent.
     */
    public final String getConsentKeys() {
        JsonList entries = new JsonList();
        entries.append(createConsentEntry(2, "IABTCF_AddtlConsent"));
        entries.append(createConsentEntry(4, "IABConsent_CMPPresent"));
        entries.append(createConsentEntry(3, "IABTCF_CmpSdkID"));
        entries.append(createConsentEntry(2, "IABConsent_ConsentString"));
        entries.append(createConsentEntry(3, "IABTCF_gdprApplies"));
        entries.append(createConsentEntry(2, "IABGPP_HDR_GppString"));
        entries.append(createConsentEntry(2, "IABGPP_GppSID"));
        entries.append(createConsentEntry(3, "gad_has_consent_for_cookies"));
        entries.append(createConsentEntry(2, "IABConsent_ParsedPurposeConsents"));
        entries.append(createConsentEntry(2, "personalized_ad_status"));
        entries.append(createConsentEntry(3, "IABTCF_PolicyVersion"));
        entries.append(createConsentEntry(2, "IABUSPrivacy_String"));
        entries.append(createConsentEntry(2, "IABTCF_PurposeConsents"));
        entries.append(createConsentEntry(3, "gad_rdp"));
        entries.append(createConsentEntry(2, "IABConsent_SubjectToGDPR"));
        entries.append(createConsentEntry(2, "IABTCF_TCString"));
        entries.append(createConsentEntry(2, "IABConsent_ParsedVendorConsents"));
        entries.append(createConsentEntry(3, "UMP_cmss"));
        entries.append(createConsentEntry(2, "UMP_eids"));
        return (String) a("gads:sp:json_string", entries.toString(), ads_mobile_sdk.w.a$29);
    }
}
