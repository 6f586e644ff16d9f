// Stand-in for the Paynimo / TechProcess SDK's Checkout (com.paynimo.android.payment.model), a
// vendor AAR that no registry serves: what the app sends to the payment screen (merchant,
// transaction, consumer and cart) and what comes back in it (the gateway's status). Passed as the
// Serializable extra "checkoutData" both ways. Until a gateway answers, the status codes are empty
// (no payment).
package com.paynimo.android.payment.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Checkout implements Serializable {

    private final MerchantRequestPayload merchantRequestPayload = new MerchantRequestPayload();
    private final MerchantResponsePayload merchantResponsePayload = new MerchantResponsePayload();

    public MerchantRequestPayload getMerchantRequestPayload() {
        return merchantRequestPayload;
    }

    public MerchantResponsePayload getMerchantResponsePayload() {
        return merchantResponsePayload;
    }

    public void setMerchantIdentifier(String identifier) {
        merchantRequestPayload.merchantIdentifier = identifier;
    }

    public void setTransactionIdentifier(String identifier) {
        merchantRequestPayload.transaction.identifier = identifier;
    }

    public void setTransactionReference(String reference) {
        merchantRequestPayload.transaction.reference = reference;
    }

    public void setTransactionType(String type) {
        merchantRequestPayload.transaction.type = type;
    }

    public void setTransactionSubType(String subType) {
        merchantRequestPayload.transaction.subType = subType;
    }

    public void setTransactionCurrency(String currency) {
        merchantRequestPayload.transaction.currency = currency;
    }

    public void setTransactionAmount(String amount) {
        merchantRequestPayload.transaction.amount = amount;
    }

    public void setTransactionDateTime(String dateTime) {
        merchantRequestPayload.transaction.dateTime = dateTime;
    }

    public void setConsumerIdentifier(String identifier) {
        merchantRequestPayload.consumerIdentifier = identifier;
    }

    public void setConsumerEmailID(String emailID) {
        merchantRequestPayload.consumerEmailID = emailID;
    }

    public void setConsumerMobileNumber(String mobileNumber) {
        merchantRequestPayload.consumerMobileNumber = mobileNumber;
    }

    public void setConsumerAccountNo(String accountNo) {
        merchantRequestPayload.consumerAccountNo = accountNo;
    }

    /** One cart line: product id and amount, then six more fields (callers pass two "0.0" amounts,
     *  three empty texts and a site url). */
    public void addCartItem(String productIdentifier, String amount, String field3, String field4,
                            String field5, String field6, String field7, String field8) {
        merchantRequestPayload.cartItems.add(new String[]{productIdentifier, amount, field3, field4,
                field5, field6, field7, field8});
    }

    public static class MerchantRequestPayload implements Serializable {
        String merchantIdentifier;
        String consumerIdentifier;
        String consumerEmailID;
        String consumerMobileNumber;
        String consumerAccountNo;
        final List<String[]> cartItems = new ArrayList<>();
        final Transaction transaction = new Transaction();

        public Transaction getTransaction() {
            return transaction;
        }
    }

    public static class Transaction implements Serializable {
        String identifier;
        String reference;
        String type;
        String subType;
        String currency;
        String amount;
        String dateTime;

        public String getType() {
            return type;
        }

        public String getSubType() {
            return subType;
        }
    }

    public static class MerchantResponsePayload implements Serializable {
        private final PaymentMethod paymentMethod = new PaymentMethod();

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }
    }

    public static class PaymentMethod implements Serializable {
        private final PaymentTransaction paymentTransaction = new PaymentTransaction();

        public PaymentTransaction getPaymentTransaction() {
            return paymentTransaction;
        }
    }

    /** The gateway's answer: status code ("0300" paid, "0200" reserved) and transaction id. */
    public static class PaymentTransaction implements Serializable {
        private String statusCode = "";
        private String identifier = "";
        private final Instruction instruction = new Instruction();

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public Instruction getInstruction() {
            return instruction;
        }
    }

    /** A standing instruction's status; empty when none was set up. */
    public static class Instruction implements Serializable {
        private String statusCode = "";

        public String getStatusCode() {
            return statusCode;
        }
    }
}
