// Stand-in for Tap's goSell SDK: Token (company.tap.gosellapi.internal.api.models), a tokenized card.
package company.tap.gosellapi.internal.api.models;

public class Token {
    public Charge.Card card;
}
