/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): the item long click listener; true when the press is consumed. */
package com.chad.library.adapter.base.e;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface f {
    boolean a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
