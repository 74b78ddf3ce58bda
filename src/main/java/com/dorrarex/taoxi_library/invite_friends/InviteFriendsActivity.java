/*
 * Lets the user pick phone contacts and send an album invite or picture share to their mobile
 * numbers through the backend by SMS, or share through app entries in a list header. onCreate
 * reads the share mode and ids from the intent and requests contact permission. On success,
 * readContacts loads contacts on a worker thread and signals the main-thread handler, which sorts
 * them by first pinyin letter (initContactList) and then builds the list (setupView). Tapping a
 * contact looks up its mobile numbers and adds one to phoneList. The toolbar confirm turns
 * phoneList into a request that sendSms posts. contactItems, titles and phoneList are shared by
 * these steps, and titles is kept index-aligned with contactItems.
 */
package com.dorrarex.taoxi_library.invite_friends;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ContactItem;
import com.dorrarex.taoxi_library.bean.result.ShareTokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityInviteFriendsBinding;
import com.dorrarex.taoxi_library.listeners.OnIndex;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.AppUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.ActionSheetDialog;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.views.EditTextDelView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * mBaseBinding, bindingView, retrofitService, showDialog and dismissDialog are not declared here;
 * they are used as members inherited from BaseActivity.
 */
public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> {

    /**
     * Contacts that have at least one phone number, in the order left by initContactList;
     * readContacts replaces this list with a new instance on its worker thread.
     */
    private List<ContactItem> contactItems = new ArrayList<>();
    /**
     * Created only in setupView, so it stays null until the contact permission is granted and the
     * contacts are loaded.
     */
    private InviteFriendsAdapter inviteFriendsAdapter;
    /**
     * Uppercase first pinyin letter for each contact, at the same index as in contactItems; an
     * entry stays null when a name yields no text, and the index view searches this array to find
     * scroll targets.
     */
    private String[] titles;

    private static final String TAG = "InviteFriendsActivity";
    /**
     * Contact tapped last; the Rx callback in the click handler reads it to mark the chosen
     * number.
     */
    private ContactItem currContactItem;
    /**
     * Inflated in setupView and added above the contacts; it holds the share entries and the
     * search box.
     */
    private View header;
    private LinearLayout layout_wechat;
    private LinearLayout layout_qq;
    private LinearLayout layout_wechat_friends;
    private TextView tv_wechat;
    private TextView tv_wechat_moments;
    private TextView tv_qq;
    private ImageView iv_wechat;
    private ImageView iv_wechat_moments;
    private ImageView iv_qq;
    private EditText et_search;
    private LinearLayout layout_search;
    /**
     * Numbers of the checked contacts, one per contact; confirm sends them all, and a successful
     * send empties it.
     */
    private List<String> phoneList;

    /**
     * Intent extra keys read in onCreate; a missing share type falls back to INVITE.
     */
    public static final String EXTRA_SHARE_TYPE = "share_type";
    public static final String EXTRA_SHARE_TITLE = "share_title";
    public static final String EXTRA_SHARE_CONTENT = "share_content";
    public static final String EXTRA_SHARE_URL = "share_url";

    /**
     * Share modes: INVITE sends an album invite keyed by photoId, SHARE_PIC shares imageIds, and
     * SHARE_ACTIVITY allows only header sharing, because the contact SMS path shows a toast
     * instead.
     */
    public static final int INVITE = 0x000;
    public static final int SHARE_PIC = 0x001;
    public static final int SHARE_ACTIVITY = 0x002;

    /**
     * Read once in onCreate; it selects the toolbar title, the header layout, the request fields
     * and the endpoint.
     */
    private int type;
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    /**
     * photoId goes into both the invite SMS body and the share token request, photoName into the
     * invite title, and imageIds into the picture share body.
     */
    private String photoId;
    private String photoName;
    private String imageIds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        // Contacts are read only from permissionSuccess, so nothing else in onCreate depends on
        // the contact list.
        PermissionUtil.settingContactPermission(this);
        type = getIntent().getIntExtra(EXTRA_SHARE_TYPE, INVITE);
        shareTitle = getIntent().getStringExtra(EXTRA_SHARE_TITLE);
        shareContent = getIntent().getStringExtra(EXTRA_SHARE_CONTENT);
        shareUrl = getIntent().getStringExtra(EXTRA_SHARE_URL);
        imageIds = getIntent().getStringExtra("imageIds");
        photoId = getIntent().getStringExtra("photoId");
        photoName = getIntent().getStringExtra("photoName");
        phoneList = new ArrayList<>();
        // Must run after type is read, because setupTitle and the confirm handler branch on it.
        setupToolBar();
    }

    private void setupToolBar() {
        setupTitle();
        setRightText("确定");
        // Confirm handler: rejects SHARE_ACTIVITY, requires at least one selected number, builds
        // the form body for the current mode and hands it to sendSms.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通过短信邀请好友
                if (type == SHARE_ACTIVITY) {
                    Toasty.normal(InviteFriendsActivity.this, "暂不支持通过联系人方式分享").show();
                } else {
                    if (phoneList != null && phoneList.size() > 0) {
                        // All selected numbers go into one string, sent as the phone field.
                        String phoneStr = StringHelper.appendStringByComma(phoneList);
                        RequestBody requestBody = null;
                        // The field names differ by mode: album_id with photoId for invites,
                        // image_ids with imageIds for picture shares, each paired with phone.
                        if (type == INVITE) {
                            if (StringHelper.isText(phoneStr)) {
                                requestBody = RetrofitUtil.getRequestBody(new String[]{"album_id", "phone"}, new Object[]{photoId, phoneStr});
                            }
                        } else if (type == SHARE_PIC) {
                            requestBody = RetrofitUtil.getRequestBody(new String[]{"image_ids", "phone"}, new Object[]{imageIds, phoneStr});
                        } else if (type == SHARE_ACTIVITY) {
                            Toasty.normal(InviteFriendsActivity.this, "暂不支持通过联系人方式分享").show();
                        }
                        // sendSms picks the endpoint from the same type, so the body and the
                        // endpoint always match the mode.
                        sendSms(requestBody, type);
                    } else {
                        Toasty.normal(InviteFriendsActivity.this, "请先选择邀请的好友").show();
                    }
                }
            }
        });
    }

    /**
     * Maps the mode to its SMS endpoint; any other mode leaves observable null, and nothing is
     * sent. The request runs on the io scheduler and its result is delivered on the main thread,
     * where the views can be touched.
     */
    private void sendSms(RequestBody requestBody, final int type) {
        Observable<BaseBean> observable = null;
        switch (type) {
            case INVITE:
                observable = retrofitService.inviteFriendsFromSms(requestBody);
                break;
            case SHARE_PIC:
                observable = retrofitService.shareToFriendsFromSms(requestBody);
                break;
            default:
                break;
        }
        if (observable != null) {
            showDialog();
            // Disabling confirm while the request is in flight stops a second tap from sending the
            // same numbers twice; both callbacks turn it back on.
            mBaseBinding.tvRight.setEnabled(false);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean baseBean) {
                            dismissDialog();
                            mBaseBinding.tvRight.setEnabled(true);
                            // The request can complete with a server-side error, so
                            // handleShareResult checks error_code before it reports success.
                            handleShareResult(baseBean, type);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network or parsing failures end here: the button and the dialog are
                            // restored, and only a generic toast is shown.
                            mBaseBinding.tvRight.setEnabled(true);
                            dismissDialog();
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(InviteFriendsActivity.this, "发送失败，请检查网络").show();
                        }
                    });
        }
    }

    /**
     * Picks the dialog title and message by mode. error_code 0 shows a success dialog whose
     * dismissal resets the selection; any other code shows the server's error_message as a toast
     * and keeps the selection, so the user can retry.
     */
    private void handleShareResult(BaseBean baseBean, int type) {
        String title = "";
        String msg = "";
        switch (type) {
            case INVITE:
                title = "邀请发送成功";
                msg = "已注册“桃溪”的用户会收到系统消息邀请\n未注册“桃溪”的用户会收到短信邀请        ";
                break;
            case SHARE_PIC:
                title = "分享发送成功";
                msg = "您的好友会收到短信分享连接";
                break;
            default:
                break;
        }
        LogUtil.d("handleResult", baseBean.getError_code()+baseBean.getError_message());
        if (baseBean.getError_code() == 0) {
            final AlertDialog alertDialog = new AlertDialog(this);
            alertDialog
                    .builder()
                    .setTitle(title)
                    .setMsg(msg)
                    .setImgBgVisible(R.drawable.fenxiangtubiao)
                    .setOndismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (phoneList != null && phoneList.size() > 0) {
                                // Removing the list from itself empties it, so the next confirm
                                // starts with no numbers.
                                phoneList.removeAll(phoneList);
                            }
                            if (contactItems != null && contactItems.size() > 0) {
                                // 将已经选择的联系人取消掉
                                Observable.from(contactItems).subscribe(new Action1<ContactItem>() {
                                    @Override
                                    public void call(ContactItem contactItem) {
                                        contactItem.setChecked(false);
                                    }
                                });
                            }
                            // Redraws the rows so that none of them shows as checked.
                            inviteFriendsAdapter.notifyDataSetChanged();
                        }
                    })
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 仅关闭对话框
                        }
                    });
            alertDialog.show();
        } else {
            // The server message is shown as given; with a non-zero code nothing is reset.
            Toasty.normal(getApplicationContext(), baseBean.getError_message()).show();
        }
    }

    private void setupTitle() {
        // INVITE gets its own title; both share modes use the same title.
        if (type == INVITE) {
            setToolBarTitle("邀请好友");
        } else {
            setToolBarTitle("选择分享途径");
        }
    }

    /**
     * 获取联系人权限成功时
     */
    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        // Contacts are queried only after the permission is granted.
        readContacts();
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "权限获取失败").show();
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there. The worker
     * thread in readContacts sends an empty message to hand its results over to the UI.
     * initContactList must run before setupView, because the adapter is built from the sorted
     * titles.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 关闭加载框
            dismissDialog();
            initContactList();
            // 初始化布局
            setupView();
        }
    };
    /**
     * Shows the loading dialog, then reads the contacts off the main thread. Only the id and the
     * name are kept here; phone numbers are looked up later, per contact, on tap or search.
     */
    private void readContacts() {
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The main thread reads the new list only after the handler message, which is sent
                // after the list is filled.
                contactItems = new ArrayList<>();
                ContentResolver cr = getContentResolver();
                Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                // A null or empty cursor leaves contactItems empty and titles at length 0, so the
                // list is built empty.
                if (cursor != null && cursor.getCount()>0) {
                    int indexId = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    int indexName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    int indexPhoneCount = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                    while (cursor.moveToNext()) {
                        String contactId = cursor.getString(indexId);
                        String name = cursor.getString(indexName);
                        int phoneCount = cursor.getInt(indexPhoneCount);
                        Log.i(TAG, "contactId ---->" + contactId + ",name---->" + name + ",phoneCount----->" + phoneCount);

                        // Contacts without a phone number are skipped: for 5 rows of which 3 have
                        // numbers, contactItems has 3 items and titles has length 3.
                        if (phoneCount > 0) {
                            ContactItem mItem = new ContactItem();
                            mItem.setName(name);
                            mItem.setContactId(contactId);
                            contactItems.add(mItem);
                        }
                    }
                }
                // Sized to the filtered list so that titles[i] belongs to contactItems.get(i).
                titles = new String[contactItems.size()];
                if (cursor != null) {
                    cursor.close();
                }
                // The message is posted even with no contacts, so the loading dialog closes and
                // the empty list is set up.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * Gives each contact a title from the first pinyin letter of its name, then orders titles and
     * contacts together by that letter, so the list and the index view agree.
     */
    private void initContactList() {
        /*对联系人进行拼音转换、排序*/
        // 将联系人的名字转换成拼音
        for (int i = 0; i < contactItems.size(); i++) {
            String name1 = Pinyin.toPinyin(StringHelper.getNameFristToChar(contactItems.get(i).getName()));
            String pinyin = StringHelper.getNameFristToString(name1);
            pinyin = pinyin.toUpperCase();
            // When the pinyin has no text, titles[i] stays null.
            if (StringHelper.isText(pinyin)) {
                // 将0-9替换为#
                String resultStr = pinyin.replaceAll("[0-9]", "#");
                titles[i] = resultStr;
            }
        }

        // 对拼音进行排序
        for (int i = 0; i < titles.length; i++) {
            for (int j = i + 1; j < titles.length; j++) {
                if (StringHelper.isText(titles[i]) && StringHelper.isText(titles[j])) {
                    if (titles[i].charAt(0) > titles[j].charAt(0)) {
                        String temp = titles[i];
                        titles[i] = titles[j];
                        titles[j] = temp;

                        // 根据titles中拼音的排序，对联系人排序
                        ContactItem tempItem = contactItems.get(i);
                        contactItems.set(i, contactItems.get(j));
                        contactItems.set(j, tempItem);
                    }
                }
            }
        }
    }

    /**
     * Builds the list once the contacts are sorted. Wires the letter index, creates the adapter
     * from titles, adds the header, disables paging and pull-to-refresh (the whole list is loaded
     * at once), and fills the adapter. The item click toggles a contact's selection and keeps
     * phoneList in step.
     */
    private void setupView() {
        /* 自定义索引布局 */
        bindingView.indexView.setOnIndex(onIndex);
        inviteFriendsAdapter = new InviteFriendsAdapter(titles);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The content root gives the header its layout params, but attachment is false, so the
        // view is attached only by addHeaderView.
        header = LayoutInflater.from(this).inflate(R.layout.header_invite_friends, (ViewGroup) findViewById(android.R.id.content), false);
        // 头部布局
        setupHeaderView();
        bindingView.recycler.addHeaderView(header);
        bindingView.recycler.setLoadingMoreEnabled(false);
        bindingView.recycler.setPullRefreshEnabled(false);
        bindingView.recycler.setAdapter(inviteFriendsAdapter);
        inviteFriendsAdapter.addAll(contactItems);
        inviteFriendsAdapter.notifyDataSetChanged();
        inviteFriendsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object t, int position) {
                currContactItem = (ContactItem) t;
                boolean isChecked = currContactItem.isChecked();
                // Unchecking removes the contact's numbers from phoneList; only the chosen one is
                // there, so removing the others does nothing. List.remove drops one occurrence, so
                // another contact that picked the same number keeps its copy.
                if (isChecked) {
                    List<String> numbers = ((ContactItem)t).getNumbers();
                    if (phoneList!= null && numbers != null && numbers.size() > 0) {
                        for (int i = 0; i < numbers.size(); i++) {
                            phoneList.remove(numbers.get(i));
                        }
                    }
                    currContactItem.setChecked(false);
                    inviteFriendsAdapter.notifyDataSetChanged();
                } else {
                    /*点击联系人之前获取电话号码*/
                    currContactItem = getContactPhone(currContactItem);
                    final List<String> phones = ((ContactItem) t).getNumbers();
                    // 判断手机号码有多个的情况下，弹出列表选择
                    if (phones != null && phones.size() > 0) {
                        // The predicate receives the whole list once, so this emits phones.size()
                        // == 1 synchronously: ["13800000000"] checks the contact at once, while
                        // two numbers open the chooser sheet.
                        Observable.just(phones).all(new Func1<List<String>, Boolean>() {
                            @Override
                            public Boolean call(List<String> strings) {
                                return strings.size() == 1;
                            }
                        }).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean canSingle) {
                                if (canSingle) {
                                    String phone = phones.get(0);
                                    currContactItem.setPhoneNum(phone);
                                    currContactItem.setChecked(true);
                                    inviteFriendsAdapter.notifyDataSetChanged();
                                    phoneList.add(phone);
                                } else {
                                    chooseContact(phones, position, currContactItem);
                                }
                            }
                        });
                    } else {
                        // No mobile number passed the filter, so the contact stays unchecked.
                        Toasty.normal(InviteFriendsActivity.this, "联系人不是正确手机号").show();
                    }
                }
            }
        });
    }

    /**
     * Looks up the header views and sets them for the mode. Share entries get click handlers only
     * when the matching app is installed; otherwise they are greyed out and get no listener. Also
     * wires the search button.
     */
    private void setupHeaderView() {
        layout_wechat = (LinearLayout) header.findViewById(R.id.layout_wechat);
//        邀请好友和微信好友分享
        layout_wechat_friends = (LinearLayout) header.findViewById(R.id.layout_wechat_friends);
        layout_qq = (LinearLayout) header.findViewById(R.id.layout_qq);
        tv_wechat = (TextView) header.findViewById(R.id.tv_wechat);
        tv_wechat_moments = (TextView) header.findViewById(R.id.tv_wechat_moments);
        tv_qq = (TextView) header.findViewById(R.id.tv_qq);
        iv_wechat = (ImageView) header.findViewById(R.id.iv_wechat);
        iv_wechat_moments = (ImageView) header.findViewById(R.id.iv_wechat_moments);
        iv_qq = (ImageView) header.findViewById(R.id.iv_qq);
        // 邀请好友时没有微信朋友圈
        if (type == INVITE) {
            layout_wechat_friends.setVisibility(View.GONE);
        } else {
            layout_wechat_friends.setVisibility(View.VISIBLE);
        }
        EditTextDelView search = (EditTextDelView) header.findViewById(R.id.et_search);
        // The EditText inside the custom delete-button view is what holds the query.
        et_search = search.mEditText;
        et_search.setHint("请输入关键字搜索");
        layout_search = (LinearLayout) header.findViewById(R.id.layout_search);

        // 判断手机是否安装了微信
        if (AppUtil.isWeixinAvilible(getApplicationContext())) {
            layout_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == INVITE) {
                        // An invite first needs a share token from the server; the share modes use
                        // the shareUrl from the intent directly.
                        getShareToken("WECHAT");
                    } else {
                        ShareUtil.inviteToWechat(InviteFriendsActivity.this, shareUrl, shareTitle, shareContent, false);
                    }
                }
            });
            layout_wechat_friends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type != INVITE) {
                        // The true flag is passed only here; the layout_wechat entry passes false.
                        ShareUtil.inviteToWechat(InviteFriendsActivity.this, shareUrl, shareTitle, shareContent, true);
                    }
                }
            });
        } else {
            // Without a listener, taps on these greyed entries do nothing.
            tv_wechat.setTextColor(getResources().getColor(R.color.text_color_gray));
            tv_wechat_moments.setTextColor(getResources().getColor(R.color.text_color_gray));
            iv_wechat.setImageResource(R.drawable.weixin_hui);
            iv_wechat_moments.setImageResource(R.drawable.pyq_hui);
        }
        // 判断手机是否安装了QQ
        if (AppUtil.isQQClientAvailable(getApplicationContext())) {
            layout_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == INVITE) {
                        getShareToken("QQ");
                    } else {
                        ShareUtil.inviteToQQ(InviteFriendsActivity.this, shareUrl, shareTitle, shareContent);
                    }
                }
            });
        } else {
            iv_qq.setImageResource(R.drawable.qq_hui);
            tv_qq.setTextColor(getResources().getColor(R.color.text_color_gray));
        }
        layout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A trimmed empty query restores the full contact list.
                final String str = et_search.getText().toString().trim();
                if (StringHelper.isText(str)) {
                    final List<ContactItem> items = new ArrayList<>();
                    Observable<ContactItem> observable =
                            Observable.from(contactItems)
                            .filter(new Func1<ContactItem, Boolean>() {
                                @Override
                                public Boolean call(ContactItem contactItem) {
                                    return contactItem != null;
                                }
                            })
                            .filter(new Func1<ContactItem, Boolean>() {
                                @Override
                                public Boolean call(final ContactItem contactItem) {
                                    // Reset for each contact; the inner Observable is synchronous,
                                    // so any match is recorded before the return below reads it.
                                    phoneMatched = false;
                                    final boolean isNameEquals = StringHelper.isText(contactItem.getName()) && contactItem.getName().contains(str);
                                    // Runs one phone query per contact on the main thread. Numbers
                                    // come back without spaces or dashes, so query "138" matches a
                                    // stored "138-0000-0000" as "13800000000".
                                    List<String> phones = getContactPhone(contactItem).getNumbers();
                                    Observable.from(phones)
                                            .filter(new Func1<String, Boolean>() {
                                                @Override
                                                public Boolean call(String s) {
                                                    return StringHelper.isText(s);
                                                }
                                            })
                                            .filter(new Func1<String, Boolean>() {
                                                @Override
                                                public Boolean call(String s) {
                                                    return StringHelper.isMobileNO(s);
                                                }
                                            })
                                            .filter(new Func1<String, Boolean>() {
                                                @Override
                                                public Boolean call(String s) {
                                                    return s.contains(str);
                                                }
                                            })
                                            .subscribe(new Action1<String>() {
                                                @Override
                                                public void call(String s) {
                                                    phoneMatched = true;
                                                }
                                            });
                                    // A contact matches on a substring of its name or of a mobile
                                    // number.
                                    return isNameEquals || phoneMatched;
                                }
                            });
                    observable.subscribe(new Action1<ContactItem>() {
                        @Override
                        public void call(ContactItem contactItem) {
                            items.add(contactItem);
                        }
                    });
                    // With no matches the adapter is cleared rather than left with the previous
                    // results.
                    if (items.size() > 0) {
                        refreshAdapter(items);
                    } else {
                        refreshAdapter(null);
                    }
                } else {
                    refreshAdapter(contactItems);
                }
            }
        });
    }

    /**
     * Requests a share token for the album; the parameter type is a channel string ("WECHAT" or
     * "QQ") and hides the int field of the same name.
     */
    private void getShareToken(final String type) {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"album_id"}, new Object[]{photoId});
        retrofitService.getShareToken(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShareTokenResult>() {
                    @Override
                    public void call(ShareTokenResult shareTokenResult) {
                        handleInvite(shareTokenResult, type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("Throwable----->", throwable + "");
                        Toasty.normal(InviteFriendsActivity.this, "分享失败，请检查网络").show();
                    }
                });
    }

    /**
     * A null result or a token without text ends here without any message. Otherwise the share URL
     * is Constant.getShareUrl() followed by the token, and the title is formatted from the current
     * user name and photoName.
     */
    private void handleInvite(ShareTokenResult shareTokenResult, String type) {
        if (shareTokenResult != null) {
            String token = shareTokenResult.getToken();
            if (StringHelper.isText(token)) {
                String shareUrl = Constant.getShareUrl() + token;
                LogUtil.i(TAG, shareUrl);
                // Only the channel strings set by the header listeners lead anywhere; any other
                // value shares nothing.
                switch (type) {
                    case "QQ":
                        ShareUtil.inviteToQQ(this, shareUrl
                                , getResources().
                                getString(R.string.invite_title
                                        ,BaseApplication.getInstance().getUserInfoVo().getUserName()
                                        , photoName)
                                , getResources()
                                .getString(R.string.invite_text));
                        break;
                    case "WECHAT":
                        ShareUtil.inviteToWechat(this, shareUrl,
                                getResources().getString(R.string.invite_title
                                ,BaseApplication.getInstance().getUserInfoVo().getUserName()
                                        , photoName),
                                getResources().getString(R.string.invite_text),  false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 刷新适配中的数据
     * @param items
     */
    private void refreshAdapter(List<ContactItem> items) {
        // Replaces the adapter's contents; a null or empty list leaves it empty but still redraws.
        inviteFriendsAdapter.clear();
        if (items != null && items.size() > 0) {
            inviteFriendsAdapter.addAll(items);
        }
        inviteFriendsAdapter.notifyDataSetChanged();
    }
    /**
     * Holds the chosen number only inside a sheet click and is reset to "" right after.
     */
    String phone = "";

    /**
     * 选中好友，当多个电话号码时，选择电话号码
     * @param phones 电话号码
     * @param position
     * @param contactItem
     */
    private void chooseContact(final List<String> phones, int position, final ContactItem contactItem) {
        // Offers the numbers of a multi-number contact; back and outside taps do not close the
        // sheet.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(InviteFriendsActivity.this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        // A header row with no listener, so tapping it selects nothing.
        actionSheetDialog.addSheetItem("选择手机号"
                , ActionSheetDialog.SheetItemColor.APP_COLOR, null);
        for (int i = 0; i < phones.size(); i++) {
            final String number = phones.get(i);
            // Numbers without text get no row.
            if (StringHelper.isText(number)) {
                actionSheetDialog.addSheetItem(number, ActionSheetDialog.SheetItemColor.DELETE_COLOR,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The tapped number becomes the contact's phoneNum, marks it
                                    // checked and is added to phoneList, as in the single-number
                                    // path.
                                    phone = number;
                                    contactItem.setPhoneNum(phone);
                                    contactItem.setChecked(true);
                                    phoneList.add(phone);
                                    // 清空值
                                    phone = "";
                                    inviteFriendsAdapter.notifyDataSetChanged();
                                }
                            });
            }
        }
        actionSheetDialog.show();
    }

    /**
     * Shared by the search filter callbacks; reset for each contact before its numbers are
     * checked.
     */
    boolean phoneMatched = false;
    /**
     * Shows the touched letter and scrolls to the first contact whose title equals it; with no
     * equal title it does not scroll.
     */
    OnIndex onIndex = new OnIndex() {
        @Override
        public void OnIndexSelect(String str) {
            bindingView.textView.setVisibility(View.VISIBLE);
            bindingView.textView.setText(str);

            for (int i = 0; i < titles.length; i++) {
                if (str != null && str.equals(titles[i])) {
                    // Adds 2 to the contact index for rows the recycler shows before the first
                    // contact, one of them the added header: titles ["#","B","W"] and "B" scroll
                    // to position 3.
                    bindingView.recycler.scrollToPosition(i+ 2);
                    break;
                }
            }
        }

        @Override
        public void OnIndexUp() {
            // 隐藏索引提示
            bindingView.textView.setVisibility(View.GONE);
        }
    };

    /**
     * Reads the contact's numbers from the phone data table and strips spaces and dashes, so "138
     * 0000-0000" becomes "13800000000". Only numbers that pass isMobileNO are kept. Returns the
     * same item it was given.
     */
    private ContactItem getContactPhone(ContactItem contactItem) {
        final Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // 联系人ID
        final String CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
        //电话号码
        final String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
        ContentResolver cResolver = getContentResolver();
        Cursor phoneCursor;
        List<String> phoneList = new ArrayList<>();
        // A null contact id skips the query and returns the item unchanged.
        if (contactItem.getContactId() != null) {
            phoneCursor = cResolver.query(CONTENT_URI
                    , null, CONTACT_ID + "=" + contactItem.getContactId(), null, null);
            if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {
                    do {
                        String phoneStr = phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER));
                        if (StringHelper.isText(phoneStr)) {
                            phoneStr = phoneStr.replaceAll(" ", "").replaceAll("-", "");
                            if (StringHelper.isMobileNO(phoneStr)) {
                                phoneList.add(phoneStr);
                            }
                        }
                    } while (phoneCursor.moveToNext());
                    // The numbers are set only when the cursor has rows, so a contact with no
                    // phone rows keeps its earlier value.
                    contactItem.setNumbers(phoneList);
                }
                phoneCursor.close();
            }
        }
        return contactItem;
    }
}
