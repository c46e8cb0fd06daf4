/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (not served on Maven Central): a small RecyclerView
 * adapter with the members this app calls, under the names its callers use. Items, one optional
 * footer, an empty view shown while there are no items, item clicks, long clicks and child clicks.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.e.b;
import com.chad.library.adapter.base.e.d_2;
import com.chad.library.adapter.base.e.f;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_EMPTY = 2;

    private final int layoutResId;
    private List<T> data;
    private View footerView;
    private int emptyLayoutResId;
    private d_2 itemClickListener;
    private f itemLongClickListener;
    private b itemChildClickListener;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** Fills one item's views. */
    protected abstract void convert(@NonNull VH holder, T item);

    /** Replaces the items. */
    public void Z(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Sets the footer shown after the items. */
    public void e(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    /** Sets the layout shown while there are no items. */
    public void W(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void e0(d_2 listener) {
        itemClickListener = listener;
    }

    public void g0(f listener) {
        itemLongClickListener = listener;
    }

    public void b0(b listener) {
        itemChildClickListener = listener;
    }

    /** Views of each item, by id, whose taps go to the child click listener. */
    public void c(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return data.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return TYPE_EMPTY;
        return position < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (footerView.getParent() != null) ((ViewGroup) footerView.getParent()).removeView(footerView);
            return new BaseViewHolder(footerView);
        }
        int layout = viewType == TYPE_EMPTY ? emptyLayoutResId : layoutResId;
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        if (viewType == TYPE_ITEM) bindListeners(holder);
        return holder;
    }

    private void bindListeners(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && itemClickListener != null) itemClickListener.a(this, v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && itemLongClickListener != null && itemLongClickListener.a(this, v, position);
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && itemChildClickListener != null) itemChildClickListener.a(this, v, position);
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) convert((VH) holder, data.get(position));
    }
}
