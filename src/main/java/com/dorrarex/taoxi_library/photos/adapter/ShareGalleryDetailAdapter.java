/*
 * Lists gallery groups, each drawn as a nested three-column grid backed by its own
 * GalleryImageItemAdapter, optionally preceded by a single face header row once a FaceItem is set.
 * One GalleryCheckBoxUtil is owned here and handed to every group's binding and inner adapter, so
 * the selection-mode, select-all and isJianBao flags are shared by all groups. When the header
 * exists, every position is shifted by one: the item count adds it, binding maps back to a data
 * index, and group clicks subtract it. Image clicks from the inner grids pass back through the
 * group holder to OnImageItemStatusListener, while checkbox changes go straight to
 * checkedChangeListener.
 */
package com.dorrarex.taoxi_library.photos.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.FaceItem;
import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;
import com.dorrarex.taoxi_library.databinding.ItemGalleryImageDetailBinding;
import com.dorrarex.taoxi_library.databinding.ItemSubFaceSearchBinding;
import com.dorrarex.taoxi_library.face_search.OnFaceSearchItemClickListener;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.listeners.OnItemLongClickListener;
import com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil;
import com.dorrarex.taoxi_library.photos.listener.OnImageItemCheckedChangeListener;
import com.dorrarex.taoxi_library.photos.listener.OnImageItemStatusListener;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.Iterator;
import java.util.List;

public class ShareGalleryDetailAdapter extends BaseRecyclerViewAdapter<GalleryImageVo> {

    /**
     * View types returned by getItemViewType and used in onCreateViewHolder to choose between the
     * face header holder and the group holder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private FaceItem faceItem;

    /**
     * Created once per adapter, so its flags outlive rebinding and are the same object seen by
     * every inner grid.
     */
    private GalleryCheckBoxUtil checkBoxUtil = new GalleryCheckBoxUtil();

    private int parentPosition;

    public void setOnFaceSearchItemClickListener(OnFaceSearchItemClickListener onFaceSearchItemClickListener) {
        this.onFaceSearchItemClickListener = onFaceSearchItemClickListener;
    }

    private OnFaceSearchItemClickListener onFaceSearchItemClickListener;

    @Override
    public int getItemViewType(int position) {
        // The header can only sit at position 0, and only while a face item is set; every other
        // row is a group.
        return faceItem != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    /**
     * A null argument is ignored, so nothing here removes a header once it is set. A header
     * already shown is changed in place rather than inserted again.
     */
    public void setFaceItem(FaceItem faceItem) {
        if (faceItem != null) {
            boolean hadHeader = this.faceItem != null;
            this.faceItem = faceItem;
            if (hadHeader) notifyItemChanged(0); else notifyItemInserted(0);
        }
    }

    @Override
    public int getItemCount() {
        // With 4 groups and a header this returns 5; without a header it returns 4.
        return faceItem == null ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Maps an adapter position to a data index. For example, with a header, position 3 binds
        // data.get(2), and position 0 binds the face item instead.
        int position1 = position;
        if (faceItem != null) {
            position1 = position - 1;
            if (position == 0) {
                holder.onBindViewHolder(faceItem, position);
            } else {
                holder.onBaseBindViewHolder(data.get(position1), position1);
            }
        } else {
            holder.onBaseBindViewHolder(data.get(position1), position1);
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? new FaceItemViewHolder(parent, R.layout.item_sub_face_search)
                : new ViewHolder(parent, R.layout.item_gallery_image_detail);
    }

    class FaceItemViewHolder extends BaseRecyclerViewHolder<FaceItem, ItemSubFaceSearchBinding> {
        public FaceItemViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(FaceItem faceItem, int position) {
            binding.setItem(faceItem);
            binding.tvName.setText(StringHelper.isText(faceItem.getNoteName())
                    ? faceItem.getNoteName() : "这是谁?");
            // An attention value of 0 shows one icon, and any other value shows the other.
            if (faceItem.getAttention() == 0) {
                binding.ivAttention.setImageResource(R.drawable.weixuanz);
            } else {
                binding.ivAttention.setImageResource(R.drawable.xin);
            }
            binding.ivAttention.setOnClickListener(view -> {
                // Both the icon and the name area report through the same callback, and the view
                // passed in tells the listener which one was tapped.
                onFaceSearchItemClickListener.onPhotoSubItemClick(binding.ivAttention, faceItem, parentPosition, position);
            });
            binding.layoutName.setOnClickListener(view -> {
                onFaceSearchItemClickListener.onPhotoSubItemClick(binding.layoutName, faceItem, parentPosition, position);
            });
        }
    }

    private OnImageItemStatusListener itemClickListener;

    public void setItemClickListener(OnImageItemStatusListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnImageItemCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(OnImageItemCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public boolean isShowCheckBox() {
        return checkBoxUtil.isShowCheckBox.get();
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        checkBoxUtil.isShowCheckBox.set(isShowCheckBox);
    }

    public boolean isSelectAll() {
        return checkBoxUtil.isSelectAll.get();
    }

    public void setIsSelectAll(boolean isSelectAll) {
        checkBoxUtil.isSelectAll.set(isSelectAll);
    }

    public void setIsJianBao(boolean isJianBao) {
        checkBoxUtil.isJianBao.set(isJianBao);
    }

    /**
     * 移除给定的图片项，并删除已为空的分组
     */
    public void removeImageItemVos(List<GalleryImageItemVo> imageItemVos) {
        if (imageItemVos != null && !imageItemVos.isEmpty()) {
            // Removes the picked items from every group, so items are matched through
            // GalleryImageItemVo equality, not by which group they came from.
            for (GalleryImageVo vo : getData()) {
                if (vo.getImageItems() != null) {
                    vo.getImageItems().removeAll(imageItemVos);
                }

            }
            // The case of a single group left with no items is cleared outright before the sweep
            // below.
            if (getData().size() == 1 && getData().get(0).getImageItems().size() == 0) {
                clear();
            }
            Iterator<GalleryImageVo> iterator = getData().iterator();
            while (iterator.hasNext()) {
                GalleryImageVo imageVo = iterator.next();
                // Drops every group that has become empty, so no header row is left for a group
                // with no images.
                if (imageVo.getImageItems().size() == 0) iterator.remove();
            }
            // A full refresh is used because any number of groups may have shrunk or disappeared
            // in one call.
            notifyDataSetChanged();
        }

    }

    class ViewHolder extends BaseRecyclerViewHolder<GalleryImageVo, ItemGalleryImageDetailBinding>
            implements OnItemClickListener<GalleryImageItemVo>, OnItemLongClickListener<GalleryImageItemVo> {

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GalleryImageVo imageVo, int position) {
            binding.setImageVo(imageVo);
            binding.setCheckBoxUtil(checkBoxUtil);
            binding.itemImageGalleryShow.setFocusable(false);
            // A new three-column layout manager is set on each bind, so the inner grid's layout
            // state does not carry over between groups.
            binding.itemImageGalleryShow.setLayoutManager(new GridLayoutManager(context, 3));
            binding.itemImageSelect.setOnClickListener(v -> {
                // Flips the group's own select-all flag first, then reports the group so the
                // listener can act on the new value.
                imageVo.isSelectAll.set(!imageVo.isSelectAll.get());
                checkedChangeListener.onGalleryItemCheckedChange(imageVo);
            });
            // A fresh inner adapter is built on every bind and filled from the group's current
            // items, so changes made in removeImageItemVos appear after a refresh.
            GalleryImageItemAdapter imageItemAdapter = new GalleryImageItemAdapter();
            imageItemAdapter.addAll(imageVo.getImageItems());
            // Passing the adapter-wide util ties every grid to one selection mode; a long click in
            // any group turns it on for all of them.
            imageItemAdapter.setCheckBoxUtil(checkBoxUtil);
            imageItemAdapter.setImageVo(imageVo);
            binding.itemImageGalleryShow.setAdapter(imageItemAdapter);
            // This holder receives the inner grid's clicks so it can add the group's index before
            // forwarding them.
            imageItemAdapter.setOnItemClickListener(this);
            imageItemAdapter.setOnItemLongClickListener(this);
            imageItemAdapter.setCheckedChangeListener(checkedChangeListener);

        }

        @Override
        public void onClick(GalleryImageItemVo galleryImageItemVo, int position) {
            if (itemClickListener != null) {
                // The group index removes the header offset. For example, with a header, a group
                // at layout position 2 is reported as group 1, along with the image's index inside
                // that group.
                itemClickListener.onImageItemClilck(galleryImageItemVo,
                        faceItem == null ? getLayoutPosition() : (getLayoutPosition() - 1), position);
            }
        }

        @Override
        public void onLongClick(GalleryImageItemVo imageItemVo, int position) {
            if (itemClickListener != null) {
                // Long clicks forward only the image's index within its group, with no group
                // index.
                itemClickListener.onImageItemLongClick(imageItemVo, position);
            }
        }
    }

}
