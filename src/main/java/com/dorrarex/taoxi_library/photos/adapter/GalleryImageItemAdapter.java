/*
 * Shows the image cells of one gallery group in a grid and switches each cell between plain click
 * handling and selection mode, where selection mode is read from a GalleryCheckBoxUtil. The outer
 * adapter must call setCheckBoxUtil and setImageVo before binding, because every bound layout and
 * click handler reads both fields. A long click turns selection mode on and checks the pressed
 * cell. While selection mode is on, a click toggles the cell's checkbox and reports it; otherwise
 * the click goes to the plain item listener.
 */
package com.dorrarex.taoxi_library.photos.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;
import com.dorrarex.taoxi_library.databinding.ItemGalleryImageBinding;
import com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil;
import com.dorrarex.taoxi_library.photos.listener.OnImageItemCheckedChangeListener;

public class GalleryImageItemAdapter extends BaseRecyclerViewAdapter<GalleryImageItemVo> {

    /**
     * Shared selection-mode and select-all flags for this grid; the outer adapter passes in one
     * instance that it also gives to every other group's grid.
     */
    private GalleryCheckBoxUtil checkBoxUtil;

    /**
     * The group these cells belong to; checked-change callbacks report it alongside the item, and
     * a long click resets its check count.
     */
    private GalleryImageVo imageVo;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_gallery_image);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GalleryImageItemVo,ItemGalleryImageBinding> {

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GalleryImageItemVo imageItem, int position) {
            binding.setImageItemVo(imageItem);
            binding.setCheckBoxUtil(getCheckBoxUtil());
            binding.setImageVo(imageVo);
            // The branch is picked at click time rather than at bind time, so a cell bound before
            // selection mode started still toggles once the mode is on.
            itemView.setOnClickListener(view -> {
                if (getShowCheckBox()){
                    binding.itemGalleryImageCheckbox.setChecked(!binding.itemGalleryImageCheckbox.isChecked());
                    if (checkedChangeListener !=null){
                        checkedChangeListener.onImageItemCheckedChange(imageVo,imageItem,binding.itemGalleryImageCheckbox.isChecked());
                    }
                }else if (listener!=null){
                    listener.onClick(imageItem,position);
                }
            });
            // Mirrors the checkbox into the item's isChecked observable, so both the toggle on
            // click and the forced check on long click update the model.
            binding.itemGalleryImageCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> imageItem.isChecked.set(isChecked));
            itemView.setOnLongClickListener(view -> {
                // A long click only has an effect when selection mode is off; once it is on, long
                // clicks are consumed and do nothing.
                if (!getShowCheckBox()){
                    setShowCheckBox(true);
                    binding.itemGalleryImageCheckbox.setChecked(true);
                    // The count is set to 1 rather than incremented, matching the single cell just
                    // checked as selection mode begins.
                    imageVo.setCheckCount(1);
                    if (onItemLongClickListener!=null){
                        onItemLongClickListener.onLongClick(imageItem,position);
                    }
                }
                return true;
            });
        }
    }

    private OnImageItemCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(OnImageItemCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    private void setShowCheckBox(boolean show){
        checkBoxUtil.isShowCheckBox.set(true);
    }

    private boolean getShowCheckBox(){
        // A missing util is treated as selection mode off, so clicks go to the plain item
        // listener.
        return checkBoxUtil==null?false:checkBoxUtil.isShowCheckBox.get();
    }

    public GalleryCheckBoxUtil getCheckBoxUtil() {
        return checkBoxUtil;
    }

    public void setCheckBoxUtil(GalleryCheckBoxUtil checkBoxUtil) {
        this.checkBoxUtil = checkBoxUtil;
    }

    public void setImageVo(GalleryImageVo imageVo) {
        this.imageVo = imageVo;
    }
}
