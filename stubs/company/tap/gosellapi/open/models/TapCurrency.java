// Stand-in for Tap's goSell SDK: TapCurrency (company.tap.gosellapi.open.models), a transaction's currency (ISO code).
package company.tap.gosellapi.open.models;

public class TapCurrency {
    public final String isoCode;

    public TapCurrency(String isoCode) {
        this.isoCode = isoCode;
    }
}
