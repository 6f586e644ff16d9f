// Stand-in for Tap's goSell SDK: SavedCard (company.tap.gosellapi.internal.api.models), one card of a customer's
// saved cards list.
package company.tap.gosellapi.internal.api.models;

public class SavedCard {
    public String brandName;
}
