// Stand-in for Tap's goSell SDK: Authorize (company.tap.gosellapi.internal.api.models), the result of an
// authorization (a payment held, not captured); read like a Charge.
package company.tap.gosellapi.internal.api.models;

public class Authorize extends Charge {
}
