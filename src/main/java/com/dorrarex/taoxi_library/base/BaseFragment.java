/*
 * Abstract base for fragments that puts the subclass's data-bound layout inside the shared
 * fragment_base container. onCreate rebuilds the static retrofitService from the host activity and
 * creates the loading dialog. onCreateView inflates the frame and the setContent() layout only
 * once and caches rootView, so later view creation returns the same tree and binding. The dialog
 * helpers work as in BaseActivity, and resetRetrofit rebuilds the service from the application
 * context.
 */
package com.dorrarex.taoxi_library.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.network.RetrofitService;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.LoadingDialog;

/**
 * Fragment的基类
 */

public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    protected SV bindingView;

    /**
     * Static and separate from BaseActivity's field; each fragment's onCreate replaces it.
     */
    public static RetrofitService retrofitService;

    protected LinearLayout mContainer;
    protected View rootView;

    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the host activity as context here, whereas resetRetrofit uses the application
        // context.
        retrofitService = RetrofitUtil.createApi(getActivity());

        setupLoadingDialog();
    }

    private void setupLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so a fragment whose view is created again keeps its earlier binding
        // and view state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base, null);
            // setContent must return a layout wrapped for data binding, or the inflate does not
            // produce a binding.
            bindingView = DataBindingUtil.inflate(getActivity().getLayoutInflater(), setContent(), null, false);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bindingView.getRoot().setLayoutParams(params);
            // fragment_base must contain a LinearLayout with id container, or this cast throws
            // ClassCastException.
            mContainer = (LinearLayout) rootView.findViewById(R.id.container);
            mContainer.addView(bindingView.getRoot());

        }
        return rootView;
    }

    /**
     * 这一步一定要在Activity的onCreate以后初始化的时候才能使用
     */
    public void resetRetrofit() {
        // getActivity is null when the fragment is not attached, so this must be called while it
        // is attached.
        retrofitService = RetrofitUtil.createApi(getActivity().getApplicationContext());
    }

    protected void showDialog() {
        // Back press can cancel this dialog; any failure to show it is printed and ignored.
        try {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFlag sets whether the user can cancel the dialog with the back key.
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
     * 设置Fragment展示的区域
     *
     * @return
     */
    public abstract int setContent();

}
