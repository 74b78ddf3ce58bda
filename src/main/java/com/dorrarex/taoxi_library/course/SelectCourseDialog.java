/*
 * Shows a bottom-anchored, full-width dialog listing sub-courses and hands a tapped one to a
 * listener the caller supplies. The caller passes the list as a serializable List<SubCourseVo>
 * under the "packages" argument. It must set the listener before the view is created, because
 * setupView hands the listener to the list adapter only once.
 */
package com.dorrarex.taoxi_library.course;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.bean.SubCourseVo;
import com.dorrarex.taoxi_library.databinding.ActivitySelectPopBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;

import java.util.List;

@NoCheckedUser
public class SelectCourseDialog extends DialogFragment {

    private ActivitySelectPopBinding bindingView;
    private OnItemClickListener<SubCourseVo> listener;
    private List<SubCourseVo> subCourseVoList;

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are changed after super.onStart, once the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A transparent drawable replaces the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the returned root becomes the dialog's content view.
        bindingView = DataBindingUtil.inflate(inflater, R.layout.activity_select_pop, null, false);
        setupView();
        return bindingView.getRoot();
    }

    private void setupView() {
        bindingView.tvPackage.setText("选择班级和课程");
        CourseDetailAdapter courseDetailAdapter = new CourseDetailAdapter();
        // The arguments must hold the list under "packages"; the cast to List<SubCourseVo> is
        // unchecked.
        subCourseVoList = (List<SubCourseVo>) getArguments().getSerializable("packages");
        bindingView.recyclerViewPackage.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerViewPackage.setAdapter(courseDetailAdapter);
        courseDetailAdapter.addAll(subCourseVoList);
        courseDetailAdapter.notifyDataSetChanged();
        // The listener's current value is passed here, so a later setOnItemClickListener call does
        // not reach this adapter.
        courseDetailAdapter.setOnItemClickListener(listener);
        // The back control only closes the dialog, without notifying the listener.
        bindingView.layoutBack.setOnClickListener(v->dismiss());
    }

    /**
     * Call before the dialog's view is created; see setupView.
     */
    public void setOnItemClickListener(OnItemClickListener<SubCourseVo> listener) {
        this.listener = listener;
    }
}
