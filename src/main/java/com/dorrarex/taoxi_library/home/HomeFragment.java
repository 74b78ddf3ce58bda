/*
 * Shows the logged-in user's shared albums in a pull-to-refresh list and sends taps on them to
 * other album screens. Albums are fetched again on every resume and on every pull: getAlbums
 * requests a JSON array off the main thread, parses it into photoShareVos, and setUpData either
 * copies that list into the adapter or shows the empty placeholder. A scroll listener allows the
 * pull gesture only while the top of the list is in view. Taps on a row or on one of its sub-views
 * start another activity and pass it the album's id.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.PhotoShareVo;
import com.dorrarex.taoxi_library.databinding.FragmentHomeBinding;
import com.dorrarex.taoxi_library.face_search.FaceSearchActivity;
import com.dorrarex.taoxi_library.home.adapter.PhotoShareAdapter;
import com.dorrarex.taoxi_library.home.listener.OnPhotoItemClickListener;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photo_member.PhotoMemberActivity;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.qr_code.QrCodeActivity;
import com.dorrarex.taoxi_library.util.GsonUtil;
import com.dorrarex.taoxi_library.util.SPHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener, OnPhotoItemClickListener {

    /**
     * Holds the last parsed response. It is replaced as a whole (cleared, then refilled), and
     * setUpData rebuilds the adapter from it, so results are never appended to earlier ones.
     */
    private List<PhotoShareVo> photoShareVos = new ArrayList<>();

    private PhotoShareAdapter mAdapter;


    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    private void setUpView() {
        bindingView.homeSwiperefreshlayout.setOnRefreshListener(this);
        mAdapter = new PhotoShareAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        bindingView.homeRecycleview.setLayoutManager(linearLayoutManager);
        bindingView.homeRecycleview.setAdapter(mAdapter);
        bindingView.homeRecycleview
                .setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // A negative top means the first row is partly scrolled off, for example
                        // -40 px, so the pull gesture is disabled. With a null view or no
                        // children, 0 is used, which keeps the gesture enabled.
                        int topRowVerticalPosition =
                                (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                        0 : recyclerView.getChildAt(0).getTop();
                        bindingView.homeSwiperefreshlayout.setEnabled(topRowVerticalPosition >= 0);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
        mAdapter.setOnPhotoItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once at creation means that coming back from any of the
        // activities started below shows the albums again with current data.
        getAlbums();
    }


    private void getAlbums() {
        // When the user is not logged in, no request is sent. Only the spinner is stopped, and the
        // list keeps whatever it showed before.
        if (BaseApplication.getInstance().isLogin()) {
            //检测登录
            RetrofitUtil.createApi(getActivity()).getAlbum().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonArray -> {
                        List<PhotoShareVo> shareVos = GsonUtil.jsonToList(jsonArray.toString(),
                                PhotoShareVo[].class);
                        // A null parse result leaves the list and the adapter unchanged. The
                        // spinner is still stopped on this path, and on the error path as well.
                        if (null != shareVos) {
                            photoShareVos.clear();
                            photoShareVos.addAll(shareVos);
                            setUpData();
                        }
                        bindingView.homeSwiperefreshlayout.setRefreshing(false);
                    }, throwable -> bindingView.homeSwiperefreshlayout.setRefreshing(false));
        } else {
            bindingView.homeSwiperefreshlayout.setRefreshing(false);
        }
    }

    private void setUpData() {
        // On an empty list only the placeholder is shown, and rows from an earlier load are
        // cleared from the adapter.
        if (photoShareVos.isEmpty()) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            bindingView.itemLayoutPhotoshareEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The placeholder is hidden here because an earlier empty load may have made it visible.
        bindingView.itemLayoutPhotoshareEmpty.setVisibility(View.GONE);
        mAdapter.clear();
        mAdapter.addAll(photoShareVos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getAlbums();
    }

    @Override
    public void onPhotoItemClick(PhotoShareVo shareVo, int position) {
        // Stores the album's current photo count under its id in shared preferences before the
        // detail screen opens.
        SPHelper.setAlbumImageCount(getContext(),shareVo.getPhotoId(),shareVo.getPhotoCount());
        Intent intent = new Intent(getActivity(), ShareGalleryDetailActivity.class);
        // The extra keys are plain strings, so renaming one here must be matched wherever the
        // target activity reads it.
        intent.putExtra("extra_key_title", shareVo.getPhotoName());
        intent.putExtra("extra_key_gallery_id", shareVo.getPhotoId());
        intent.putExtra("extra_key_create_id", shareVo.getCreatorId());
        startActivity(intent);
    }

    @Override
    public void onPhotoSubItemClick(View view,PhotoShareVo shareVo, int position) {
        Intent intent = null;
        int viewId = view.getId();
        // The id of the tapped sub-view selects the target screen. The member screen gets the
        // album id under "extra_key_gallery_id", while the QR code and face search screens get it
        // under "photoId". Any other view id leaves intent null, and nothing is started.
        if (viewId == R.id.item_photoshare_memeber) {
            intent=new Intent(getActivity(), PhotoMemberActivity.class);
            intent.putExtra("extra_key_gallery_id",shareVo.getPhotoId());
        } else if (viewId == R.id.item_photoshare_QR_code) {
            intent=new Intent(getActivity(), QrCodeActivity.class);
            intent.putExtra("photoId",shareVo.getPhotoId());
            intent.putExtra("album_name",shareVo.getPhotoName());
        } else if (viewId == R.id.item_photoshare_facecount) {
            intent=new Intent(getActivity(), FaceSearchActivity.class);
            intent.putExtra("photoId",shareVo.getPhotoId());
        }
        if(null!=intent){
            startActivity(intent);
        }
    }
}
