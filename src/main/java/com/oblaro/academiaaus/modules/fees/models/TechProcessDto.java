/*
 * Plain mutable holder of the checkout request values, all kept as text, including the amount, so
 * the caller settles the number format before setting it. Every field starts null and is filled
 * only through its setter. The getters return exactly what was set, with no checks, defaults or
 * conversions.
 */
package com.oblaro.academiaaus.modules.fees.models;

/**
 * The values handed to the TechProcess (Paynimo) checkout for one payment.
 */
public class TechProcessDto {
    /**
     * All twelve fields stay null until their setters run; the class has only the implicit
     * no-argument constructor.
     */
    private String publicKey;
    private String transactionType;
    private String transactionSubType;
    private String merchantIdentifier;
    private String paymentType;
    private String productId;
    private String consumerId;
    private String consumerEmailid;
    private String consumerMobileNumber;
    /**
     * Stored as a string; nothing here checks that it parses as a number or has a given number of
     * decimals.
     */
    private String amount;
    /**
     * Kept separate from amount, and the two are never checked against each other here.
     */
    private String currencyType;
    private String orderId;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionSubType() {
        return transactionSubType;
    }

    public void setTransactionSubType(String transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public String getMerchantIdentifier() {
        return merchantIdentifier;
    }

    public void setMerchantIdentifier(String merchantIdentifier) {
        this.merchantIdentifier = merchantIdentifier;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getConsumerEmailid() {
        return consumerEmailid;
    }

    public void setConsumerEmailid(String consumerEmailid) {
        this.consumerEmailid = consumerEmailid;
    }

    public String getConsumerMobileNumber() {
        return consumerMobileNumber;
    }

    public void setConsumerMobileNumber(String consumerMobileNumber) {
        this.consumerMobileNumber = consumerMobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Takes the amount already formatted as text; no rounding or trimming happens here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
