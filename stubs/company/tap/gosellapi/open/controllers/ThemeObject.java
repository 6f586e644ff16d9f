// Stand-in for Tap's goSell SDK: ThemeObject (company.tap.gosellapi.open.controllers), the look of the payment
// sheet. There is no sheet here, so the values are only accepted.
package company.tap.gosellapi.open.controllers;

import company.tap.gosellapi.open.enums.AppearanceMode;

public class ThemeObject {

    private static final ThemeObject INSTANCE = new ThemeObject();

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    /**
     * Each setter drops its value and returns the one shared instance, so setter chains run as
     * they do with goSell, but no getter reads a value back.
     */
    public ThemeObject setAppearanceMode(AppearanceMode appearanceMode) {
        return this;
    }

    public ThemeObject setSdkLanguage(String language) {
        return this;
    }

    public ThemeObject setHeaderTextColor(int color) {
        return this;
    }

    public ThemeObject setHeaderTextSize(int size) {
        return this;
    }

    public ThemeObject setHeaderBackgroundColor(int color) {
        return this;
    }

    public ThemeObject setCardInputTextColor(int color) {
        return this;
    }

    public ThemeObject setCardInputInvalidTextColor(int color) {
        return this;
    }

    public ThemeObject setCardInputPlaceholderTextColor(int color) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOffThumbTint(int color) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOnThumbTint(int color) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOffTrackTint(int color) {
        return this;
    }

    public ThemeObject setSaveCardSwitchOnTrackTint(int color) {
        return this;
    }

    public ThemeObject setPayButtonResourceId(int resourceId) {
        return this;
    }

    public ThemeObject setPayButtonDisabledTitleColor(int color) {
        return this;
    }

    public ThemeObject setPayButtonEnabledTitleColor(int color) {
        return this;
    }

    public ThemeObject setPayButtonTextSize(int size) {
        return this;
    }

    public ThemeObject setPayButtonLoaderVisible(boolean visible) {
        return this;
    }

    public ThemeObject setPayButtonSecurityIconVisible(boolean visible) {
        return this;
    }

    public ThemeObject setPayButtonText(String text) {
        return this;
    }

    public ThemeObject setDialogTextColor(int color) {
        return this;
    }

    public ThemeObject setDialogTextSize(int size) {
        return this;
    }
}
