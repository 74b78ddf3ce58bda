/*
 * Binds a GameCategoryVo to a category item view. The constructor finds the views and marks
 * everything dirty. setItemVo stores the item and schedules a rebind. executeBindings then writes
 * the item's image URL, type name and count string into the image view and two text views.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings under
 * a lock on this object. The static inflate and bind overloads create instances, and bind rejects
 * any view not tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.GameCategoryVo;

public class ItemGameCategaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array: the cover goes to slot 4 and the mark to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_game_cover, 4);
        sViewsWithIds.put(R.id.item_game_mark, 5);
    }

    // views
    public final ImageView itemGameCover;
    public final ImageView itemGameImage;
    public final ImageView itemGameMark;
    public final TextView itemGameName;
    private final LinearLayout rootLayout;
    private final TextView countText;

    // variables
    private GameCategoryVo mItemVo;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound; both are tested
     * together as 0x3. The constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemGameCategaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots, 0 to 5: the root is slot 0, the tagged image and two texts are slots 1 to 3
        // and have their tags cleared below, while the id-mapped cover and mark keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemGameCover = (ImageView) bindings[4];
        this.itemGameImage = (ImageView) bindings[1];
        this.itemGameImage.setTag(null);
        this.itemGameMark = (ImageView) bindings[5];
        this.itemGameName = (TextView) bindings[2];
        this.itemGameName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setItemVo((GameCategoryVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemVo(GameCategoryVo ItemVo) {
        this.mItemVo = ItemVo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a call made during a binding pass leaves a bit for the next pass instead of being
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public GameCategoryVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a GameCategoryVo are not seen; only
        // a new setItemVo or invalidateAll refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoCountStr = null;
        com.dorrarex.taoxi_library.bean.GameCategoryVo itemVo = mItemVo;
        java.lang.String itemVoGamesTypeName = null;
        java.lang.String itemVoGamesImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null and are still passed to the views
                // below. Example: after setItemVo on a new binding the flags are 0x2|0x1 = 0x3, so
                // this pass reads the three getters once.
                if (itemVo != null) {
                    // read itemVo.countStr
                    itemVoCountStr = itemVo.getCountStr();
                    // read itemVo.gamesTypeName
                    itemVoGamesTypeName = itemVo.getGamesTypeName();
                    // read itemVo.gamesImgUrl
                    itemVoGamesImgUrl = itemVo.getGamesImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.itemGameImage, itemVoGamesImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemGameName, itemVoGamesTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemVoCountStr);
        }
    }

    public static ItemGameCategaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCategaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGameCategaryBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_game_categary, root, attachToRoot, bindingComponent);
    }
    public static ItemGameCategaryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCategaryBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game_categary, null, false), bindingComponent);
    }
    public static ItemGameCategaryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCategaryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one with no tag,
        // throws a RuntimeException showing the tag it found.
        if (!"layout/item_game_categary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameCategaryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): null
    flag mapping end*/
}
