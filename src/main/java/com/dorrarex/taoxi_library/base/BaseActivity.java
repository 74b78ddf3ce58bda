/*
 * Wraps each subclass's screen layout inside a shared frame with a toolbar, title, back area and
 * right-side action views. A subclass calls setContentView(layoutId), which first sends a user who
 * is not logged in to LoginActivity unless the class carries NoCheckedUser. It then inflates
 * activity_base, inflates the subclass layout as a data binding, puts that into the frame's
 * container, creates the loading dialog and rebuilds the static retrofitService. The toolbar
 * setters and dialog helpers work on mBaseBinding and loadingDialog, so they need setContentView
 * to have run. onCreate sets up the WeChat API once per process, and touch dispatch hides the
 * keyboard when a tap lands outside the focused EditText.
 */
package com.dorrarex.taoxi_library.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.databinding.ActivityBaseBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * SV is the data-binding class generated for the layout the subclass passes to setContentView.
 */
public class BaseActivity<SV extends ViewDataBinding> extends FragmentActivity {

    /**
     * Binding of the subclass layout; null until setContentView has run.
     */
    public SV bindingView;

    /**
     * Binding of the shared activity_base frame that holds the toolbar, title, back area, right
     * text views and red tip.
     */
    protected ActivityBaseBinding mBaseBinding;

    /**
     * Created in setContentView; showDialog or dismissDialog called earlier hit null, and their
     * catch blocks only print the exception.
     */
    protected LoadingDialog loadingDialog;

    /**
     * Static, so all activities share one field, and each setContentView replaces it with a new
     * instance; BaseFragment keeps its own separate static field.
     */
    public static RetrofitService retrofitService;

    /**
     * Static, so the API object outlives single activities and is created and registered at most
     * once per process.
     */
    private static IWXAPI api; // 微信api

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in the base onCreate, so by the time a subclass's onCreate body continues,
        // getIWXApi normally finds api already set.
        initWXApi();
        // Reports an app start to the push agent on every activity creation;
        // BaseApplication.pushCustomMessage makes the same call once at process start.
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }

    /**
     * Guarded by the null check, so repeated calls from onCreate and getIWXApi create and register
     * the API only the first time.
     */
    private void initWXApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

            // Registers with the same app id that was passed to createWXAPI on the line above.
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // isLogin reads the saved user id and access token through BaseApplication; finish only
        // schedules the close, so the layout below is still built for the redirected activity.
        if (!isLogin() && !this.getClass().isAnnotationPresent(NoCheckedUser.class)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Inflated with a null parent because it becomes the window's root view below.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        // Inflated without a parent, so its root gets no layout params from XML; the MATCH_PARENT
        // params set next make it fill the container.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        // activity_base must contain a RelativeLayout with id container, or this cast throws
        // ClassCastException.
        RelativeLayout mContainer = (RelativeLayout) mBaseBinding.getRoot().findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        getWindow().setContentView(mBaseBinding.getRoot());

        setupLoadingDialog();

        // Built from the application context each time a screen is laid out, so the shared field
        // follows the most recent activity's call.
        retrofitService = RetrofitUtil.createApi(getApplicationContext()) ;

        // The shared back area closes the activity; setBackViewVisibility can hide it on screens
        // that need no back control.
        mBaseBinding.layoutBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * This creates the API lazily if onCreate has not run yet. It is synchronized only
     * against other callers of this method.
     */
    public synchronized IWXAPI getIWXApi() {
        if (api == null) {
            initWXApi();
        }
        return api;
    }

    private void setupLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    public void setToolBarTitle(String title) {
        mBaseBinding.tvToolBarTitle.setText(title);
    }

    public void setToolBarTitleFromResId(int resId) {
        mBaseBinding.tvToolBarTitle.setText(resId);
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE, the same as for every visibility
     * setter here.
     */
    public void setBackViewVisibility(int visibility) {
        mBaseBinding.layoutBack.setVisibility(visibility);
    }

    public void setToolBarVisibility(int visibility) {
        mBaseBinding.toolbar.setVisibility(visibility);
    }

    public void setToolBarAlphaBg() {
        mBaseBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.alpha_aa_black));
    }

    public void setRightText(String title) {
        // The right view is made visible first so the text is seen even if the view was hidden
        // before.
        setRightViewVisibility(View.VISIBLE);
        mBaseBinding.tvRight.setText(title);
    }

    public void setRightBg(int drableInt) {
        setRightViewVisibility(View.VISIBLE);
        // Any drawable lookup failure is skipped by the null check and leaves the current
        // background in place.
        Drawable drawable = getResources().getDrawable(drableInt);
        if (drawable != null) {
            mBaseBinding.tvRight.setBackground(drawable);
        }

    }

    /**
     * Only GONE cascades: for example, View.INVISIBLE hides tvRight alone and leaves
     * tvRightFunction and tvRedTip as they were.
     */
    public void setRightViewVisibility(int visibility) {
        mBaseBinding.tvRight.setVisibility(visibility);

        if (visibility == View.GONE) {
            mBaseBinding.tvRightFunction.setVisibility(visibility);
            mBaseBinding.tvRedTip.setVisibility(visibility);
        }

    }

    public void setRightText(int resId) {
        // -1 is taken as "no text" and leaves the right view unchanged; any other value is used as
        // a string resource id.
        if (resId != -1) {
            setRightViewVisibility(View.VISIBLE);
            mBaseBinding.tvRight.setText(resId);
        }
    }

    public void setMessageCount(int count) {

    }

    public void setRightOnClickListener(View.OnClickListener onClickListener) {
        mBaseBinding.tvRight.setOnClickListener(onClickListener);

    }

    /**
     * The icon is drawn left of the text and 0 means no icon; the padding of 5 is in pixels. A
     * null listener keeps whatever listener was set before.
     */
    public void setRightEvent(String text, int drawableId, View.OnClickListener onClickListener) {
        mBaseBinding.tvRight.setVisibility(View.VISIBLE);
        mBaseBinding.tvRight.setText(text);
        mBaseBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        mBaseBinding.tvRight.setCompoundDrawablePadding(5);
        if (onClickListener != null) {
            mBaseBinding.tvRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * Works like setRightEvent but on the second right view, without the extra icon padding.
     */
    public void setRightFunctionEvent(String text, int drawableId, View.OnClickListener onClickListener) {
        mBaseBinding.tvRightFunction.setVisibility(View.VISIBLE);
        mBaseBinding.tvRightFunction.setText(text);
        mBaseBinding.tvRightFunction.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        if (onClickListener != null) {
            mBaseBinding.tvRightFunction.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so PermissionGen can dispatch the outcome of requests made for this
        // activity.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected void showDialog() {
        // Back press can cancel this dialog; any failure to show it, such as loadingDialog still
        // being null, is printed and ignored.
        try {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFlag sets whether the user can cancel the dialog with the back key; failures are printed
     * and ignored.
     */
    protected void showDialog(boolean isFlag) {
        try {
            loadingDialog.setCancelable(isFlag);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the check in setContentView, this opens the login screen without finishing the
     * current activity.
     */
    public void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public boolean isLogin() {
        // The app's Application class must be BaseApplication or a subclass, or this cast throws
        // ClassCastException.
        BaseApplication application = (BaseApplication) getApplication();
        return application.isLogin();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, once per gesture, before the normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyBoard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // For other actions this follows the default order: window views first, then this
        // activity's onTouchEvent if none handled the event.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    protected void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // v is non-null here because isShouldHideInput returns true only for a non-null
            // EditText.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 关键键盘显示状态
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false when nothing has focus or the focused view is not an EditText, so taps
        // elsewhere never close the keyboard.
        if (v != null && (v instanceof EditText)) {
            // Window coordinates of the field's top-left corner; they are compared with the
            // event's x and y, which dispatchTouchEvent receives relative to the window.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Comparisons are strict, so a tap on the exact edge counts as outside; for example, a
            // field at left 40, top 200, size 600 by 100 keeps the keyboard for a tap at (100,
            // 250) and hides it for (100, 350).
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
