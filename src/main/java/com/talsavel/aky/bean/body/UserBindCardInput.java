package com.talsavel.aky.bean.body;

/**
 * 用户绑定卡号入参
 */
public class UserBindCardInput {
}
