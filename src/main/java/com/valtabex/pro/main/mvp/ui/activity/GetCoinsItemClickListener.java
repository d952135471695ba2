package com.valtabex.pro.main.mvp.ui.activity;

import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

/**
 * Starts the purchase of a tapped coin product.
 */
class GetCoinsItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final GetCoinsActivity activity;

    GetCoinsItemClickListener(GetCoinsActivity getcoinsactivity) {
        this.activity = getcoinsactivity;
    }

    @Override
    public void onItemClick(int i) {
        // Negative positions are ignored, so getItem is never called with them.
        if (i >= 0) {
            Product product = (Product)activity.adapter.getItem(i);
            // Products without SkuDetails are skipped and no purchase starts.
            if (product.getSkuDetails() != null)
                BillingHelper.CoinRecorderHolder.getInstance().purchase(product.getSkuDetails());
        }
    }
}
