// Stand-in for Tap's goSell SDK: CardsList (company.tap.gosellapi.open.models), a customer's saved cards.
package company.tap.gosellapi.open.models;

import company.tap.gosellapi.internal.api.models.SavedCard;

import java.util.List;

public class CardsList {
    public int responseCode;
    public List<SavedCard> cards;
    private boolean has_more;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
