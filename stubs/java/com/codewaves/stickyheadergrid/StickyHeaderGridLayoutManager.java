// Stand-in for StickyHeaderGrid (not served by Maven Central): a grid where each section header takes a whole row (headers scroll with the list).
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Headers get a full row through the span lookup but scroll away, while in StickyHeaderGrid the
 * current section's header stays pinned at the top.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    private RecyclerView.Adapter<?> adapter;
    private int headerBottomOverlapMargin;

    public StickyHeaderGridLayoutManager(int spanCount) {
        super(null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter instanceof StickyHeaderGridAdapter && adapter.getItemViewType(position) == StickyHeaderGridAdapter.TYPE_HEADER
                        ? getSpanCount() : 1;
            }
        });
    }

    public void setHeaderBottomOverlapMargin(int margin) {
        headerBottomOverlapMargin = margin;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }
}
