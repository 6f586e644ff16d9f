// Stand-in for the Paytm PG SDK's PaytmOrder (com.paytm.pgsdk), which no registry here serves: the
// order parameters (MID, ORDER_ID, CUST_ID, TXN_AMOUNT, CHECKSUMHASH, ...) for one transaction.
package com.paytm.pgsdk;

import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(Map<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
