/*
 * Adapter that lays out header views first, then the inner adapter's items, then the footer views,
 * and maps each wrapper position to one of these. Headers and footers come from SparseArrays
 * shared with XRecyclerView and get reserved negative view types, so onCreateViewHolder wraps them
 * in WrapperViewHolder; other positions and view types go to the inner adapter with the header
 * count subtracted. Grid and staggered-grid layouts are made to give header and footer rows the
 * full width.
 */
package com.peldelor.uikit.xrecycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with XRecyclerView, which adds or replaces entries in these same arrays.
     */
    private SparseArray<View> headers;
    private SparseArray<View> footers;
    /**
     * May be null, in which case only headers and footers are counted and data observers are not
     * registered.
     */
    private RecyclerView.Adapter innerAdapter;
    
    public WrapperAdapter(SparseArray<View> headers, SparseArray<View> footers, RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        this.headers = headers;
        this.footers = footers;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public boolean isHeaderPosition(int position) {
        // Headers occupy positions 0 to headers.size() - 1.
        if (position >= 0 && position < headers.size()) {
            return true;
        } else {
            return false;
        }
    }

    public int getFooterCount() {
        return footers.size();
    }

    public boolean isFooterPosition(int position) {
        // Footers are the last footers.size() positions; e.g. 1 header, 20 items and 1 footer give
        // 22 positions, and only position 21 is a footer.
        if (position < getItemCount() && position >= getItemCount() - footers.size()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        if (innerAdapter != null) {
            return getHeaderCount() + getFooterCount() + innerAdapter.getItemCount();
        } else {
            return getHeaderCount() + getFooterCount();
        }
    }

    @Override
    public long getItemId(int position) {
        // Headers, footers and positions past the inner items get -1, RecyclerView's NO_ID.
        if (innerAdapter != null && position >= getHeaderCount()) {
            int adjPosition = position - getHeaderCount();
            int adapterCount;
            adapterCount = innerAdapter.getItemCount();
            if (adjPosition < adapterCount) {
                return innerAdapter.getItemId(adjPosition);
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // -5 and -3 are reserved for the first header and the footers; each other header uses
        // Integer.MIN_VALUE plus its position. Inner view types with these values would be routed here.
        if (position == 0) {
            return -5;
        }
        if (isHeaderPosition(position)) {
            return Integer.MIN_VALUE + position;
        }
        if (isFooterPosition(position)) {
            return -3;
        }
        // Remaining positions map into the inner adapter by subtracting the header count; e.g.
        // with 1 header, position 5 is inner item 4.
        int adjPosition = position - getHeaderCount();
        int adapterCount;
        if (innerAdapter != null) {
            adapterCount = innerAdapter.getItemCount();
            if (adjPosition < adapterCount) {
                return innerAdapter.getItemViewType(adjPosition);
            }
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Only a GridLayoutManager already set when the adapter attaches gets this lookup; a
            // manager set afterwards keeps its own.
            gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, (GridLayoutManager) manager));
        }
    }

    @Override
    @Deprecated
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header positions are skipped, and footer positions give an adjPosition at or past the
        // inner count, so only inner items reach the inner adapter.
        if (!isHeaderPosition(position)) {
            int adjPosition = position - getHeaderCount();
            int adapterCount;
            if (innerAdapter != null) {
                adapterCount = innerAdapter.getItemCount();
                if (adjPosition < adapterCount) {
                    innerAdapter.onBindViewHolder(holder, adjPosition);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The payload variant uses the same position mapping as the two-argument one.
        if (!isHeaderPosition(position)) {
            int adjPosition = position - getHeaderCount();
            int adapterCount;
            if (innerAdapter != null) {
                adapterCount = innerAdapter.getItemCount();
                if (adjPosition < adapterCount) {
                    innerAdapter.onBindViewHolder(holder, adjPosition, payloads);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -5 maps to header key 0; other header types carry their position as an offset from
        // Integer.MIN_VALUE, e.g. MIN_VALUE + 1 returns headers.get(1).
        if (viewType == -5) {
            return new WrapperViewHolder(this, headers.get(0));
        } else if (viewType > Integer.MIN_VALUE && viewType < Integer.MIN_VALUE + headers.size()) {
            return new WrapperViewHolder(this, headers.get(viewType - Integer.MIN_VALUE));
        } else if (viewType == -3) {
            // The footer type builds its holder from key 0, the only key XRecyclerView stores
            // footers under.
            return new WrapperViewHolder(this, footers.get(0));
        } else {
            // Everything else is an inner view type and needs a non-null inner adapter.
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so header and footer items are made full span as
        // they appear.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (isHeaderPosition(holder.getLayoutPosition()) || isFooterPosition(holder.getLayoutPosition())) {
                StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                staggeredGridLayoutParams.setFullSpan(true);
            }
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The RecyclerView listens to the wrapper; WrapperDataObserver relays the inner adapter's
        // changes with their positions shifted past the headers.
        if (innerAdapter != null) {
            super.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Same null check as registration, keeping the two paired.
        if (innerAdapter != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }
}
