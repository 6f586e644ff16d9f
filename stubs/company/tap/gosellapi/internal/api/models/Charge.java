// Stand-in for Tap's goSell SDK: Charge (company.tap.gosellapi.internal.api.models), the result of a payment as
// SessionDelegate reports it, with the parts the app reads. Tests build one to hand to a delegate.
package company.tap.gosellapi.internal.api.models;

import company.tap.gosellapi.open.models.Reference;

import java.math.BigDecimal;

public class Charge {
    public String id;
    public String status;
    public BigDecimal amount;
    public String description;
    public Response response;
    public Card card;
    public Acquirer acquirer;
    public Source source;
    public Reference reference;
    public Transaction transaction;

    public static class Response {
        public String code;
        public String message;
    }

    public static class Card {
        public String id;
        public String object;
        public String brand;
        public String name;
        public String address;
        public String firstSix;
        public String lastFour;
        public String fingerprint;
        public String funding;
        public String expirationMonth;
        public String expirationYear;

        /** The same last four digits, under the name the authorize and save-card results use. */
        public String getLast4() {
            return lastFour;
        }
    }

    public static class Acquirer {
        public String id;
        public Response response;
    }

    public static class Source {
        public String id;
        public String channel;
        public String object;
        public String paymentType;
        public String type;
        private String paymentMethodStringValue;

        public String getPaymentMethodStringValue() {
            return paymentMethodStringValue;
        }

        public void setPaymentMethodStringValue(String paymentMethodStringValue) {
            this.paymentMethodStringValue = paymentMethodStringValue;
        }
    }

    public static class Transaction {
        public String created;
        public Order order;
    }

    /** The order of an asynchronous payment, paid later against its reference. */
    public static class Order {
        public String reference;
    }
}
