/*
 * Renders a contact list as grouped rows, binding each ContactItem to the item_contact layout. A
 * parallel array of group titles decides, for each row, whether a section header appears and
 * whether a divider follows, by comparing the row's title with its neighbours' titles.
 */
package com.dorrarex.taoxi_library.invite_friends;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ContactItem;
import com.dorrarex.taoxi_library.databinding.ItemContactBinding;

public class InviteFriendsAdapter extends BaseRecyclerViewAdapter<ContactItem> {

    /**
     * Group title for each row, indexed by adapter position, so its order must match the item
     * order. It needs an entry for every bound position, or the lookups below throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public InviteFriendsAdapter(String[] titles){
        this.titles =titles;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_contact);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ContactItem,ItemContactBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        /**
         * Example with titles A, A, B: row 0 shows header A and a divider, row 1 hides both, and
         * row 2 shows header B with no divider because it is last. A null title never equals a
         * neighbour, so it gets a header and no divider.
         */
        @Override
        public void onBindViewHolder(final ContactItem contactItem, final int position) {
            binding.setBean(contactItem);
            // Section header is shown only for the first item of each title group
            String s = titles[position];
            if (position>0){
                String s1 = titles[position - 1];
                if (s != null && s.equals(s1)) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(s);
                }
            }else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(s);
            }

            // Divider is drawn only between items of the same title group
            if ((position+1)==titles.length){
                binding.line.setVisibility(View.GONE);
            }else {
                String s1 = titles[position + 1];
                if (s != null && s.equals(s1)) {
                    binding.line.setVisibility(View.VISIBLE);
                } else {
                    binding.line.setVisibility(View.GONE);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked when the click happens, so clicks made before a
                    // listener is set do nothing.
                    if (listener!=null){
                        listener.onClick(contactItem,position);
                    }
                }
            });
        }
    }
}
