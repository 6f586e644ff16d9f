package com.oblaro.academiaaus.utils;

import com.oblaro.academiaaus.helpers.enums.ClientType;
import com.oblaro.academiaaus.helpers.enums.PaymentCurrencyType;
import com.oblaro.academiaaus.helpers.enums.PaymentGateway;

/**
 * Build switches. Each Boolean in the chain copies the one before it.
 */
public class Flags {
    public static final Boolean COLOR_FLAG = true;
    /**
     * CHECK_VERSION, ENABLE_PAYTM_PRODUCTION and IS_APP_LIVE all follow COLOR_FLAG, so changing
     * COLOR_FLAG flips all four together.
     */
    public static final Boolean CHECK_VERSION = COLOR_FLAG;
    public static final Boolean ENABLE_PAYTM_PRODUCTION = CHECK_VERSION;//To make it production make it true, to make it staging make it false
    public static final Boolean IS_APP_LIVE = ENABLE_PAYTM_PRODUCTION;//To make it live put it true, to make it testing put false
    public static final Boolean ENABLE_PERMISSION = false;

    // To make new dashboard true else false
    public static final Boolean NEW_DASHBOARD = ENABLE_PERMISSION;

    // Please set client type from here
    public static final ClientType clientType = ClientType.NONE;

    // Please set payment gateway type from here
    public static final PaymentGateway paymentGateway = PaymentGateway.PAYTM;

    // Please set payment currency type from here
    public static final PaymentCurrencyType paymentCurrencyType = PaymentCurrencyType.INR;
}
