// Stand-in for Tap's goSell SDK: PhoneNumber (company.tap.gosellapi.internal.api.models), a customer's phone.
package company.tap.gosellapi.internal.api.models;

public class PhoneNumber {
    public final String countryCode;
    public final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
