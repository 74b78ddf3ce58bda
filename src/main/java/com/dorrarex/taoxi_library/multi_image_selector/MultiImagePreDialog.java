/*
 * Full-screen preview dialog for paging through a list of images, ticking some of them and either
 * closing or confirming an upload. Callers fill it through the setters before it is shown, because
 * setupView reads the image list, the selected paths and the start position only once, when the
 * view is created. The pager, the checkbox and the thumbnail strip stay in step through
 * currentPosition, the path-to-page map and the strip adapter's own highlighted index. The
 * selection and whether upload was pressed go to the listener from onDestroy.
 */
package com.dorrarex.taoxi_library.multi_image_selector;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.databinding.MisFragmentImagePagerBinding;
import com.dorrarex.taoxi_library.multi_image_selector.adapter.ImageViewPagerAdapter;
import com.dorrarex.taoxi_library.multi_image_selector.adapter.RecyclerViewImageAdapter;
import com.dorrarex.taoxi_library.multi_image_selector.bean.Image;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiImagePreDialog extends DialogFragment implements View.OnClickListener {
    private List<Image> imageList = new ArrayList<>();
    /**
     * Maps each selected path to its page index in imageList, so a thumbnail tap can jump the
     * pager and changeCheckboxStatus can test whether the shown page is selected.
     */
    private Map<String, Integer> map = new HashMap<>();
    private int currentPosition;
    private MisFragmentImagePagerBinding bindingView;
    ImageViewPagerAdapter imageViewPagerAdapter;
    RecyclerViewImageAdapter recyclerViewImageAdapter = new RecyclerViewImageAdapter();
    private OnImageUploadClick onImageUploadClick;
    private int maxCount;
    /**
     * Set only by the upload button; onDestroy reports it so the listener can tell a confirm from
     * a plain close.
     */
    boolean isUpload = false;

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; the layout params make it fill
        // the screen, and the transparent background removes the default dialog frame.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.inflate(inflater, R.layout.mis_fragment_image_pager, null, false);
        setupView();
        return bindingView.getRoot();
    }

    private void setupView() {

        // Rebuilds the path-to-page map for paths that were preselected, finding each page with
        // indexOf on a probe Image built from the path; paths not found in imageList get no entry,
        // so tapping their thumbnail does not move the pager.
        for (String item : recyclerViewImageAdapter.getData()) {
            Image image = new Image(item, "", 0L);
            int pos = imageList.indexOf(image);
            if (pos != -1) {
                map.put(item, pos);
            }
        }
        bindingView.preImageClose.setOnClickListener(this);
        bindingView.preImageTvUpload.setOnClickListener(this);
        bindingView.preImageCheckbox.setOnClickListener(v -> {
            Image image = imageList.get(currentPosition);
            boolean isCheck = bindingView.preImageCheckbox.isChecked();
            if (isCheck) { // 选中
                // A maxCount of 0 or less means no limit; e.g. with maxCount 9 and 9 already
                // picked, the tick is undone and a toast is shown instead.
                if (maxCount > 0 && recyclerViewImageAdapter.getItemCount() >= maxCount) {
                    Toasty.normal(getActivity(), getActivity().getString(R.string.mis_msg_amount_limit)).show();
                    bindingView.preImageCheckbox.setChecked(false);
                    return;
                }
                map.put(image.path, currentPosition);
                recyclerViewImageAdapter.add(image.path);
            } else { // 未选中
                recyclerViewImageAdapter.remove(image.path);
                map.remove(image.path);
            }
            // After any change the last thumbnail in the strip is highlighted and scrolled into
            // view.
            recyclerViewImageAdapter.setCurrentPosition(recyclerViewImageAdapter.getItemCount() - 1);
            recyclerViewImageAdapter.notifyDataSetChanged();
            showRecyclerView();
            bindingView.preImageRecyclerview.scrollToPosition(recyclerViewImageAdapter.getItemCount() - 1);// 更新选中的item
            setTitle();
        });
        imageViewPagerAdapter = new ImageViewPagerAdapter(getActivity(), imageList);
        // A tap on the pager image shows or hides the title bar and the bottom bar together.
        imageViewPagerAdapter.setListener(v -> {
            if (bindingView.preImageLayoutTitle.getVisibility() == View.GONE) {
                bindingView.preImageLayoutTitle.setVisibility(View.VISIBLE);
                bindingView.preImageLayoutBottom.setVisibility(View.VISIBLE);
            } else {
                bindingView.preImageLayoutTitle.setVisibility(View.GONE);
                bindingView.preImageLayoutBottom.setVisibility(View.GONE);
            }
        });
        bindingView.preImageViewpager.setAdapter(imageViewPagerAdapter);

        bindingView.preImageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                changeCheckboxStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // For a nonzero start page this moves the pager and the listener above refreshes the
        // checkbox; at page 0 the pager does not change page, so the checkbox is set directly
        // below.
        bindingView.preImageViewpager.setCurrentItem(currentPosition);
        if (currentPosition == 0) {// 首次打开也要告诉checkbox状态
            changeCheckboxStatus();
        }

        // 设置recyclerView选择图片
        bindingView.preImageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewImageAdapter.setOnImageItemClick((view, path) -> {
            Integer pos = map.get(path);
            if (pos != null) {
                bindingView.preImageViewpager.setCurrentItem(pos);
            }
        });
        bindingView.preImageRecyclerview.setAdapter(recyclerViewImageAdapter);
        showRecyclerView();
        setTitle();
    }

    // 展示预览
    private void showRecyclerView() {
        // The strip is hidden whenever nothing is selected, so it is only visible while at least
        // one path is picked.
        if (recyclerViewImageAdapter.getData().isEmpty()) {
            bindingView.preImageRecyclerview.setVisibility(View.GONE);
        } else {
            bindingView.preImageRecyclerview.setVisibility(View.VISIBLE);
        }
    }

    // 判断是否选中当前
    private void changeCheckboxStatus() {
        // containsValue walks every map entry; when the page is selected, its thumbnail is also
        // highlighted and scrolled to, kept in step with the pager.
        if (map.containsValue(currentPosition)) {
            bindingView.preImageCheckbox.setChecked(true);
            int pos = recyclerViewImageAdapter.getData().indexOf(imageList.get(currentPosition).path);
            if (pos != -1) {
                recyclerViewImageAdapter.setCurrentPosition(pos);
                recyclerViewImageAdapter.notifyDataSetChanged();
                bindingView.preImageRecyclerview.scrollToPosition(pos);
            }
        } else {
            bindingView.preImageCheckbox.setChecked(false);
        }
    }

    // 已选择的图片数量
    private void setTitle() {
        int count = recyclerViewImageAdapter.getData().size();
        // With zero selected an empty string goes into the title format, so no count is shown
        // rather than "0".
        String amount = count > 0 ? count + "" : "";
        bindingView.preImageTitle.setText(getString(R.string.text_select_picture, amount));
    }

    @Override
    public void onDestroy() {
        if (onImageUploadClick != null) {
            List<String> result = recyclerViewImageAdapter.getData();
            // If upload was pressed with nothing ticked, the image on screen is reported instead,
            // so an upload never arrives with an empty list.
            if (result.isEmpty() && isUpload) {
                result.add(imageList.get(currentPosition).path);
            }
            onImageUploadClick.onUploadClick(result, isUpload);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Both the close and the upload buttons dismiss the dialog; the result itself is sent
        // later, from onDestroy.
        if (view == bindingView.preImageTvUpload) {// 确认上传
            isUpload = true;
        }
        dismiss();
    }

    public void setImageList(List<Image> imageList) {
        // Appends rather than replaces, so calling this twice would duplicate pages and shift
        // their indices.
        this.imageList.addAll(imageList);
    }

    public void setSelectList(List<String> list) {
        recyclerViewImageAdapter.addAll(list);
    }

    public void setCurrentPosition(int current) {
        currentPosition = current;
    }

    public void setClickListener(OnImageUploadClick onUploadClick) {
        onImageUploadClick = onUploadClick;
    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface OnImageUploadClick {
        void onUploadClick(List<String> selected, boolean isUpload);
    }
}
