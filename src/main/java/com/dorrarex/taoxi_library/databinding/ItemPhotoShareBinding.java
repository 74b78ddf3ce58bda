/*
 * Binds one PhotoShareVo and a Context to a photo-album row. The album's name, photo count, member
 * count and creation day and year go to TextViews, and its photo type picks one of two drawables
 * as the time block's background. Whether it has a cover switches between showing the RecyclerView
 * and a placeholder TextView. An add-count TextView shows photoCount minus the count that
 * SPHelper.getAlbumImagesCount returns for the context and photoId; it is hidden when that stored
 * count is zero or the difference is not positive. setContext and setPhotoShare set dirty bits
 * under the lock and request a rebind, and executeBindings recomputes only the groups those bits
 * select.
 */
package com.dorrarex.taoxi_library.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PhotoShareVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;

public class ItemPhotoShareBinding extends ViewDataBinding {
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// These four views are looked up by id only. They land in binding slots 10 to 13 and keep
		// their tags, and no expression in executeBindings writes to them.
		sViewsWithIds.put(R.id.item_photoshare_layout, 10);
		sViewsWithIds.put(R.id.item_layout_photoshare_name, 11);
		sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.item_photoshare_facecount, 12);
		sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.item_photoshare_QR_code, 13);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout itemLayoutPhotoshareName;
	@NonNull
	public final android.widget.RelativeLayout itemLayoutPhotoshareTime;
	@NonNull
	public final android.widget.TextView itemPhotoshareAddcount;
	@NonNull
	public final android.widget.TextView itemPhotoshareCount;
	@NonNull
	public final android.widget.TextView itemPhotoshareFacecount;
	@NonNull
	public final android.widget.RelativeLayout itemPhotoshareLayout;
	@NonNull
	public final android.widget.TextView itemPhotoshareMemeber;
	@NonNull
	public final android.widget.TextView itemPhotoshareName;
	@NonNull
	public final android.widget.TextView itemPhotoshareQRCode;
	@NonNull
	public final android.widget.TextView itemPhotoshareTime;
	@NonNull
	public final android.support.v7.widget.RecyclerView itemRecyclerviewPhotoshare;
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView5;
	// variables
	private Context mContext;
	private PhotoShareVo mPhotoShare;
	/**
	 * Bit 0x1 is the context, 0x2 the photo share and 0x4 a full rebind. Bits from 0x8 upward are
	 * set only on the local copy inside executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ItemPhotoShareBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// There are fourteen slots: 0 to 9 hold the views that carry expressions and 10 to 13 hold
		// the id-only views registered in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.itemLayoutPhotoshareName = (android.widget.LinearLayout) bindings[11];
		this.itemLayoutPhotoshareTime = (android.widget.RelativeLayout) bindings[3];
		this.itemLayoutPhotoshareTime.setTag(null);
		this.itemPhotoshareAddcount = (android.widget.TextView) bindings[7];
		this.itemPhotoshareAddcount.setTag(null);
		this.itemPhotoshareCount = (android.widget.TextView) bindings[9];
		this.itemPhotoshareCount.setTag(null);
		this.itemPhotoshareFacecount = (android.widget.TextView) bindings[12];
		this.itemPhotoshareLayout = (android.widget.RelativeLayout) bindings[10];
		this.itemPhotoshareMemeber = (android.widget.TextView) bindings[8];
		this.itemPhotoshareMemeber.setTag(null);
		this.itemPhotoshareName = (android.widget.TextView) bindings[6];
		this.itemPhotoshareName.setTag(null);
		this.itemPhotoshareQRCode = (android.widget.TextView) bindings[13];
		this.itemPhotoshareTime = (android.widget.TextView) bindings[4];
		this.itemPhotoshareTime.setTag(null);
		this.itemRecyclerviewPhotoshare = (android.support.v7.widget.RecyclerView) bindings[1];
		this.itemRecyclerviewPhotoshare.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 lies inside both masks 0x6 and 0x7, so a full rebind recomputes every view
				// group.
				mDirtyFlags = 0x4L;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		switch(variableId) {
			// 17 and 46 are the same ids that setContext and setPhotoShare pass to
			// notifyPropertyChanged. Any other id returns false.
			case 17 :
				setContext((Context) variable);
				break;
			case 46 :
				setPhotoShare((PhotoShareVo) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags under the lock keeps a setter call made during this
			// pass from being lost; its bit is handled on the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// photoShare.havePhotoCover()
		boolean photoShareHavePhotoCover = false;
		// photoShare.havePhotoCover() ? View.GONE : View.VISIBLE
		int photoShareHavePhotoCoverViewGONEViewVISIBLE = 0;
		// photoShare.havePhotoCover() ? View.VISIBLE : View.GONE
		int photoShareHavePhotoCoverViewVISIBLEViewGONE = 0;
		// photoShare.photoType == 2
		boolean photoSharePhotoTypeEq2 = false;
		// photoShare.photoType
		int photoSharePhotoType = 0;
		// photoShare.photoType == 2 ? @drawable/album_rili : @drawable/album_rilihaung
		Drawable photoSharePhotoTypeBackground = null;
		// photoShare.userCount
		int photoShareUserCount = 0;
		java.lang.String photoShareUserCountEmpty = null;
		// photoShare.photoName
		java.lang.String photoSharePhotoName = null;
		// photoShare.createTime
		java.lang.Long photoShareCreateTime = null;
		// DateTimeFormatter.formatTimeForDay(DynamicUtil.safeUnbox(photoShare.createTime))
		java.lang.String databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForDayPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0 = null;
		// DateTimeFormatter.formatTimeForYear(DynamicUtil.safeUnbox(photoShare.createTime))
		java.lang.String databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForYearPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0 = null;
		// DynamicUtil.safeUnbox(photoShare.createTime)
		long photoShareCreateTimeInt0 = 0;
		// photoShare.photoId
		java.lang.String photoSharePhotoId = null;
		// photoShare.photoCount
		int safeUnboxPhotoSharePhotoCountInt0 = 0;
		// com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId)
		int safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoId = 0;
		// photoShare.photoCount
		int photoSharePhotoCount = 0;
		int safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoIdPhotoSharePhotoCount = 0;
		// photoShare.photoCount + ""
		java.lang.String photoSharePhotoCountEmpty = null;
		// photoShare.photoCount - SPHelper.getAlbumImagesCount(context, photoShare.photoId) + ""
		java.lang.String photoShareAddCountEmpty = null;
		// photoShare.photoCount - SPHelper.getAlbumImagesCount(context, photoShare.photoId) <= 0
		boolean photoShareAddCountLe0 = false;
		// add count is hidden when no album images are stored or nothing is left to add
		boolean photoShareAddCountHidden = false;
		int photoShareAddCountVisibility = 0;
		// context
		Context context = mContext;
		// photoShare
		PhotoShareVo photoShare = mPhotoShare;
	
		// 0x7 matches any change. A new context alone enters this block but skips the 0x6 part, so
		// only the add count is recomputed.
		if ((dirtyFlags & 0x7L) != 0) {
	
			if ((dirtyFlags & 0x6L) != 0) {
	
					// With a null photoShare, the cover flag stays false, the type and counts stay
					// 0, and the name and time stay null. The placeholder then shows,
					// album_rilihaung is chosen and both count texts read "0".
					if (photoShare != null) {
						// read photoShare.havePhotoCover()
						photoShareHavePhotoCover = photoShare.isHavePhotoCover();
						// read photoShare.photoType
						photoSharePhotoType = photoShare.getPhotoType();
						// read photoShare.userCount
						photoShareUserCount = photoShare.getUserCount();
						// read photoShare.photoName
						photoSharePhotoName = photoShare.getPhotoName();
						// read photoShare.createTime
						photoShareCreateTime = photoShare.getCreateTime();
					}
				// The bits set here and at the later branch points only record which branch was
				// taken. Of them, only 0x20 is tested further down.
				if ((dirtyFlags & 0x6L) != 0) {
					if (photoShareHavePhotoCover) {
							dirtyFlags |= 0x10L;
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x8L;
							dirtyFlags |= 0x800L;
					}
				}
				// The two visibilities are always opposite. With a cover the RecyclerView shows
				// and the placeholder TextView is gone; without one it is the reverse.
				photoShareHavePhotoCoverViewGONEViewVISIBLE = (photoShareHavePhotoCover) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
				photoShareHavePhotoCoverViewVISIBLEViewGONE = (photoShareHavePhotoCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
				// read photoShareUserCount +""
				photoShareUserCountEmpty = (photoShareUserCount) + ("");
				// read DynamicUtil.safeUnbox(photoShareCreateTime)
				photoShareCreateTimeInt0 = DynamicUtil.safeUnbox(photoShareCreateTime);
				// read photoShare.photoType == 2
				photoSharePhotoTypeEq2 = (photoSharePhotoType) == (2);
				if ((dirtyFlags & 0x6L) != 0) {
					if (photoSharePhotoTypeEq2) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}
				// Only photoType 2 selects album_rili. Every other value, including 0 from a
				// missing photoShare, selects album_rilihaung.
				if (photoSharePhotoTypeEq2) {
					photoSharePhotoTypeBackground = getDrawableFromResource(itemLayoutPhotoshareTime, R.drawable.album_rili);
				}
				else {
					photoSharePhotoTypeBackground = getDrawableFromResource(itemLayoutPhotoshareTime, R.drawable.album_rilihaung);
				}
				// read DateTimeFormatter.formatTimeForDay(DynamicUtil.safeUnbox(photoShare.createTime))
				databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForDayPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0 = DateTimeFormatter.formatTimeForDay(photoShareCreateTimeInt0);
				// read DateTimeFormatter.formatTimeForYear(DynamicUtil.safeUnbox(photoShare.createTime))
				databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForYearPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0 = DateTimeFormatter.formatTimeForYear(photoShareCreateTimeInt0);
			}
				// photoId and photoCount are read outside the 0x6 block because the add count also
				// depends on the context. A change to the context alone must still see them.
				if (photoShare != null) {
					// read photoShare.photoId
					photoSharePhotoId = photoShare.getPhotoId();
					// read photoShare.photoCount
					photoSharePhotoCount = photoShare.getPhotoCount();
				}
			// read com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId)
			safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoId = com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoSharePhotoId);
			// read photoShare.photoCount
			safeUnboxPhotoSharePhotoCountInt0 = photoSharePhotoCount;
			// read photoShare.photoCount - com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId)
			safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoIdPhotoSharePhotoCount = safeUnboxPhotoSharePhotoCountInt0 - safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoId;
			if ((dirtyFlags & 0x7L) != 0) {
				// A stored count of 0 sets 0x40. Any other count sets 0x20, and 0x20 is the only
				// bit that causes photoShareAddCountLe0 to be computed below.
				if (safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoId == 0) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			// read photoShare.photoCount - com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) +""
			photoShareAddCountEmpty = (safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoIdPhotoSharePhotoCount) + ("");
			if ((dirtyFlags & 0x6L) != 0) {
				// read (photoShare.photoCount)+""
				photoSharePhotoCountEmpty = (photoSharePhotoCount) + ("");
			}
		}
	
		// Without 0x20 the stored count was 0 and photoShareAddCountLe0 stays false. The ternary
		// below never reads it in that case.
		if ((dirtyFlags & 0x20L) != 0) {
	
					// read photoShare.photoCount - com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) <= 0
					photoShareAddCountLe0 = (safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoIdPhotoSharePhotoCount) <= (0);
		}
			if ((dirtyFlags & 0x7L) != 0) {
	
						// read com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) == 0 ? true : photoShare.photoCount - com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) <= 0
						photoShareAddCountHidden = safeUnboxSPHelperGetAlbumImagesCountContextPhotoSharePhotoId == 0 ? true : photoShareAddCountLe0;
						if ((dirtyFlags & 0x7L) != 0) {
							if (photoShareAddCountHidden) {
									dirtyFlags |= 0x100L;
							}
							else {
									dirtyFlags |= 0x80L;
							}
						}
					// read com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) == 0 ? true : photoShare.photoCount - com.dorrarex.taoxi_library.util.SPHelper.getAlbumImagesCount(context, photoShare.photoId) <= 0 ? android.view.View.GONE : android.view.View.VISIBLE
					photoShareAddCountVisibility = (photoShareAddCountHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
			}
		// Writes only the views that depend on photoShare alone, so a context-only change leaves
		// them untouched.
		if ((dirtyFlags & 0x6L) != 0) {

			ViewBindingAdapter.setBackground(this.itemLayoutPhotoshareTime, photoSharePhotoTypeBackground);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhotoshareCount, photoSharePhotoCountEmpty);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhotoshareMemeber, photoShareUserCountEmpty);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhotoshareName, photoSharePhotoName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhotoshareTime, databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForDayPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0);
			this.itemRecyclerviewPhotoshare.setVisibility(photoShareHavePhotoCoverViewVISIBLEViewGONE);
			this.mboundView2.setVisibility(photoShareHavePhotoCoverViewGONEViewVISIBLE);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, databindingConverterComDorrarexTaoxiLibraryUtilDateTimeFormatterFormatTimeForYearPrimitiveUnBoxingUtilUnboxPhotoShareCreateTime0);
		}
		// The add count's visibility and text are set together whenever either variable changed,
		// so the two never disagree.
		if ((dirtyFlags & 0x7L) != 0) {

			this.itemPhotoshareAddcount.setVisibility(photoShareAddCountVisibility);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.itemPhotoshareAddcount, photoShareAddCountEmpty);
		}
	}
	public Context getContext() {
		return mContext;
	}
	/**
	 * Marks bit 0x1 only, which reaches the add-count block but not the photoShare-only views.
	 */
	public void setContext(@Nullable Context Context) {
		this.mContext = Context;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	public PhotoShareVo getPhotoShare() {
		return mPhotoShare;
	}
	/**
	 * Marks bit 0x2, which falls inside both masks and so refreshes every bound view.
	 */
	public void setPhotoShare(@Nullable PhotoShareVo PhotoShare) {
		this.mPhotoShare = PhotoShare;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}
	@NonNull
	public static ItemPhotoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPhotoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemPhotoShareBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_photo_share, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemPhotoShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPhotoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_photo_share, null, false), bindingComponent);
	}
	@NonNull
	public static ItemPhotoShareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPhotoShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root view's tag must equal this layout's marker string. Any other view fails at once
		// with a RuntimeException instead of being mapped into the wrong slots.
		if (!"layout/item_photo_share_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemPhotoShareBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): context
		flag 1 (0x2L): photoShare
		flag 2 (0x4L): null
	flag mapping end*/
}
