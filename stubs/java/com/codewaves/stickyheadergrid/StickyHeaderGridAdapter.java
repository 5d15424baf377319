// Stand-in for StickyHeaderGrid (not served by Maven Central): an adapter of sections, each a header followed by its items, in one flat list.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    public boolean isSectionHeaderSticky(int section) {
        return true;
    }

    public int getAdapterPositionSection(int position) {
        for (int section = 0, start = 0; section < getSectionCount(); section++) {
            start += 1 + getSectionItemCount(section);
            if (position < start) return section;
        }
        return -1;
    }

    public int getItemSectionOffset(int section, int position) {
        int start = 0;
        for (int s = 0; s < section; s++) start += 1 + getSectionItemCount(s);
        return position - start - 1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) count += 1 + getSectionItemCount(section);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getAdapterPositionSection(position);
        return getItemSectionOffset(section, position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and item holders are always created with type 0 here, and the adapter has no
        // per-section view types, unlike StickyHeaderGrid, which passes the header or item type
        // chosen for each section.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemSectionOffset(section, position);
        if (offset < 0) onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        else onBindItemViewHolder((ItemViewHolder) holder, section, offset);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
