package com.valtabex.pro.main.mvp.ui.widget.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list adapter under every list: item positions leave the headers out. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerArrayAdapterTest {

    static class Holder extends BaseViewHolder<String> {
        Holder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
        }

        @Override
        public void bindData(String model) {
            ((TextView) itemView).setText(model + "@" + getRealPosition());
        }
    }

    @Test
    public void itemsAreBoundAndClickedByTheirOwnPosition() {
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(null) {
            @Override
            public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                return new Holder(parent);
            }
        };
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(clicked::add);
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return new TextView(parent.getContext());
            }

            @Override
            public void onBindView(View headerView) {
                ((TextView) headerView).setText("header");
            }
        });
        adapter.addAll(Arrays.asList("a", "c"));
        adapter.insert("b", 1);
        adapter.remove(0);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(Arrays.asList("b", "c"), adapter.getAllData());
        assertEquals(3, list.getChildCount());
        assertEquals("header", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("b@0", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("c@1", ((TextView) list.getChildAt(2)).getText().toString());
        list.getChildAt(2).performClick();
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }
}
