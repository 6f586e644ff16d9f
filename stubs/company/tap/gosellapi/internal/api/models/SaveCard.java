// Stand-in for Tap's goSell SDK: SaveCard (company.tap.gosellapi.internal.api.models), the Charge reported when a
// card was saved, with the card's issuer.
package company.tap.gosellapi.internal.api.models;

public class SaveCard extends Charge {
    public CardIssuer cardIssuer;

    public static class CardIssuer {
        public String id;
        public String name;
    }
}
