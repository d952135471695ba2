/*
 * Forwards a debounced click to SearchFragment.OnClick with the clicked view.
 * DebouncingOnClickListener ignores repeat clicks that arrive too close together and runs doClick
 * in place of onClick.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFragmentClickListener extends DebouncingOnClickListener {
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchFragmentClickListener(SearchFragment_ViewBinding searchfragment_viewbinding, SearchFragment searchfragment)
    {
        binding = searchfragment_viewbinding;
        fragment = searchfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
