/*
 * A RecyclerView adapter that shows one header row above a list of activity cards. The header
 * holds three parts: a scrolling marquee built from the header list, a three-column grid of
 * resource activities, and a nearby-people count. Each card wires its buttons to a WeChat invite,
 * a phone call, a group chat, joining (free or paid), walking navigation and the rules page.
 * Adapter position 0 is always the header, so every card position is shifted down by one against
 * the data list. The setters only store values, so they must be called before the header is bound,
 * or the caller must refresh the adapter itself.
 */
package com.dorrarex.taoxi_library.patriarchal_activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.model.NaviLatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.WalkRouteCalculateActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.WXInviteResult;
import com.dorrarex.taoxi_library.databinding.ItemPatriarchalActivityBinding;
import com.dorrarex.taoxi_library.databinding.PatriarchalActivityHeaderBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.selfhelp.GameRuleActivity;
import com.dorrarex.taoxi_library.selfhelp.SelfPayActivity;
import com.dorrarex.taoxi_library.util.AppUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.UPMarqueeView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatriarchalHomeAdapter extends BaseRecyclerViewAdapter<PatriarchalActivity> {
    /**
     * The view type depends only on position: 0 is the header and anything greater is a card.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * Reused across header binds; initHeaderView empties it and refills it each time, so the
     * marquee never gets duplicate views.
     */
    private List<View> headerViews = new ArrayList<>();
    /**
     * Source for the marquee; when null or empty, the marquee is hidden.
     */
    private List<PatriarchalActivity> headerDatas;
    /**
     * Source for the grid; when null or empty, the header bind leaves the grid untouched.
     */
    private List<NaturalActivity> naturalActivities;
    /**
     * A value of zero or below hides the count layout.
     */
    private int nearCount;

    /**
     * Only stores the list; nothing is notified, so the header shows it on its next bind.
     */
    public void setNaturalActivities(List<NaturalActivity> naturalActivities) {
        this.naturalActivities = naturalActivities;
    }

    /**
     * Like the other setters, this only stores the list and triggers no redraw.
     */
    public void setHeaderDatas(List<PatriarchalActivity> headerDatas) {
        this.headerDatas = headerDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty data list there is still one row, position 0, so the header always shows.
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    public void setNearCount(int nearCount) {
        this.nearCount = nearCount;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 5 activities give 6 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Maps an adapter position to a data index, e.g. position 3 reads data.get(2); for the
        // header this is -1 and is never used.
        int real_position = position - 1;
        if (position == 0) {
            // The header reads only adapter fields, not an item, so it is bound with a null
            // object.
            holder.onBindViewHolder(null, position);
        } else {
            holder.onBaseBindViewHolder(data.get(real_position), real_position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two view types map to two holder classes with different layouts.
        return viewType == TYPE_HEADER ? new HeaderViewHolder(parent, R.layout.patriarchal_activity_header)
                : new ViewHolder(parent, R.layout.item_patriarchal_activity);
    }

    /**
     * An inner, non-static class, so its binds read the outer adapter's current header list, grid
     * list and nearby count.
     */
    class HeaderViewHolder extends BaseRecyclerViewHolder<Object, PatriarchalActivityHeaderBinding> {

        Context context;

        public HeaderViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            // Taken from the parent so that activities can be started from this row.
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(Object object, int position) {
            // The marquee is rebuilt on every header bind, not just once.
            initHeaderView(binding.upView, context);
            if (naturalActivities != null && naturalActivities.size() > 0) {
                // A new grid layout manager and adapter are created on each header bind, and they
                // replace the ones from the last bind.
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
                binding.recyclerView.setLayoutManager(layoutManager);
                // Removing the item animator stops change animations when the grid reloads.
                binding.recyclerView.setItemAnimator(null);
                PatrichalResourceAdapter adapter = new PatrichalResourceAdapter();
                binding.recyclerView.setAdapter(adapter);
                adapter.addAll(naturalActivities);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener((data, position1) -> {
                    Intent intent = new Intent(context, PatriarchalDetailActivity.class);
                    // The id is stored as a string and must parse as an integer, or parseInt
                    // throws NumberFormatException.
                    intent.putExtra("cateId", Integer.parseInt(data.getId()));
                    intent.putExtra("title", data.getActivityName());
                    intent.putExtra("rule", data.getRule());
                    context.startActivity(intent);
                });
            }
            if (nearCount > 0) {
                binding.layoutCount.setVisibility(View.VISIBLE);
                // For example, a count of 12 shows "(12人)".
                binding.tvNearCount.setText("(" + nearCount + "人)");
            } else {
                binding.layoutCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one activity card; each click handler captures the activity object bound at that time.
     */
    class ViewHolder extends BaseRecyclerViewHolder<PatriarchalActivity, ItemPatriarchalActivityBinding> implements OnItemClickListener<PatriarchalActivity> {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(PatriarchalActivity patriarchalActivity, int position) {
            // Hands the activity to the data-bound layout, which fills in the card's visible
            // fields.
            binding.setTicket(patriarchalActivity);
            // Invite flow: login check, then a check that WeChat is installed, then a request to
            // the server for an invite link for this activity's id, then a share to WeChat.
            binding.layoutInvite.setOnClickListener(view -> {
                if (islogin()) {
                    if (!AppUtil.isWeixinAvilible(context)) {
                        Toasty.normal(context, "未安装微信客户端").show();
                    } else {
                        // Disabling the button until the response or error arrives stops repeat
                        // taps from sending duplicate invite requests.
                        view.setEnabled(false);
                        RetrofitUtil.createApi(context).inviteJoinGame(RetrofitUtil.getRequestBody(
                                new String[]{"gid"}, new String[]{patriarchalActivity.getId()})
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(wxInviteResult -> {
                                    view.setEnabled(true);
                                    if (wxInviteResult.getError_code() == 0) {
                                        // The share title is filled from a string resource with
                                        // the logged-in user's name and the activity name.
                                        ShareUtil.inviteToWechat(context, wxInviteResult.getUrl(),
                                                context.getResources().getString(R.string.invite_game_title, BaseApplication.getInstance().getUserInfoVo().getUserName(), patriarchalActivity.getActivityName()),
                                                context.getResources().getString(R.string.invite_game_text), false);
                                    } else {
                                        Toasty.normal(context, wxInviteResult.getError_message()).show();
                                        view.setEnabled(true);
                                    }
                                }, throwable -> {
                                    // A network failure shows the exception message and turns the
                                    // button back on.
                                    Toasty.normal(context, throwable.getMessage()).show();
                                    view.setEnabled(true);
                                });
                    }
                }
            });
            binding.layoutPhone.setOnClickListener(view -> {
                // ACTION_CALL places the call directly instead of opening the dialer, and on
                // Android it requires the CALL_PHONE permission: until it is granted the tap asks for it.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The holder's context is cast to Activity, so this adapter has to be used
                    // from an Activity. The early return means no call is placed on this tap.
                    PermissionUtil.settingCallPhonePermission((Activity) context);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The activity's phone number is appended directly to a tel: URI.
                intent.setData(Uri.parse("tel:" + patriarchalActivity.getPhoneNumber()));
                context.startActivity(intent);
            });
            // Chat opens only if the user is logged in and has a chat token. If the token is
            // missing, nothing happens and no message is shown.
            binding.layoutChat.setOnClickListener(view -> {
                if (islogin()) {
                    UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
                    if (userInfoVo != null && StringHelper.isText(userInfoVo.getRongyunToken())) {
                        // Registers the current user's id, name and avatar so that sent messages
                        // can carry this user's info.
                        UserInfo rongIMUserInfo = new UserInfo(userInfoVo.getUserId(), userInfoVo.getUserName(), Uri.parse(userInfoVo.getUserAvatarUrl()));
                        RongIM.getInstance().setCurrentUserInfo(rongIMUserInfo);
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
                        // If the activity has no group id, the tap does nothing more after this
                        // setup.
                        if (StringHelper.isText(patriarchalActivity.getGroupId()))
                            RongIM.getInstance().joinGroup(patriarchalActivity.getGroupId(), patriarchalActivity.getActivityName(), new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    // The group chat opens only after joining the group succeeds.
                                    // On error a toast shows and no chat opens.
                                    RongIM.getInstance().startGroupChat(context, patriarchalActivity.getGroupId(), patriarchalActivity.getActivityName());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Toasty.normal(context, "加入群聊失败").show();
                                }
                            });
                    }
                }
            });
            // Because && short-circuits, islogin() and its redirect to login run only when the
            // state is 1. Taps on activities in any other state are ignored.
            binding.layoutJoin.setOnClickListener(view -> {
                if (patriarchalActivity.getState() == 1 && islogin()) {
                    // Tapping a team the user has already joined does nothing.
                    if (!patriarchalActivity.isJoin()) {
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog2, null);
                        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                        dialog.setContentView(dialogView);
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        Display display = windowManager.getDefaultDisplay();
                        // The dialog is 75% of the display width, e.g. 810 px on a screen 1080 px
                        // wide.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialogView.setLayoutParams(layoutParams);
                        //title
                        TextView tvTitle = dialogView.findViewById(R.id.txt_title);
                        //msg
                        TextView tvMsg = dialogView.findViewById(R.id.txt_msg);
                        tvTitle.setText("确定加入此小队吗?");
                        tvMsg.setText(patriarchalActivity.getActivityName());
                        //Neg
                        dialogView.findViewById(R.id.btn_neg).setOnClickListener(neg -> {
                            dialog.dismiss();
                        });
                        //Pos
                        dialogView.findViewById(R.id.btn_pos).setOnClickListener(pos -> {
                            dialog.dismiss();
                            // A positive cost sends the user to the payment screen with the title,
                            // id and price. A cost of zero or less joins straight away with a
                            // server request.
                            if (patriarchalActivity.getCost() > 0) {
                                Intent pay = new Intent(context, SelfPayActivity.class);
                                pay.putExtra("game_title", patriarchalActivity.getActivityName());
                                pay.putExtra("game_id", patriarchalActivity.getId());
                                pay.putExtra("game_price", patriarchalActivity.getCost());
                                context.startActivity(pay);
                            } else {
                                RetrofitUtil.createApi(context).joinGame(RetrofitUtil.getRequestBody(
                                        new String[]{"gid"}, new String[]{patriarchalActivity.getId()})
                                )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(baseBean -> {
                                            if (baseBean.getError_code() == 0) {
                                                // The flag is set on the shared data object, so any
                                                // later bind of this item shows it as joined.
                                                patriarchalActivity.setJoin(true);
                                                // The holder may have been recycled for a different
                                                // activity before the response came back, so the
                                                // card is rebound only if it still shows this
                                                // object.
                                                if (binding.getTicket() == patriarchalActivity)
                                                    binding.setTicket(patriarchalActivity);
                                                Toasty.normal(context, "成功加入活动").show();
                                            } else {
                                                Toasty.normal(context, baseBean.getError_message()).show();
                                            }
                                        }, throwable -> {
                                            Toasty.normal(context, throwable.getMessage()).show();
                                        });
                            }
                        });
                        dialog.show();
                    }
                }
            });
            // Walking navigation ends at the activity's latitude and longitude.
            binding.layoutNavi.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), WalkRouteCalculateActivity.class);
                intent.putExtra("end_point", new NaviLatLng(patriarchalActivity.getLatitude(), patriarchalActivity.getLongitude()));
                context.startActivity(intent);
            });
            binding.layoutGameRule.setOnClickListener(view -> {
                Intent intent = new Intent(context, GameRuleActivity.class);
                // The activity's rule value is passed as the page URL.
                intent.putExtra("url", patriarchalActivity.getRule());
                context.startActivity(intent);
            });
        }

        @Override
        public void onClick(PatriarchalActivity patriarchalActivity, int position) {

        }

        /**
         * Returns whether the user is logged in. When they are not, it also opens the login
         * screen, so callers only need to stop on false.
         */
        private boolean islogin() {
            if (!BaseApplication.getInstance().isLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return false;
            }
            return true;
        }
    }

    /**
     * Shows the marquee only when header data exists. It rebuilds the row views, hands them to the
     * marquee and sets a click handler that opens the detail screen.
     */
    private void initHeaderView(UPMarqueeView upView, Context context) {
        if (headerDatas != null && headerDatas.size() > 0) {
            upView.setVisibility(View.VISIBLE);
            // Without this clear, each header bind would add another copy of every marquee row.
            if (headerViews.size() > 0) {
                headerViews.clear();
            }
            setHeaderView(context);
            upView.setViews(headerViews);
            upView.setOnItemClickListener((position, view) -> {
                LinearLayout moreView = (LinearLayout) view;
                //跳转详情
                PatriarchalActivity scrollInfo = (PatriarchalActivity) moreView.getTag();
                Intent intent = new Intent(context, PatriarchalDetailActivity.class);
                intent.putExtra("cateId", Integer.parseInt(scrollInfo.getId()));
                intent.putExtra("title", scrollInfo.getActivityName());
                // Unlike the grid click, this one also passes the full activity object and the
                // onlyOne flag to the detail screen.
                intent.putExtra("onlyOne", true);
                intent.putExtra("data", scrollInfo);
                context.startActivity(intent);
            });
        } else {
            upView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills headerViews with one inflated row per non-null entry of headerDatas. It relies on
     * initHeaderView having already checked that the list is non-null.
     */
    private void setHeaderView(Context context) {
        for (int i = 0; i < headerDatas.size(); i++) {
            PatriarchalActivity scrollInfo = headerDatas.get(i);
            if (scrollInfo != null) {
                // The row is inflated with no parent, so the marquee gives it its layout once it
                // is added there.
                LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.patriarchal_scroll_view, null);
                ImageView iv_icon = moreView.findViewById(R.id.iv_icon);
                TextView tv_name = moreView.findViewById(R.id.tv_name);
                TextView tv_game_name = moreView.findViewById(R.id.tv_game_name);
                TextView tv_age = moreView.findViewById(R.id.tv_age);
                TextView tv_count = moreView.findViewById(R.id.tv_count);
                ImgLoadUtil.showCircleImage(iv_icon, scrollInfo.getImageUrl());
                tv_name.setText(scrollInfo.getCreator());
                tv_game_name.setText(scrollInfo.getActivityName());
                tv_age.setText(scrollInfo.getSuitedAge());
                tv_count.setText(scrollInfo.getQuotaString());
                // The tag lets the marquee click handler find this row's activity without any
                // index arithmetic.
                moreView.setTag(scrollInfo);
                headerViews.add(moreView);
            }
        }
    }
}
