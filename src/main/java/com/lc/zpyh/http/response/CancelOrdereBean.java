package com.lc.zpyh.http.response;

/**
 * Reply of CancelOrdereApi (app/orderSheet/cancelOrder) as parsed by OrderDetailsActivity, which
 * reads nothing from it.
 */
public class CancelOrdereBean {
}
