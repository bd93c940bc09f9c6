// A content-language choice of the profile screens; ordered and matched by name.
package com.tv.v18.violc.onboarding.model;

/**
 * Ordering uses the name alone, so nativeName, selected and isDefault play no part in sorting.
 */
public class SVLanguagePrefModel implements Comparable<SVLanguagePrefModel> {
    private String name;
    private String nativeName;
    private boolean selected;
    private boolean isDefault;

    /**
     * The name-only form leaves nativeName null and both flags false.
     */
    public SVLanguagePrefModel(String name) { this.name = name; }

    public SVLanguagePrefModel(String name, String nativeName, boolean selected, boolean isDefault) {
        this.name = name;
        this.nativeName = nativeName;
        this.selected = selected;
        this.isDefault = isDefault;
    }

    public String getName() { return name; }
    public String getNative() { return nativeName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }

    @Override
    public int compareTo(SVLanguagePrefModel other) {
        // String.valueOf turns a null name into the text "null", so a null name sorts as that word
        // instead of throwing. For example, null against "Hindi" compares "null" with "Hindi" and
        // lands after it, since the comparison is case-sensitive.
        return String.valueOf(name).compareTo(String.valueOf(other.name));
    }
}
