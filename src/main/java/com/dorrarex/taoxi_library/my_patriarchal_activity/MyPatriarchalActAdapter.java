/*
 * Binds each PatriarchalActivity row of a RecyclerView list to one item layout and wires up the
 * row's action buttons. onCreateViewHolder builds one holder type. Its onBindViewHolder fills the
 * texts, cost, member counts and state badge, chooses which of the update, delete and exit buttons
 * show, then sets one click listener per button. Share, exit and delete send requests through
 * RetrofitUtil on an io thread and handle replies on the main thread; exit and delete then leave
 * the RongIM group and ask the hosting MyPatriarchalActivity to refresh.
 */
package com.dorrarex.taoxi_library.my_patriarchal_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorrarex.taoxi_library.databinding.ItemMyPatriarchalActivityBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.selfhelp.GameRuleActivity;
import com.dorrarex.taoxi_library.selfhelp.OriginateActivity;
import com.dorrarex.taoxi_library.util.AppUtil;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的亲子活动adapter
 */
public class MyPatriarchalActAdapter extends BaseRecyclerViewAdapter<PatriarchalActivity> {
    /**
     * Shared by every holder for resources, toasts, dialogs and starting activities. It is cast to
     * Activity for the phone permission request and to MyPatriarchalActivity after exit or delete,
     * so callers must pass that activity, not an application context.
     */
    Context context;

    /**
     * Package-private, so only code in this package can create the adapter; it stores the context
     * and nothing else.
     */
    MyPatriarchalActAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single view type, so viewType is ignored and every row uses the same item
        // layout.
        return new ViewHolder(parent, R.layout.item_my_patriarchal_activity);

    }


    /**
     * Holder typed to the item layout's generated binding class; the views used below, such as
     * tvTime and llShare, are fields of that binding.
     */
    class ViewHolder extends BaseRecyclerViewHolder<PatriarchalActivity, ItemMyPatriarchalActivityBinding> {
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);

        }

        @Override
        public void onBindViewHolder(final PatriarchalActivity patriarchalActivity, int position) {
            // setBean feeds the layout's binding expressions, and the lines below set the views
            // whose content needs logic. Listeners are set again on every bind, so each click acts
            // on the row now shown, captured through the final parameter.
            binding.setBean(patriarchalActivity);
            binding.isGroup.setVisibility(patriarchalActivity.isGroup() ? View.VISIBLE : View.GONE);
            binding.tvTime.setText(DateTimeFormatter.getTimespan(patriarchalActivity.getStartTime()));
            binding.tvDistance.setText(patriarchalActivity.getDistanceDes());
            // A cost of exactly 0 hides the price. Otherwise the double is concatenated as is, so
            // a cost of 25 shows as ￥25.0.
            if (patriarchalActivity.getCost() == 0d) {
                binding.tvCost.setVisibility(View.GONE);
            } else {
                binding.tvCost.setVisibility(View.VISIBLE);
                binding.tvCost.setText("￥" + patriarchalActivity.getCost());
            }

            // The member line has three forms. With no member limit it shows only the count. With
            // a limit and quota 0 it shows the count plus a full label in gray. With free places,
            // for example 8 members and quota 2, it shows the count, the quota string in orange,
            // and tvMan.
            if (patriarchalActivity.isSetMaxMember()) {
                if (patriarchalActivity.getQuota() == 0) {
                    binding.tvMemberCount.setText("已有" + patriarchalActivity.getMemberCount() + "人,");
                    binding.tvQuota.setText("已满员");
                    binding.tvQuota.setVisibility(View.VISIBLE);
                    binding.tvQuota.setTextColor(context.getResources().getColor(R.color.text_color_gray));
                    // INVISIBLE rather than GONE keeps tvMan's space in the layout, so the row
                    // does not shift between the full and open cases.
                    binding.tvMan.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvMemberCount.setText("已有" + patriarchalActivity.getMemberCount() + "人,还差");
                    binding.tvQuota.setText(patriarchalActivity.getQuotaStr());
                    binding.tvQuota.setTextColor(context.getResources().getColor(R.color.alpha_orange));
                    binding.tvMan.setVisibility(View.VISIBLE);
                    binding.tvQuota.setVisibility(View.VISIBLE);

                }
            } else {
                binding.tvMemberCount.setText("已有" + patriarchalActivity.getMemberCount() + "人");
                binding.tvQuota.setVisibility(View.GONE);
                binding.tvMan.setVisibility(View.INVISIBLE);
            }
            ImgLoadUtil.getInstance().imageRound(binding.ivImageUrl, patriarchalActivity.getImageUrl());
            // State codes 1, 2 and 3 each pick a badge drawable. Any other value sets nothing, so
            // the view keeps the image it last had.
            switch (patriarchalActivity.getState()) {
                case 1:
                    binding.ivState.setImageResource(R.drawable.zdhd_baomingzhong);
                    break;
                case 2:
                    binding.ivState.setImageResource(R.drawable.zdhd_yimanyuan);
                    break;
                case 3:
                    binding.ivState.setImageResource(R.drawable.zdhd_yikaishi);
                    break;
            }
            // Update and delete show only when isMeGroup is true, and exit only when it is false,
            // so each row shows exactly one of delete or exit.
            binding.llUpdateGroup.setVisibility(patriarchalActivity.isMeGroup() ? View.VISIBLE : View.GONE);
            binding.llDeleteGroup.setVisibility(patriarchalActivity.isMeGroup() ? View.VISIBLE : View.GONE);
            binding.llExitGroup.setVisibility(patriarchalActivity.isMeGroup() ? View.GONE : View.VISIBLE);
            binding.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing goes to WeChat, so if the client is not installed the tap stops with
                    // a toast before any request is made.
                    if (!AppUtil.isWeixinAvilible(context)) {
                        Toasty.normal(context, "未安装微信客户端").show();
                        return;
                    }
                    // The button is disabled while the invite request is in flight to block repeat
                    // taps; each reply path below turns it back on.
                    binding.llShare.setEnabled(false);
                    // Asks the server for an invite link for this activity's id, sent as the form
                    // field gid. The request runs on an io thread and the reply is handled on the
                    // main thread, so views and toasts can be touched there.
                    RetrofitUtil.createApi(context)
                            .inviteJoinGame(RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{patriarchalActivity.getId()}))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    WXInviteResult wxInviteResult = (WXInviteResult) o;
                                    binding.llShare.setEnabled(true);
                                    // Error code 0 means success: the returned url is shared with
                                    // a title built from the current user's name and the activity
                                    // name. Any other code shows the server's message.
                                    if (wxInviteResult.getError_code() == 0) {
                                        ShareUtil.inviteToWechat(context, wxInviteResult.getUrl(), context.getResources().getString(R.string.invite_game_title,
                                                BaseApplication.getInstance().getUserInfoVo().getUserName(), patriarchalActivity.getActivityName()), context.getResources().getString(R.string.invite_game_text), false);

                                    } else {
                                        Toasty.normal(context,wxInviteResult.getError_message()).show();
                                        binding.llShare.setEnabled(true);
                                    }
                                }
                            }, new Action1() {
                                @Override
                                public void call(Object o) {
                                    // Network or parsing failures arrive here; the message is
                                    // toasted and the button is enabled again so the user can
                                    // retry.
                                    Throwable throwable = (Throwable) o;
                                    Toasty.normal(context,throwable.getMessage()).show();
                                    binding.llShare.setEnabled(true);
                                }
                            });


                }
            });
            binding.llGroupChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoVo  userInfoVo = BaseApplication.getInstance().getUserInfoVo();
                    // Chat needs a logged-in user with a RongIM token; without one the tap does
                    // nothing. The current user's info is set before joining so that sent messages
                    // carry the sender's name and avatar.
                    if (null != userInfoVo && StringHelper.isText(userInfoVo.getRongyunToken())) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userInfoVo.getUserId(), userInfoVo.getUserName(), Uri.parse(userInfoVo.getUserAvatarUrl())));
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        RongIM.getInstance().enableNewComingMessageIcon(true);
                        RongIM.getInstance().enableUnreadMessageIcon(true);
                        // With no group id nothing happens. Otherwise the chat screen opens only
                        // after joinGroup succeeds, and a join error is only logged.
                        if (StringHelper.isText(patriarchalActivity.getGroupId())) {
                            RongIM.getInstance().joinGroup(patriarchalActivity.getGroupId(), patriarchalActivity.getActivityName(), new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    RongIM.getInstance().startGroupChat(context, patriarchalActivity.getGroupId(), patriarchalActivity.getActivityName());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    LogUtil.d("RongIMerror", "errorCode = " + errorCode);
                                }
                            });
                        }
                    }
                }
            });

            binding.llNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens walking navigation to the activity's location. The intent is built
                    // from the item view's context but started with the adapter's context.
                    Intent navi = new Intent(itemView.getContext(), WalkRouteCalculateActivity.class);
                    // NaviLatLng takes latitude first, then longitude.
                    NaviLatLng end_point = new NaviLatLng(patriarchalActivity.getLatitude(), patriarchalActivity.getLongitude());
                    navi.putExtra("end_point", end_point);
                    context.startActivity(navi);
                }
            });


            binding.llExitGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The builder's positive slot holds the cancel label with an empty handler,
                    // and the negative slot holds the confirm label, so the request is sent only
                    // from the negative button.
                    new AlertDialog(context).builder().setTitle("确定要退出\"" + patriarchalActivity.getActivityName() + "\"吗?")
                            .setMsg("").setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Leaving sends the same deleteMyPatriarchal request as the delete
                            // button, with the activity id as gid.
                            RetrofitUtil.createApi(context)
                                    .deleteMyPatriarchal(RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{patriarchalActivity.getId()}))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            BaseBean result = (BaseBean) o;
                                            handleExitResult(result);
                                        }
                                    }, new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            Throwable throwable = (Throwable) o;
                                            // Request failures are only logged; the user sees no
                                            // message.
                                            LogUtil.i("Throwable----->", throwable + "");
                                        }
                                    });
                        }
                    }).show();
                }

                // Runs on the main thread after the server replies. Only code 0 goes on: the user
                // then leaves the RongIM group, and the list is refreshed only when that succeeds.
                // A non-zero server code shows nothing.
                void handleExitResult(BaseBean result) {
                    if (result.getError_code() == 0) {
                        RongIM.getInstance().quitGroup(patriarchalActivity.getGroupId(), new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {

                                ((MyPatriarchalActivity) context).onRefreshData(patriarchalActivity);
                                Toasty.normal(context,"退出活动成功").show();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Toasty.normal(context,"退出活动失败").show();
                            }
                        });
                    }
                }
            });

            binding.llDeleteGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same confirm flow and request as exit; only the title and the result toasts
                    // differ.
                    new AlertDialog(context).builder().setTitle("确定要删除\"" + patriarchalActivity.getActivityName() + "\"吗?")
                            .setMsg("").setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RetrofitUtil.createApi(context)
                                    .deleteMyPatriarchal(RetrofitUtil.getRequestBody(new String[]{"gid"}, new String[]{patriarchalActivity.getId()}))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            BaseBean result = (BaseBean) o;
                                            handleDeleteResult(result);
                                        }
                                    }, new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            Throwable throwable = (Throwable) o;
                                            LogUtil.i("Throwable----->", throwable + "");
                                        }
                                    });
                        }
                    }).show();
                }

                // Mirrors handleExitResult. On code 0 the group is left through RongIM, and the
                // hosting activity refreshes with this row's item only in the success callback.
                void handleDeleteResult(BaseBean result) {
                    if (result.getError_code() == 0) {
                        RongIM.getInstance().quitGroup(patriarchalActivity.getGroupId(), new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {

                                ((MyPatriarchalActivity) context).onRefreshData(patriarchalActivity);
                                Toasty.normal(context,"删除活动成功").show();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Toasty.normal(context,"删除活动失败").show();
                            }
                        });
                    }
                }
            });

            binding.llUpdateGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent editIntent = new Intent(context, OriginateActivity.class);
                    // Passes the whole item to the edit screen under game_item. putExtra accepts
                    // it, so the bean is Parcelable or Serializable.
                    editIntent.putExtra("game_item", patriarchalActivity);
                    context.startActivity(editIntent);
                }
            });

            binding.llPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials at once with no confirmation, so it needs the CALL_PHONE
                    // permission: until it is granted the tap asks for it.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // This cast needs an Activity context. After the permission flow the user
                        // must tap again to dial.
                        PermissionUtil.settingCallPhonePermission((Activity) context);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CALL");
                    // The tel: scheme makes the system dialer handle the number.
                    intent.setData(Uri.parse("tel:" + patriarchalActivity.getPhoneNumber()));
                    context.startActivity(intent);

                }
            });


            binding.llRegulation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GameRuleActivity.class);
                    // The rule screen receives the activity's rule value under the url key.
                    intent.putExtra("url", patriarchalActivity.getRule());
                    context.startActivity(intent);
                }
            });
        }
    }
}
