/*
 * Binds each booked course row and lets the user cancel it through a confirm dialog. A type of 0
 * shows the toy layout and hides the event layout; any other type does the reverse. Tapping the
 * event layout opens MyCommunityCourseDetailsActivity with the course id. Cancelling sends
 * deleteCommunityCourse off the main thread and, on success, marks the course with state -1 and
 * redraws the whole list.
 */
package com.dorrarex.taoxi_library.community_event;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.MyCommunityCourseDetail;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCourseSubBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityCourseSubAdapter extends BaseRecyclerViewAdapter<MyCommunityCourseDetail>{
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_course_sub);
    }

    class ViewHolder extends BaseRecyclerViewHolder<MyCommunityCourseDetail, ItemCommunityCourseSubBinding> {
        Context context;
        public ViewHolder(ViewGroup viewGroup, @LayoutRes int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(MyCommunityCourseDetail courseVo, int position) {
            binding.setBean(courseVo);
            if (courseVo.getType() == 0) {
                binding.reervateCourseEventLayout.setVisibility(View.GONE);
                binding.reservateCourseToyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.reervateCourseEventLayout.setVisibility(View.VISIBLE);
                binding.reservateCourseToyLayout.setVisibility(View.GONE);
            }
            // Set whatever the type, but it only fires while the event layout is visible.
            binding.reervateCourseEventLayout.setOnClickListener(v -> {

                Intent intent = new Intent(context, MyCommunityCourseDetailsActivity.class);
                intent.putExtra("id", courseVo.getId());
                context.startActivity(intent);
            });


            // Each tap inflates and builds a new dialog; nothing is kept between taps.
            binding.reservateCourseCancle.setOnClickListener(v -> {
                View inflateRoot = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog2, null);
                final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                dialog.setContentView(inflateRoot);
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display d = manager.getDefaultDisplay();
                // Dialog width is 75% of the display width, truncated to int: a 1080-pixel display
                // gives 810 pixels; height wraps the content.
                inflateRoot.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.75), android.view.WindowManager.LayoutParams.WRAP_CONTENT));
                TextView txt_title = (TextView) inflateRoot.findViewById(R.id.txt_title);
                TextView txt_msg = (TextView) inflateRoot.findViewById(R.id.txt_msg);
                txt_title.setText("确定取消此预约吗?");
                txt_msg.setVisibility(View.GONE);
                inflateRoot.findViewById(R.id.btn_neg).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                // Confirm path: the dialog closes first, then the cancel button v is disabled so
                // the same course can't be cancelled twice while the request runs.
                View.OnClickListener onClickListener = v1 -> {
                    dialog.dismiss();
                    v.setEnabled(false);
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, where views and the list may be touched.
                    RetrofitUtil.createApi(context).deleteCommunityCourse(courseVo.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                // Both the success and the error callbacks re-enable the button,
                                // so it never stays disabled after a reply or a failure.
                                v.setEnabled(true);
                                // An error_code of 0 means success; the local object is changed in
                                // place rather than reloaded, and notifyDataSetChanged rebinds
                                // every row to show the new state.
                                if (baseBean.getError_code() == 0) {
                                    courseVo.setCourseState(-1);
                                    notifyDataSetChanged();
                                } else {
                                    // Any other code shows the server's error message as a toast.
                                    Toasty.normal(context, baseBean.getError_message()).show();
                                }
                            }, throwable -> {
                                v.setEnabled(true);
                                Toasty.normal(context, throwable.getMessage()).show();
                            });
                };
                inflateRoot.findViewById(R.id.btn_pos).setOnClickListener(onClickListener);
                dialog.show();
            });
        }
    }
}
