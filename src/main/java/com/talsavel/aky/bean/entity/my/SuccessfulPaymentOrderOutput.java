package com.talsavel.aky.bean.entity.my;

/**
 * 支付订单回调结果
 */
public class SuccessfulPaymentOrderOutput {
}
