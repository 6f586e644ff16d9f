/*
 * Exercises the fees tile under Robolectric against the test server's answers. It covers the
 * summary totals, the invoice list with its filters and PDF download, the receipt download handed
 * to a viewer, and every path to the payment gateway. openFees puts FEES in front of any extra
 * codes and waits until the totals row shows. payNow waits for the gateway settings and the dues
 * before it taps Pay Now. agreeAndPay accepts the terms and asserts that no status, receipt or
 * mobile-payment call followed, so each payment test ends with nothing paid. Tests that need a
 * different server answer set it before the tile opens.
 */
package com.oblaro.academiaaus.modules.fees;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.fees.fragments.BillsFragment;
import com.oblaro.academiaaus.modules.fees.fragments.FeeHeadFragment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Fees tile: summary, invoices, receipts, payment by bill and by fee head through the (unpaid) gateway stand-in. */
public class FeesTest extends TileTest {

    /**
     * Feature codes for openTile. Without PAY_NOW the summary test expects Pay Now to be hidden.
     * With PAY_TABS, payment opens the tabbed screen; without it, payment opens
     * MakePaymentActivity2. The tests that untick bill rows add UNTICK.
     */
    private static final int FEES = 9021, PAY_NOW = 9028, PAY_TABS = 9988, UNTICK = 10306;

    private Activity openFees(int... more) throws Exception {
        // Builds {FEES, more...}. For example, openFees(PAY_NOW) opens the tile with the codes
        // 9021 and 9028.
        int[] codes = new int[more.length + 1];
        codes[0] = FEES;
        System.arraycopy(more, 0, codes, 1, more.length);
        Activity fees = openTile(codes);
        assertEquals(FeesMainActivity.class, fees.getClass());
        // Waiting on llBilled means the totals have loaded before tests read them. The
        // server-error test shows that llBilled stays hidden when that load fails.
        waitUntil("the totals", () -> fees.findViewById(R.id.llBilled).getVisibility() == View.VISIBLE);
        return fees;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsBilledAndReceivedTotals() throws Exception {
        Activity fees = openFees();
        // endsWith checks only the formatted amount at the end of the text.
        assertTrue(text(fees.findViewById(android.R.id.content), R.id.tvInvoiceTotal).endsWith("2,200.00"));
        assertTrue(text(fees.findViewById(android.R.id.content), R.id.tvReceiptTotal).endsWith("800.00"));
        assertEquals(View.GONE, fees.findViewById(R.id.tvPaynow).getVisibility());
    }

    @Test
    public void invoiceListFiltersAndTapDownloadsThePdf() throws Exception {
        Activity fees = openFees();
        fees.findViewById(R.id.llBilled).performClick();
        Activity invoices = next(fees);
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        // The list starts on the due filter, which holds a single pending invoice.
        waitUntil("the invoices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("INV-11", text(row, R.id.tvInvoiceTitle));
        assertEquals("Fully Pending", text(row, R.id.tvInvoiceStatus));
        assertEquals(View.GONE, invoices.findViewById(R.id.btnForSelectOrCancel).getVisibility()); // no pay permission
        // All shows both invoices and Paid shows the other one. Going back to Due brings back the
        // pending row, which is laid out again before it is tapped.
        invoices.findViewById(R.id.rbAll).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        invoices.findViewById(R.id.rbPaid).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        invoices.findViewById(R.id.rbDue).performClick();
        layout(list);
        tapRow(list, 0);
        waitUntil("the pdf", () -> toastTexts().contains(string(R.string.text_success)));
        // The PDF request names the tapped invoice's bill, 11.
        assertEquals("billId=11", server.last("/manageInvoicePdf").query);
    }

    @Test
    public void receiptListDownloadsTheReceiptAndOpensIt() throws Exception {
        // Replaces the receipts answer with one receipt, so the row text and the exported id are
        // known in advance.
        server.answer("/rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent", 200,
                "{\"rows\":[{\"id\":2045,\"receiptNumber\":\"RC-2045\",\"receiptAmount\":1250,\"receiptDate\":1767225600000,\"currencyId\":1}]}");
        Activity fees = openFees();
        fees.findViewById(R.id.llReceipt).performClick();
        Activity receipts = next(fees);
        RecyclerView list = receipts.findViewById(R.id.recyclerView);
        waitUntil("the receipts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(row, R.id.tvFeeHead).endsWith("RC-2045"));
        // The icon starts the download; tapping the row itself does not.
        row.findViewById(R.id.ivIcon).performClick();
        waitUntil("the receipt", () -> toastTexts().contains(string(R.string.text_success)));
        assertEquals("id=2045", server.last("/exportReceiptInZip").query);
        // Other activities are started along the way, so started intents are skipped until the
        // chooser, which wraps the viewing intent in EXTRA_INTENT.
        Intent started = shadowOf(receipts).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(started.getAction())) started = shadowOf(receipts).getNextStartedActivity();
        Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/zip", view.getType());
        // The viewer gets the file that the download stored, under whatever name the store gave it.
        try (InputStream opened = receipts.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(new File(DATA, "rest/ReportDocumentResource/exportReceiptInZip").toPath()), opened.readAllBytes());
        }
    }

    /** Pay Now once the gateway's settings have come; returns the payment tabs screen. */
    private Activity payNow(Activity fees) throws Exception {
        // Pay Now is tapped only after the gateway settings request has gone out, because the tap
        // checks those settings; the inactive-gateway tests are refused at this point. The dues
        // request marks the move to the payment screen.
        waitUntil("the gateway settings", () -> server.last("/findByEnvironmentAndAcedemyLocationId") != null);
        settle();
        fees.findViewById(R.id.tvPaynow).performClick();
        waitUntil("the dues", () -> server.last("/gridDataBillAdjustmentForOnlinePayment") != null);
        settle();
        return next(fees);
    }

    private static View page(Activity tabs, Class<? extends Fragment> type) {
        // Returns the root view of the first attached fragment of the given class, and fails the
        // test when there is none.
        for (Fragment f : ((AppCompatActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Accepts the terms and waits for the gateway stand-in's answer. */
    private void agreeAndPay(View page) {
        // Pay Now first shows a terms dialog, and its positive button accepts the terms and starts
        // the gateway call.
        page.findViewById(R.id.btnPayNow).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The gateway ends with a cancelled transaction, so none of the three later calls may have
        // been made.
        waitUntil("the gateway's answer", () -> toastTexts().contains(string(R.string.transaction_cancelled)));
        settle();
        assertNull(server.last("/updateOnlinePaymentMasterTransactionStatus"));
        assertNull(server.last("/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId"));
        assertNull(server.last("/updateMobilePaymentData.php"));
    }

    @Test
    public void payByBillWithAPartAmountEndsUnpaidAtTheGateway() throws Exception {
        Activity tabs = payNow(openFees(PAY_NOW, PAY_TABS, UNTICK));
        View bills = page(tabs, BillsFragment.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        waitUntil("the bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Both bills start ticked, so the payable amount is their sum: 1,500.00 on bill 11 plus
        // 700.00 on bill 13 gives 2,200.00.
        assertEquals("2,200.00", text(bills, R.id.tvForPayableAmount));
        layout(list);
        // Keeps row 1's view so its edit icon can be reached after the taps.
        View transport = list.findViewHolderForAdapterPosition(1).itemView;
        // Tapping row 1 unticks it, giving 2,200 − 700 = 1,500; a second tap ticks it again.
        tapRow(list, 1);
        assertEquals("1,500.00", text(bills, R.id.tvForPayableAmount));
        tapRow(list, 1);
        assertEquals("2,200.00", text(bills, R.id.tvForPayableAmount));
        transport.findViewById(R.id.ivEdit).performClick();
        Dialog partAmount = ShadowDialog.getLatestDialog();
        ((EditText) partAmount.findViewById(R.id.etAmount)).setText("300");
        partAmount.findViewById(R.id.btnDone).performClick();
        // A part amount of 300 replaces the row's 700, so the payable becomes 1,500 + 300 = 1,800.
        assertEquals("1,800.00", text(bills, R.id.tvForPayableAmount));

        agreeAndPay(bills);
        // The bill-level request carries the total and one entry per bill: bill 11 paid in full,
        // and bill 13 with 300 paid and 700 − 300 = 400 left.
        JSONObject sent = new JSONObject(server.last("/createAtBillLevel").body);
        assertEquals(1800.0, sent.getDouble("receiptAmount"), 0.001);
        JSONArray payments = sent.getJSONArray("onlinePayments");
        assertEquals(11, payments.getJSONObject(0).getInt("billId"));
        assertEquals(1500.0, payments.getJSONObject(0).getDouble("adjustedAmount"), 0.001);
        assertEquals(13, payments.getJSONObject(1).getInt("billId"));
        assertEquals(300.0, payments.getJSONObject(1).getDouble("adjustedAmount"), 0.001);
        assertEquals(400.0, payments.getJSONObject(1).getDouble("balanceAmount"), 0.001);
    }

    @Test
    public void aPartAmountAboveTheBalanceIsRefused() throws Exception {
        Activity tabs = payNow(openFees(PAY_NOW, PAY_TABS, UNTICK));
        View bills = page(tabs, BillsFragment.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        waitUntil("the bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        View transport = list.findViewHolderForAdapterPosition(1).itemView;
        // Unticking and ticking row 1 leaves the payable at 2,200, as in the test above.
        tapRow(list, 1);
        tapRow(list, 1);
        transport.findViewById(R.id.ivEdit).performClick();
        Dialog partAmount = ShadowDialog.getLatestDialog();
        ((EditText) partAmount.findViewById(R.id.etAmount)).setText("900");
        partAmount.findViewById(R.id.btnDone).performClick();
        // 900 is above row 1's balance of 700, so Done keeps the dialog open and the payable stays
        // unchanged.
        assertTrue(partAmount.isShowing());
        assertEquals("2,200.00", text(bills, R.id.tvForPayableAmount));
    }

    @Test
    public void payByFeeHeadEndsUnpaidAtTheGateway() throws Exception {
        // With no pending bills only the fee-head page is left, so the tab strip is hidden.
        server.answer("/rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment", 200, "{\"rows\":[]}");
        Activity tabs = payNow(openFees(PAY_NOW, PAY_TABS));
        assertEquals(View.GONE, tabs.findViewById(R.id.llTabs).getVisibility());
        View heads = page(tabs, FeeHeadFragment.class);
        RecyclerView list = heads.findViewById(R.id.recyclerView);
        waitUntil("the fee heads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The two fee heads add up to 1,500.00.
        assertEquals("1,500.00", text(heads, R.id.tvForPayableAmount));

        agreeAndPay(heads);
        // Fee-head payment posts to onlinePaymentMaster/create with one entry per fee head, keyed
        // by billFeePlanRuleStageId; the second head carries 300 of the 1,500.
        JSONObject sent = new JSONObject(server.last("/onlinePaymentMaster/create").body);
        assertEquals(1500.0, sent.getDouble("receiptAmount"), 0.001);
        JSONArray payments = sent.getJSONArray("onlinePayments");
        assertEquals(41, payments.getJSONObject(0).getInt("billFeePlanRuleStageId"));
        assertEquals(300.0, payments.getJSONObject(1).getDouble("adjustedAmount"), 0.001);
    }

    @Test
    public void payOnTheSingleScreenEndsUnpaidAtTheGateway() throws Exception {
        Activity fees = openFees(PAY_NOW);
        waitUntil("the gateway settings", () -> server.last("/findByEnvironmentAndAcedemyLocationId") != null);
        settle();
        fees.findViewById(R.id.tvPaynow).performClick();
        // Without PAY_TABS the tap opens MakePaymentActivity2 directly, so payNow's dues wait does
        // not apply here.
        Activity pay = next(fees);
        assertEquals(MakePaymentActivity2.class, pay.getClass());
        // rlBottom shows once the dues have arrived.
        waitUntil("the dues", () -> pay.findViewById(R.id.rlBottom).getVisibility() == View.VISIBLE);
        settle();
        View screen = pay.findViewById(android.R.id.content);
        // This screen shows the raw double, 2200.0, not the grouped form used by the tabbed
        // screen.
        assertEquals("2200.0", text(screen, R.id.tvForPayableAmount));

        agreeAndPay(screen);
        // The single screen also posts at bill level, and its checksum request carries the order
        // id.
        assertEquals(2200.0, new JSONObject(server.last("/createAtBillLevel").body).getDouble("receiptAmount"), 0.001);
        assertTrue(server.last("/generateChecksum.php").query.contains("ORDER_ID=AcmeOrder501"));
    }

    @Test
    public void payIsRefusedWhileTheGatewayIsNotActive() throws Exception {
        // An inactive gateway in the settings answer makes the Pay Now tap show the admin alert.
        server.answer("/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId", 200,
                "{\"environment\":\"STAGING\",\"isActive\":false}");
        Activity fees = openFees(PAY_NOW, PAY_TABS);
        waitUntil("the gateway settings", () -> server.last("/findByEnvironmentAndAcedemyLocationId") != null);
        settle();
        fees.findViewById(R.id.tvPaynow).performClick();
        assertEquals(string(R.string.payment_settings_not_configured_kindly_contact_the_admin), alertMessage());
        settle();
        // No dues are requested after the refusal.
        assertNull(server.last("/findPendindBillDetailsForOnlinePayment"));
    }

    @Test
    public void payFromTheInvoiceListIsRefusedWhileTheGatewayIsNotActive() throws Exception {
        server.answer("/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId", 200,
                "{\"environment\":\"STAGING\",\"isActive\":false}");
        Activity fees = openFees(PAY_NOW);
        fees.findViewById(R.id.llBilled).performClick();
        Activity invoices = next(fees);
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        waitUntil("the invoices", () -> list.getAdapter() != null);
        settle();
        // Here the pay button is on the invoice list. The loop drains every started intent to
        // confirm that none of them opened MakePaymentActivity2.
        invoices.findViewById(R.id.btnForSelectOrCancel).performClick();
        assertEquals(string(R.string.payment_settings_not_configured_kindly_contact_the_admin), alertMessage());
        Intent started;
        while ((started = shadowOf(invoices).getNextStartedActivity()) != null) {
            assertFalse(String.valueOf(started.getComponent()).contains("MakePaymentActivity2"));
        }
    }

    @Test
    public void nothingDueShowsNoInvoicesDue() throws Exception {
        // With both dues answers empty, the tap ends in the no-invoices-due alert. The test waits
        // for that alert because it comes only after the dues calls.
        server.answer("/rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment", 200, "{\"rows\":[]}");
        server.answer("/rest/billHeader/gridDataBillAdjustmentForOnlinePayment", 200, "{\"rows\":[]}");
        Activity fees = openFees(PAY_NOW, PAY_TABS);
        waitUntil("the gateway settings", () -> server.last("/findByEnvironmentAndAcedemyLocationId") != null);
        settle();
        fees.findViewById(R.id.tvPaynow).performClick();
        waitUntil("the alert", () -> string(R.string.no_invoices_due).equals(alertMessage()));
    }

    @Test
    public void aServerErrorLeavesTheTotalsHidden() throws Exception {
        server.answer("/rest/billFeePlanRuleStage/findAllStudentPendingBillDetails", 500, "{\"message\":\"down\"}");
        // openTile is called directly because openFees waits for llBilled to show, which never
        // happens after this failure. The failing bills call also stops the receipts call that
        // would otherwise follow.
        Activity fees = openTile(FEES);
        waitUntil("the bills call", () -> server.last("/findAllStudentPendingBillDetails") != null);
        settle();
        assertEquals(View.GONE, fees.findViewById(R.id.llBilled).getVisibility());
        assertNull(server.last("/findAllPaymentReceivedFromStudent"));
    }
}
