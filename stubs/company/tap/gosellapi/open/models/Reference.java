// Stand-in for Tap's goSell SDK: Reference (company.tap.gosellapi.open.models), the references a payment carries;
// the app sends its transaction and order ids and reads back payment and order.
package company.tap.gosellapi.open.models;

public class Reference {
    public final String acquirer;
    public final String gateway;
    public final String payment;
    public final String track;
    public final String transaction;
    public final String order;

    public Reference(String acquirer, String gateway, String payment, String track, String transaction, String order) {
        this.acquirer = acquirer;
        this.gateway = gateway;
        this.payment = payment;
        this.track = track;
        this.transaction = transaction;
        this.order = order;
    }
}
