/*
 * Shares fields among three validator kinds, and the constructor that runs sets the kind. Kind 0
 * wraps a text input layout, kind 1 holds a module, a database and an error text, and kind 2 holds
 * a text layout, a map and one more value. isValid checks text against the empty message and then
 * the subclass's accepts rule, and writes the outcome as the layout's error. toString appends the
 * createState result only for kind 1.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class EditTextValidator {
    public final int kind;
    public Object emptyMessage;
    public final Object layout;
    public Object errorMessage;

    public EditTextValidator(TextInputLayout layout) {
        this.kind = 0;
        // emptyMessage stays null for kind 0, so empty text goes to accepts unless emptyMessage is
        // set later.
        this.errorMessage = "";
        this.layout = layout;
    }

    public abstract ClassNameParts createState();

    public boolean isValid(CharSequence text) {
        TextInputLayout layout = (TextInputLayout) this.layout;
        // Null or empty text is rejected with emptyMessage only when one is set. Text that passes
        // sets the layout's error to an empty string.
        if (this.emptyMessage != null && (text == null || text.length() == 0)) {
            layout.setError((String) this.emptyMessage);
            return false;
        } else if (accepts(text)) {
            layout.setError("");
            return true;
        } else {
            layout.setError((String) this.errorMessage);
            return false;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Object) getClass().getSimpleName()) + ": " + createState();
            default:
                return super.toString();
        }
    }

    /**
     * Splits the entries by whether their Predicated value matches, keeping source order in both
     * maps. Matches go into the first map of the ColumnSpec. A null entry value throws.
     */
    public static ColumnSpec partition(Map map) {
        map.getClass();
        Map linkedHashMap = new LinkedHashMap();
        Map linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Map.Entry entry2 = entry;
            entry2.getClass();
            if (((Predicated) entry2.getValue()).matches()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            } else {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        return new ColumnSpec(linkedHashMap, linkedHashMap2);
    }

    public EditTextValidator(ModuleDescriptor module, Database errorMessage, ErrorText emptyMessage) {
        this.kind = 1;
        this.layout = module;
        this.errorMessage = errorMessage;
        this.emptyMessage = emptyMessage;
    }

    public EditTextValidator(TextLayout textLayout, Map map, ads_mobile_sdk.yj3 emptyMessage) {
        this.kind = 2;
        textLayout.getClass();
        map.getClass();
        emptyMessage.getClass();
        this.layout = textLayout;
        this.errorMessage = map;
        this.emptyMessage = emptyMessage;
    }

    public abstract boolean accepts(CharSequence text);
}
