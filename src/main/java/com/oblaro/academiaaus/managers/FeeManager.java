/*
 * Reads numeric fields from the server's fee JSON rows and derives a payment-status text from a
 * row's balance and total. Each amount getter reads one field. getFeesStatus picks which balance
 * field to use by whether the row has totalBalanceAmount.
 */
package com.oblaro.academiaaus.managers;

import android.content.Context;

import org.json.JSONObject;

/**
 * Reads the amounts, currency and state of the fee rows the server sends: pending bills (from
 * billFeePlanRuleStage) with totalAmount and balanceAmount, fee-head rows with totalAmount and
 * totalBalanceAmount, and receipts (from feeAdjustmentMaster) with receiptAmount. Every row
 * carries the id of its currency (currencyId), matched against the local currency table.
 */
public class FeeManager {

    private final Context context;

    public FeeManager(Context context) {
        this.context = context;
    }

    /** Amount billed on an invoice. */
    public double getFeeAmount(JSONObject fee) {
        // optDouble returns NaN when the field is missing or cannot be read as a number, and so
        // does every amount getter here.
        return fee.optDouble("totalAmount");
    }

    /** Amount received on a receipt. */
    public double getReceiptAmount(JSONObject receipt) {
        return receipt.optDouble("receiptAmount");
    }

    /** What is still to be paid on a bill. */
    public double getBalanceAmount(JSONObject fee) {
        return fee.optDouble("balanceAmount");
    }

    /** What is still to be paid on a fee-head row. */
    public double getTotalBalanceAmount(JSONObject fee) {
        return fee.optDouble("totalBalanceAmount");
    }

    public int getCurrencyId(JSONObject fee) {
        // Returns 0 when the field is missing or cannot be read as a number.
        return fee.optInt("currencyId");
    }

    /**
     * The row's payment state, from what is left to pay (totalBalanceAmount on a fee-head row,
     * balanceAmount on a bill) against its total: "Fully Pending" while nothing is paid,
     * "Partially Settled" once part is paid, "Paid" when nothing is left. The payment screens
     * allow a part payment only in the first two states.
     */
    public String getFeesStatus(JSONObject fee) {
        // has() checks presence only, so a row whose totalBalanceAmount is null or non-numeric
        // gives NaN here rather than falling back to balanceAmount.
        double balance = fee.has("totalBalanceAmount") ? getTotalBalanceAmount(fee) : getBalanceAmount(fee);
        double total = fee.optDouble("totalAmount");
        // With a total of 1000, a balance of 0 gives "Paid", 400 gives "Partially Settled", and
        // 1000 gives "Fully Pending".
        if (balance <= 0) {
            return "Paid";
        } else if (balance < total) {
            return "Partially Settled";
        } else {
            // A balance above the total (1200 against 1000) lands here, and so does a NaN balance
            // or total, because NaN fails both comparisons above.
            return "Fully Pending";
        }
    }
}
