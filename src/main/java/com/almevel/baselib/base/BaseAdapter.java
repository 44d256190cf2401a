package com.almevel.baselib.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are ViewBindings. Written in Java so that the holder's binding
 * is reachable both as {@code holder.binding} and as {@code holder.getBinding()}.
 * Child views registered with {@link #addOnClickListener(int)} inside {@link #onItemView} report
 * their clicks to the {@link OnItemChildClickListener}; a click on the row goes to the
 * {@link OnItemClickListener}.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewBindHolder> {

    private final List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    /** The holder being bound while onItemView runs, for addOnClickListener. */
    private ViewBindHolder bindingHolder;

    public abstract ViewBinding onCreateViewBinding(@NonNull ViewGroup parent, int viewType);

    public abstract void onItemView(@NonNull ViewBindHolder holder, int position, T item);

    @NonNull
    @Override
    public ViewBindHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewBindHolder(onCreateViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewBindHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
        bindingHolder = holder;
        try {
            onItemView(holder, position, data.get(position));
        } finally {
            bindingHolder = null;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Wires a click on the view with this id, in the row being bound, to the item-child listener.
     * Call it from onItemView.
     */
    public void addOnClickListener(@IdRes int viewId) {
        final ViewBindHolder holder = bindingHolder;
        if (holder == null) {
            return;
        }
        View view = holder.itemView.findViewById(viewId);
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (onItemChildClickListener != null) {
                onItemChildClickListener.onItemChildClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    /** Replaces the items with a copy of the given list (null clears them). */
    public void setNewData(List<T> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void addOneData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener l) {
        onItemChildClickListener = l;
    }

    public static class ViewBindHolder extends RecyclerView.ViewHolder {
        private final ViewBinding binding;

        public ViewBindHolder(@NonNull ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull ViewBindHolder holder, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(@NonNull View view, @NonNull ViewBindHolder holder, int position);
    }
}
