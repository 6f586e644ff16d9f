// Stand-in for Tap's goSell SDK: TransactionMode (company.tap.gosellapi.open.enums), what a session does.
package company.tap.gosellapi.open.enums;

public enum TransactionMode {
    PURCHASE
}
