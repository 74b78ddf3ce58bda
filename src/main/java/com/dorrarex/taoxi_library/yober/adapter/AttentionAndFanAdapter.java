/*
 * Shows a list of users as followings or fans. Each row is bound from an AttentionVo and from
 * flags that the owner sets on the adapter. Tapping a row opens that member's detail page. The
 * checkbox toggles the item's own checked state and forwards the click. The follow button follows
 * or unfollows through the API. After a confirmation dialog, the delete button removes the member
 * from the group named by gid. Each network call runs on the io scheduler, its result is handled
 * on the main thread, and success changes the item or the list before refreshing all rows.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.databinding.ItemAttentionFansListBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能：关注和粉丝适配器
 */
public class AttentionAndFanAdapter extends BaseRecyclerViewAdapter<AttentionVo> {

    /**
     * When true, rows act as a selection list: taps on the row body no longer open the detail
     * page, and the binding gets the flag for showing the checkbox.
     */
    private boolean isShowCheckBox;
    //是否显示删除按钮
    private boolean isShowDel;
    //是否显示距离
    private boolean isShowDistance;
    //是否显示最后条目的 按钮
    private boolean isShowLastView;
    //是否是老师
    private boolean isTeacher;
    /**
     * Optional listener that is told of each checkbox click; the clicked view carries the item's
     * id as its tag when this is called.
     */
    private View.OnClickListener checkOnClick;
    /**
     * Group id that is sent as the "gid" field of the delete-member request; it stays null until
     * setGid is called.
     */
    private String gid;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(parent, R.layout.item_attention_fans_list);
    }

    class ViewHolder extends BaseRecyclerViewHolder<AttentionVo, ItemAttentionFansListBinding> {
        /**
         * Taken from the parent when the holder is created; it is used to start activities, build
         * dialogs and show toasts.
         */
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(final AttentionVo attentionVo, int position) {
            // The flags are read at bind time, so a flag set later only shows once the rows are
            // bound again.
            binding.setIsShowCheckbox(isShowCheckBox);
            binding.setIsShowDel(isShowDel);
            binding.setIsShowDistance(isShowDistance);
            // Only the final position gets the owner's last-view flag, and every other row is
            // forced to false. With 5 items, only position 4 (5 - 1) can show it.
            if (position == (getItemCount() - 1)) {
                binding.setIsShowLastView(isShowLastView);
            } else {
                binding.setIsShowLastView(false);
            }
            binding.setIsTeacher(isTeacher);
            binding.setItemVo(attentionVo);

            itemView.setOnClickListener(new View.OnClickListener() {
                //进入市身主页
                @Override
                public void onClick(View v) {
                    // In checkbox mode a row tap does nothing here, so selecting items cannot also
                    // open the profile.
                    if (!isShowCheckBox) {
                        Intent intent = new Intent(context, CommunityMemberDetalisActivity.class);
                        intent.putExtra("userId", attentionVo.getId());
                        context.startActivity(intent);
                    }
                }
            });

            //设置性别
            binding.itemFansSetAge.setCompoundDrawablesWithIntrinsicBounds(attentionVo.getSexResId(), 0, 0, 0);

            // A new listener is attached on each bind, so a recycled view always acts on the item
            // it currently shows.
            binding.itemFansCb.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          // By the time onClick runs the checkbox has already
                                                          // toggled itself, so this reads the new state and
                                                          // copies it into the item's observable flag.
                                                          boolean check = binding.itemFansCb.isChecked();
                                                          attentionVo.isChecked.set(check);
                                                          if (checkOnClick != null) {
                                                              // The id is put in the tag because the shared
                                                              // listener only receives the view and needs some way
                                                              // to tell which item was clicked.
                                                              v.setTag(attentionVo.getId());
                                                              checkOnClick.onClick(v);
                                                          }
                                                      }
                                                  }
            );
            // This restores the item's stored state on a recycled view. setChecked does not fire
            // the click listener above, so the item's flag and the owner's listener are left
            // alone.
            binding.itemFansCb.setChecked(attentionVo.isChecked.get());
            //点击关注或取消关注
            binding.itemFansAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in is sent to the login screen and no request is
                    // made.
                    if (!BaseApplication.getInstance().isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else
                        attentionOrCancle(view, attentionVo);
                }
            });
            //删除
            binding.itemFansDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // In this dialog the "confirm" action is on the negative button, and the
                    // positive button only closes it.
                    AlertDialog alertDialog = new AlertDialog(context).builder();
                    alertDialog.setTitle("确定删除此成员？");
                    alertDialog.setMsg("");
                    alertDialog.setPositiveButton("取消", null);
                    alertDialog.setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            // The row's delete button (not the dialog's) stays disabled until the
                            // request ends, which blocks repeat deletes. Both the success path and
                            // the error path enable it again.
                            v.setEnabled(false);
                            RetrofitUtil.createApi(context)
                                    .delYoberMember(attentionVo.getId(), RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{gid}))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<BaseBean>() {
                                                   @Override
                                                   public void call(BaseBean baseBean) {
                                                       v.setEnabled(true);
                                                       // An error_code of 0 means success, and only then is
                                                       // the item dropped from the adapter's data and the
                                                       // whole list redrawn. Any other code shows the
                                                       // server's error_message.
                                                       if (baseBean.getError_code() == 0) {
                                                           remove(attentionVo);
                                                           notifyDataSetChanged();
                                                       } else
                                                           Toasty.normal(context, baseBean.getError_message()).show();
                                                   }
                                               },
                                            new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    v.setEnabled(true);
                                                    // A network or parsing failure shows the exception
                                                    // message and leaves the list as it was.
                                                    Toasty.normal(context, throwable.getMessage()).show();
                                                }
                                            });
                        }
                    });
                    alertDialog.show();
                }
            });
        }

        //关注或取消关注
        private void attentionOrCancle(final View v, final AttentionVo attentionVo) {
            // The current follow state picks the action. A followed user must be confirmed in a
            // dialog before the unfollow request goes out, while an unfollowed user is followed at
            // once.
            if (attentionVo.isFollow()) {
                AlertDialog alertDialog = new AlertDialog(context).builder();
                alertDialog.setTitle("对\"" + attentionVo.getUserName() + "\"取消关注？");
                alertDialog.setMsg("");
                alertDialog.setPositiveButton("取消", null);
                alertDialog.setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        // As with delete, the follow button is disabled for the length of the
                        // request and enabled again on any outcome.
                        v.setEnabled(false);
                        RetrofitUtil.createApi(context)
                                .cancleAttentionUser(attentionVo.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<BaseBean>() {
                                               @Override
                                               public void call(BaseBean baseBean) {
                                                   v.setEnabled(true);
                                                   if (baseBean.getError_code() == 0) {
                                                       Toasty.normal(context, "取消关注成功").show();
                                                       // The item is changed in place instead of being
                                                       // reloaded, and notifyDataSetChanged rebinds the
                                                       // rows so the button shows the new state.
                                                       attentionVo.setFollow(false);
                                                       notifyDataSetChanged();
                                                   } else
                                                       Toasty.normal(context, baseBean.getError_message()).show();
                                               }
                                           },
                                        new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                v.setEnabled(true);
                                                Toasty.normal(context, throwable.getMessage()).show();
                                            }
                                        });
                    }
                });
                alertDialog.show();
            } else {
                // The item's string id is compared with the logged-in user's id turned into text.
                // For example, user id 42 becomes "42", and a matching row shows a toast instead
                // of sending a follow request.
                if (attentionVo.getId().equals(String.valueOf(BaseApplication.getInstance().getUserId_2())))
                    Toasty.normal(context, "不能关注自己哦").show();
                else {
                    v.setEnabled(false);
                    RetrofitUtil.createApi(context)
                            .attentionUser(RetrofitUtil.getRequestBody(new String[]{"uid"}, new String[]{attentionVo.getId()}))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<BaseBean>() {
                                           @Override
                                           public void call(BaseBean baseBean) {
                                               v.setEnabled(true);
                                               if (baseBean.getError_code() == 0) {
                                                   Toasty.normal(context, "关注成功").show();
                                                   // A success sets the local follow flag to true so
                                                   // the next tap on this row takes the unfollow path.
                                                   attentionVo.setFollow(true);
                                                   notifyDataSetChanged();
                                               } else
                                                   Toasty.normal(context, baseBean.getError_message()).show();
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            v.setEnabled(true);
                                            Toasty.normal(context, throwable.getMessage()).show();
                                        }
                                    });
                }
            }
        }
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * None of these setters refreshes the list, so the caller must notify the adapter, or set them
     * before items are bound, for the change to show.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    public void setShowDistance(boolean showDistance) {
        isShowDistance = showDistance;
    }

    public void setShowLastView(boolean showLastView) {
        isShowLastView = showLastView;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    /**
     * Passing null turns forwarding off, and checkbox clicks then only update the item's checked
     * flag.
     */
    public void setOnCheckBoxClickListener(View.OnClickListener checkOnClick) {
        this.checkOnClick = checkOnClick;
    }

    /**
     * This should be set before any delete is confirmed, because the value is read when the
     * request is built.
     */
    public void setGid(String gid) {
        this.gid = gid;
    }
}
