// Stand-in for Tap's goSell SDK: Customer (company.tap.gosellapi.open.models), the payer, made by its builder.
package company.tap.gosellapi.open.models;

import company.tap.gosellapi.internal.api.models.PhoneNumber;

public class Customer {
    public final String identifier;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String email;
    public final PhoneNumber phone;
    public final String metadata;

    private Customer(CustomerBuilder builder) {
        identifier = builder.identifier;
        firstName = builder.firstName;
        middleName = builder.middleName;
        lastName = builder.lastName;
        email = builder.email;
        phone = builder.phone;
        metadata = builder.metadata;
    }

    public static class CustomerBuilder {
        private final String identifier;
        private String firstName;
        private String middleName;
        private String lastName;
        private String email;
        private PhoneNumber phone;
        private String metadata;

        /** identifier: the customer's id at Tap; empty for a new customer. */
        public CustomerBuilder(String identifier) {
            this.identifier = identifier;
        }

        public CustomerBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public CustomerBuilder middleName(String middleName) {
            this.middleName = middleName;
            return this;
        }

        public CustomerBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public CustomerBuilder email(String email) {
            this.email = email;
            return this;
        }

        public CustomerBuilder phone(PhoneNumber phone) {
            this.phone = phone;
            return this;
        }

        public CustomerBuilder metadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public Customer build() {
            return new Customer(this);
        }
    }
}
