// Written from callers: preference keys that UserPreferences reads through functions.
package unnamed

object PrefKeys {
    /**
     * Changing a returned string makes reads look up a different entry, so a value stored under
     * the old string is no longer found. Any new key must not repeat an existing string.
     */
    @JvmStatic fun userSettingFlagKey() = "user_setting_flag"
    @JvmStatic fun userStateFlagKey() = "user_state_flag"
    @JvmStatic fun userStateValueKey() = "user_state_value"
    @JvmStatic fun userStateTimestampKey() = "user_state_timestamp"
    @JvmStatic fun settingCountKey() = "setting_count"
    @JvmStatic fun settingSecondaryCountKey() = "setting_secondary_count"
    @JvmStatic fun userSettingToggleKey() = "user_setting_toggle"
    @JvmStatic fun installationSettingToggleKey() = "installation_setting_toggle"
    @JvmStatic fun installationDefaultOnToggleKey() = "installation_default_on_toggle"
    @JvmStatic fun primaryInstallationFlagKey() = "primary_installation_flag"
    @JvmStatic fun secondaryInstallationFlagKey() = "secondary_installation_flag"
    @JvmStatic fun tertiaryInstallationFlagKey() = "tertiary_installation_flag"
    @JvmStatic fun quaternaryInstallationFlagKey() = "quaternary_installation_flag"
    @JvmStatic fun quinaryInstallationFlagKey() = "quinary_installation_flag"
    @JvmStatic fun primaryUserSettingKey() = "primary_user_setting"
    @JvmStatic fun secondaryUserSettingKey() = "secondary_user_setting"
    @JvmStatic fun tertiaryUserSettingKey() = "tertiary_user_setting"
    @JvmStatic fun quaternaryUserSettingKey() = "quaternary_user_setting"
    @JvmStatic fun userSettingEnabledKey() = "user_setting_enabled"
    @JvmStatic fun primaryInstallationTimestampKey() = "primary_installation_timestamp"
    @JvmStatic fun secondaryInstallationTimestampKey() = "secondary_installation_timestamp"
    @JvmStatic fun tertiaryInstallationTimestampKey() = "tertiary_installation_timestamp"
}
