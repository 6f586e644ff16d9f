// Stand-in for Tap's goSell SDK: AppearanceMode (company.tap.gosellapi.open.enums), how the payment sheet is shown.
package company.tap.gosellapi.open.enums;

public enum AppearanceMode {
    WINDOWED_MODE
}
