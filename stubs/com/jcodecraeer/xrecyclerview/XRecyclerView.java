// Stand-in for the XRecyclerView library (not served): a RecyclerView whose adapter is shown after a
// pull-to-refresh row (position 0, empty while refreshing is off) and the header views added to it.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    /** The refresh row stays an empty row here: it never pulls. */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /** There is no load-more footer here. */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new Wrapper(adapter));
    }

    /** The refresh row and the headers come first, each a view type of its own (-1, -2, ...). */
    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        Wrapper(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int offset() {
            return 1 + headers.size();
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? -1 - position : inner.getItemViewType(position - offset());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < 0) {
                View view = viewType == -1 ? new View(parent.getContext()) : headers.get(-2 - viewType);
                if (viewType == -1) {
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                }
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= offset()) {
                inner.onBindViewHolder(holder, position - offset());
            }
        }
    }
}
