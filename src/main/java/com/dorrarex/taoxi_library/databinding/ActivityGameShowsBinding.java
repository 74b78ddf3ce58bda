/*
 * Binds the game show layout to a ToyVo, filling the quota and end-time texts and styling the game
 * button from the toy's state. setToyVo stores the object, marks it dirty and schedules a rebind;
 * executeBindings then reads the toy once, works out whether the state is 4 or 5, and from that
 * picks the button's enabled state, background and text color. mDirtyFlags is shared by setToyVo,
 * invalidateAll, hasPendingBindings and executeBindings, each of which touches it inside
 * synchronized(this). The static inflate and bind helpers create instances, and bind rejects views
 * not tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ToyVo;

public class ActivityGameShowsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent from this table, so mapBindings fills the three text views from
        // the tags on the views; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    public final LinearLayout layoutBottom;
    public final View line;
    private final RelativeLayout rootLayout;
    /**
     * Slots 1 to 3 are the three text views that executeBindings writes; each has its tag cleared
     * after mapping.
     */
    private final TextView quotaText;
    private final TextView timeEndText;
    public final TextView tvGame;
    public final WebView webView;
    // variables
    private ToyVo mToyVo;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityGameShowsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[4];
        this.line = (View) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quotaText = (TextView) bindings[1];
        this.quotaText.setTag(null);
        this.timeEndText = (TextView) bindings[2];
        this.timeEndText.setTag(null);
        this.tvGame = (TextView) bindings[3];
        this.tvGame.setTag(null);
        this.webView = (WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from the 0x1 that setToyVo sets;
                // executeBindings treats either bit as a reason to rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 52 is the only id accepted; it goes through setToyVo, so the change is flagged and a
            // rebind is scheduled.
            case 52 :
                setToyVo((ToyVo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setToyVo(@Nullable ToyVo ToyVo) {
        this.mToyVo = ToyVo;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 52 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public ToyVo getToyVo() {
        return mToyVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanToyVoStateFour = false;
        int toyVoState = 0;
        boolean toyVoStateFourOrFive = false;
        // Reads the field once so the whole pass works on one object.
        ToyVo toyVo = mToyVo;
        Drawable viewTvGameAndroidDrawable = null;
        String toyVoQuotaString = null;
        String toyVoStateVip = null;
        String toyVoTimeEnd = null;
        int viewTvGameTextColor = 0;
        boolean androidBooleanToyVoStateFive = false;

        // Example: after setToyVo the flags are 0x1, so 0x1 & 0x3 is nonzero and the toy's values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null ToyVo the locals keep their defaults: state 0 and null strings, so
                // the texts are set to null and the button ends up disabled and gray.
                if (toyVo != null) {
                    toyVoState = toyVo.getState();
                    toyVoQuotaString = toyVo.getQuotaString();
                    toyVoStateVip = toyVo.getStateVip();
                    toyVoTimeEnd = toyVo.getTimeEnd();
                }

                androidBooleanToyVoStateFour = (toyVoState) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidBooleanToyVoStateFour) {
                        // 0x8 or 0x4 records which branch of the state 4 test was taken; only 0x4
                        // is read later.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // state 5 is only checked when the state is not 4
        if ((dirtyFlags & 0x4L) != 0) {
                // Example: state 5 gives four false, so 0x4 is set and five becomes true.
                androidBooleanToyVoStateFive = (toyVoState) == (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the game button is enabled for state 4 or 5
                toyVoStateFourOrFive = (androidBooleanToyVoStateFour) ? true : (androidBooleanToyVoStateFive);

            if((dirtyFlags & 0x3L) != 0) {
                if(toyVoStateFourOrFive) {
                        // These bits record which style branch was taken; nothing later in this
                        // pass reads them.
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

                // Example: state 4 or 5 gives btn_green_style, any other state btn_gray_style.
                viewTvGameAndroidDrawable = ((toyVoStateFourOrFive) ? (getDrawableFromResource(tvGame, R.drawable.btn_green_style)) : (getDrawableFromResource(tvGame, R.drawable.btn_gray_style)));

                // Same choice for the text color: colorWhite when enabled, app_text_color
                // otherwise.
                viewTvGameTextColor = ((toyVoStateFourOrFive) ? (getColorFromResource(tvGame, com.dorrarex.taoxi_family.R.color.colorWhite)) : (getColorFromResource(tvGame, R.color.app_text_color)));
        }
        // Views are written only when 0x1 or 0x2 was set, so a pass with other flags leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.quotaText, toyVoQuotaString);
            TextViewBindingAdapter.setText(this.timeEndText, toyVoTimeEnd);
            this.tvGame.setEnabled(toyVoStateFourOrFive);
            ViewBindingAdapter.setBackground(this.tvGame, viewTvGameAndroidDrawable);
            // The button's label comes from getStateVip, while its style comes from getState.
            TextViewBindingAdapter.setText(this.tvGame, toyVoStateVip);
            this.tvGame.setTextColor(viewTvGameTextColor);
        }
    }
    @NonNull
    public static ActivityGameShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameShowsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_game_shows, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameShowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_game_shows, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameShowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameShowsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws RuntimeException instead
        // of binding the wrong layout.
        if (!"layout/activity_game_shows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameShowsBinding(bindingComponent, view);
    }
}
