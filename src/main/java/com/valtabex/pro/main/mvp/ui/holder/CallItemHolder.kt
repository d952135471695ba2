/*
 * Binds a compact call row that shows only a CallHistoryEntity's time and duration text, finding
 * its views through findViewById getters on every access.
 */
package com.valtabex.pro.main.mvp.ui.holder

import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import com.valtabex.pro.R
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity
import com.valtabex.pro.main.mvp.ui.widget.adapter.BaseViewHolder

class CallItemHolder(p: ViewGroup)
    : BaseViewHolder<CallHistoryEntity>(p, R.layout.item_call) {
    private val tv_call_time: TextView get() = itemView.findViewById(R.id.tv_call_time)
    private val tv_call_during: TextView get() = itemView.findViewById(R.id.tv_call_during)
    private val tv_item_decoration: View get() = itemView.findViewById(R.id.tv_item_decoration)
    override fun bindData(data: CallHistoryEntity) {
        with(itemView) {
            tv_call_time.text = data.time
            tv_call_during.text = data.timeDuring
            // Visibility is set in both branches, GONE for realPosition 0 and VISIBLE otherwise,
            // so a reused row always shows the state for its current position.
            tv_item_decoration.visibility = if(realPosition == 0) View.GONE else View.VISIBLE
        }
    }
}
