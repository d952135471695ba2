package com.valtabex.pro.main.mvp.ui.listener;

import com.valtabex.pro.main.app.billing.BillingCallback;

/**
 * What the chat's purchase dialogs (recharge, too few coins, become VIP) call back on their
 * screen: purchase(SkuDetails) with the product the user picked.
 */
public interface DialogActionListener extends BillingCallback {
}
