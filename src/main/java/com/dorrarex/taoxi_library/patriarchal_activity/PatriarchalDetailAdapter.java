/*
 * Adapts a list of activity items into rows of a RecyclerView and wires the buttons of every bound
 * row to invite, call, group chat, join, navigate and rule-page actions. The invite, chat and join
 * actions pass through islogin, which on a logged-out session opens the login screen and stops the
 * action. Invite and free join send a request to the server on an io thread and handle the reply
 * on the main thread. Paid joins are handed to a payment screen instead. The onlyOne flag, fixed
 * at construction, only decides whether the rule row is visible.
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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.NaviLatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.WalkRouteCalculateActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.WXInviteResult;
import com.dorrarex.taoxi_library.databinding.ItemPatriarchalActivityBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.selfhelp.GameRuleActivity;
import com.dorrarex.taoxi_library.selfhelp.SelfPayActivity;
import com.dorrarex.taoxi_library.util.AppUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatriarchalDetailAdapter extends BaseRecyclerViewAdapter<PatriarchalActivity> {
    /**
     * Set once by the constructor and read on every bind: true shows the game-rule row, false
     * hides it with GONE so it takes no space.
     */
    private boolean onlyOne;
    public PatriarchalDetailAdapter(boolean onlyOne){
        this.onlyOne = onlyOne;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same item layout.
        return new ViewHolder(parent,R.layout.item_patriarchal_activity);
    }
    class ViewHolder extends BaseRecyclerViewHolder<PatriarchalActivity,ItemPatriarchalActivityBinding>{
        /**
         * Taken from the parent when the holder is created and used for toasts, dialogs and
         * starting screens; the phone action casts it to Activity, so the list must live in an
         * Activity.
         */
        Context context;
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(PatriarchalActivity data, int position) {
            // The item is bound before the listeners are set, and every listener below captures
            // this call's data, so a recycled holder acts on the item it currently shows.
            binding.setTicket(data);
            if(onlyOne)
                binding.layoutGameRule.setVisibility(View.VISIBLE);
            else
                binding.layoutGameRule.setVisibility(View.GONE);
            //邀请好友
            binding.layoutInvite.setOnClickListener(v->{
                if(islogin()) {
                    if (!AppUtil.isWeixinAvilible(context)) {
                        Toasty.normal(context, "未安装微信客户端").show();
                    } else {
                        // The button is disabled while the request is in flight so repeated taps
                        // cannot send duplicate invites; both the reply and the error path enable
                        // it again.
                        v.setEnabled(false);
                        RetrofitUtil.createApi(context)
                                .inviteJoinGame(RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{data.getId()}))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(wxInviteResult -> {
                                    v.setEnabled(true);
                                    if (wxInviteResult.getError_code() == 0) {
                                        // The shared link is the URL returned by the server; the
                                        // title resource is formatted with the logged-in user's
                                        // name and the activity name.
                                        ShareUtil.inviteToWechat(context,
                                                wxInviteResult.getUrl(),
                                                context.getResources().getString(R.string.invite_game_title,
                                                        BaseApplication.getInstance().getUserInfoVo().getUserName(), data.getActivityName()),
                                                context.getResources().getString(R.string.invite_game_text),
                                                false);
                                    } else {
                                        Toasty.normal(context, wxInviteResult.getError_message()).show();
                                        v.setEnabled(true);
                                    }
                                }, throwable -> {
                                    Toasty.normal(context, throwable.getMessage()).show();
                                    v.setEnabled(true);
                                });
                    }
                }
            });
            //联系方式
            binding.layoutPhone.setOnClickListener(v->{
                // ACTION_CALL places the call directly instead of opening the dialer, which
                // Android allows only with the CALL_PHONE permission: until it is granted the tap asks for it.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Shows the permission prompt and returns, so a tap made before the permission
                    // is granted places no call.
                    PermissionUtil.settingCallPhonePermission((Activity) context);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The dial target is the raw phone number string after the tel: scheme.
                intent.setData(Uri.parse("tel:" + data.getPhoneNumber()));
                context.startActivity(intent);
            });
            //群聊
            binding.layoutChat.setOnClickListener(v->{
                if(islogin()){
                    UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
                    // Without a user or a chat token the tap silently does nothing.
                    if(userInfoVo == null || !StringHelper.isText(userInfoVo.getRongyunToken()))
                        return;
                    // The current user's id, name and avatar are registered before any chat opens,
                    // and the next call attaches this info to outgoing messages so others can see
                    // who sent them.
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userInfoVo.getUserId(), userInfoVo.getUserName(), Uri.parse(userInfoVo.getUserAvatarUrl())));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.getInstance().enableNewComingMessageIcon(true);
                    RongIM.getInstance().enableUnreadMessageIcon(true);
                    // An item with no group id opens no chat.
                    if(StringHelper.isText(data.getGroupId())){
                        RongIM.getInstance().joinGroup(data.getGroupId(), data.getActivityName(), new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                // The chat opens only after joining the group succeeds; a failed
                                // join shows a toast instead.
                                RongIM.getInstance().startGroupChat(context, data.getGroupId(), data.getActivityName());
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Toasty.normal(context, "加入群聊失败").show();
                            }
                        });
                    }
                }
            });
            //立即加入
            binding.layoutJoin.setOnClickListener(v->{
                // Short-circuit order matters: an item whose state is not 1 never reaches islogin,
                // so it triggers no login redirect, while a logged-out user tapping an already
                // joined item is still sent to log in.
                if(data.getState() == 1 && islogin() && !data.isJoin()){
                     //提示框
                    View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog2,null);
                    Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                    dialog.setContentView(view);
                    WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display d = m.getDefaultDisplay();
                    // The dialog is three quarters of the display width, e.g. 1080 px gives 810
                    // px, with height fitting its content.
                    view.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView tvTitle = (TextView) view.findViewById(R.id.txt_title);
                    TextView tvMsg = (TextView) view.findViewById(R.id.txt_msg);
                    tvTitle.setText("确定加入此小队吗?");
                    tvMsg.setText(data.getActivityName());
                    view.findViewById(R.id.btn_neg).setOnClickListener(view1 -> dialog.dismiss());
                    view.findViewById(R.id.btn_pos).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        // A positive cost hands title, id and price to the payment screen and
                        // sends no join request here; a cost of zero or less joins directly.
                        if(data.getCost() > 0){ //charge
                            Intent intent = new Intent(context, SelfPayActivity.class);
                            intent.putExtra("game_title", data.getActivityName());
                            intent.putExtra("game_id", data.getId());
                            intent.putExtra("game_price", data.getCost());
                            context.startActivity(intent);
                        }else{
                            RetrofitUtil.createApi(context)
                                    .joinGame(RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{data.getId()}))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(baseBean -> {
                                        if(baseBean.getError_code() == 0){
                                            // Marking the item joined locally makes the isJoin
                                            // check block a second join from this row without
                                            // reloading the list.
                                            data.setJoin(true);
                                            // The row is refreshed only if the holder still shows
                                            // this same object; if it was recycled for another
                                            // item during the request, rebinding would show the
                                            // wrong data.
                                            if (binding.getTicket() == data)
                                                binding.setTicket(data);
                                            Toasty.normal(context, "成功加入活动").show();
                                        }else {
                                            Toasty.normal(context, baseBean.getError_message()).show();
                                        }
                                    }, throwable -> {
                                        Toasty.normal(context, throwable.getMessage()).show();
                                    });
                        }
                    });
                    dialog.show();
                }
            });
            //导航
            binding.layoutNavi.setOnClickListener(v->{
                Intent intent1 = new Intent(itemView.getContext(), WalkRouteCalculateActivity.class);
                // The walking route ends at the item's latitude and longitude.
                intent1.putExtra("end_point", new NaviLatLng(data.getLatitude(), data.getLongitude()));
                context.startActivity(intent1);
            });
            //游戏规则
            binding.layoutGameRule.setOnClickListener(v->{
                Intent intent = new Intent(context, GameRuleActivity.class);
                // The item's rule is passed under the key url for the rule screen to load.
                intent.putExtra("url", data.getRule());
                context.startActivity(intent);
            });
        }

        /**
         * Returns the login state; when logged out it also starts the login screen, so callers
         * only need to stop on false.
         */
        private boolean islogin() {
            if (!BaseApplication.getInstance().isLogin()) {
                //去login
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return false;
            } else {
                return true;
            }
        }
    }
}
