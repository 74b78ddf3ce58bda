/*
 * Binds the views of the fragment_my layout to a UserInfoVo, which supplies the profile texts,
 * counts and account-binding flags, and to a MyFragment, which receives every click. The two
 * setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, recomputes only the values that depend on
 * what changed, and writes texts, visibility, the avatar image and click listeners into views
 * captured once in the constructor. Each click goes through a small static listener class that is
 * cached in a field, pointed at the current fragment, and forwards to one MyFragment method.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.my.MyFragment;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class FragmentMyBinding extends ViewDataBinding {

    /**
     * Stays null because the layout pulls in no included bindings, so mapBindings gets nothing to
     * resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btExit;
    public final ImageView imageView2;
    public final ImageView ivAlreadyPayment;
    public final ImageView ivCompleted;
    public final ImageView ivIcon;
    public final ImageView ivMessage;
    public final ImageView ivRefund;
    public final ImageView ivWaitingPayment;
    public final LinearLayout layoutAlreadyPayOrder;
    public final LinearLayout layoutCompletedOrder;
    public final LinearLayout layoutRefundOrder;
    public final LinearLayout layoutWaitingPayOrder;
    public final LinearLayout linearLayout2;
    public final LinearLayout llAboutUs;
    public final LinearLayout llAddBuddy;
    public final LinearLayout llCheckTheUpdate;
    public final LinearLayout llClearCache;
    public final LinearLayout llFeedback;
    public final LinearLayout llIntegral;
    public final LinearLayout llInviteCode;
    public final LinearLayout llInviteFriends;
    public final LinearLayout llMyAccount;
    public final LinearLayout llMyCollectioNew;
    public final LinearLayout llMyCollection;
    public final LinearLayout llMyCommunityEvent;
    public final LinearLayout llMyCourse;
    public final LinearLayout llMyEvent;
    public final LinearLayout llMyPlaymate;
    public final LinearLayout llMySelfGame;
    public final LinearLayout llPeopleManagement;
    public final LinearLayout llPhone;
    public final LinearLayout llQq;
    public final LinearLayout llSettings;
    public final LinearLayout llShareApp;
    public final LinearLayout llTether;
    public final LinearLayout llWechat;
    /**
     * The private views below are reachable only through executeBindings, which sets their text,
     * visibility or listener; code outside this class cannot touch them through the binding.
     */
    private final ScrollView scrollView;
    private final TextView tvQqBinding;
    private final TextView tvSetting;
    private final TextView tvAttendNum;
    private final TextView tvFollowNum;
    private final LinearLayout llMyReport;
    private final TextView tvReportNum;
    private final TextView tvInviteCount;
    private final TextView tvInviteCodeLabel;
    public final TextView myFans;
    public final TextView myFollows;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlHeader;
    public final TextView textView;
    public final TextView tvClearCatch;
    public final TextView tvCompleted;
    public final TextView tvCompletedCount;
    public final TextView tvIntegral;
    public final TextView tvMessageCount;
    public final TextView tvMyCollectionCount;
    public final TextView tvMyCourseCount;
    public final TextView tvMyEventCount;
    public final TextView tvMyGameCount;
    public final TextView tvMyPlaymate;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvQqName;
    public final TextView tvRefund;
    public final TextView tvTeacherStatus;
    public final TextView tvViewFullOrder;
    public final TextView tvWaitingPayment;
    public final TextView tvWaitingPaymentCount;
    public final TextView tvWechatName;
    /**
     * Current data variable; null is allowed and makes every count read as zero and every string
     * null on the next bind.
     */
    private UserInfoVo mUserInfoVo;
    /**
     * Current click target; while null, executeBindings gives every clickable view a null
     * listener.
     */
    private MyFragment mMyFragment;
    /**
     * Each of these fields caches one listener instance so repeated binds reuse it. It is created
     * on first use and repointed at the current fragment through setValue.
     */
    private OnClickListenerImpl8 mChangeInfoClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mChangePhoneClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl22 mSystemMessageClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mMyAccountClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mFeedInviteFriendsClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mAddBuddyClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mExitClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mNewMyCollectionClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMyCollectionClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mMyNewCourseClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mWechatClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mClearCacheClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl25 mMyPlaymateClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mQqClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl24 mIntegralClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mPayAttentionToMemberClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl21 mAboutUsClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mFansMemberClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl26 mMySelfGameClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl27 mPeopleManagementClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl28 mFeedBackClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl29 mOrderListClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl20 mTetcherQualificationClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMyEventClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mInviteCodeClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mShareAppClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mCheckUpdateClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMyReportClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMyCommunityEventClickListenerAndroidViewViewOnClickListener;
    /**
     * Holds pending-change bits; only the low three are set from outside executeBindings. The
     * initial all-ones value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 55 to 68 of the bindings array are filled from this id map. Slots 0 to 54 come
        // from views tagged for binding in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 55);
        sViewsWithIds.put(R.id.relativeLayout, 56);
        sViewsWithIds.put(R.id.tv_message_count, 57);
        sViewsWithIds.put(R.id.linearLayout2, 58);
        sViewsWithIds.put(R.id.ll_settings, 59);
        sViewsWithIds.put(R.id.iv_waiting_payment, 60);
        sViewsWithIds.put(R.id.tv_waiting_payment, 61);
        sViewsWithIds.put(R.id.iv_already_payment, 62);
        sViewsWithIds.put(R.id.iv_completed, 63);
        sViewsWithIds.put(R.id.tv_completed, 64);
        sViewsWithIds.put(R.id.iv_refund, 65);
        sViewsWithIds.put(R.id.tv_refund, 66);
        sViewsWithIds.put(R.id.tv_clear_catch, 67);
        sViewsWithIds.put(R.id.imageView2, 68);
    }

    /**
     * Captures every view once. The indices must match the slots that mapBindings assigns for this
     * layout, or the casts will fail or bind the wrong view.
     */
    public FragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 69 is the total slot count: 55 tagged views plus the 14 id-mapped ones registered in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        // Only views taken from tagged slots (index below 55) get setTag(null), which clears the
        // binding marker so it is not left on the view. Id-mapped views such as imageView2 at 68
        // keep their tags.
        this.btExit = (Button) bindings[54];
        this.btExit.setTag(null);
        this.imageView2 = (ImageView) bindings[68];
        this.ivAlreadyPayment = (ImageView) bindings[62];
        this.ivCompleted = (ImageView) bindings[63];
        this.ivIcon = (ImageView) bindings[15];
        this.ivIcon.setTag(null);
        this.ivMessage = (ImageView) bindings[3];
        this.ivMessage.setTag(null);
        this.ivRefund = (ImageView) bindings[65];
        this.ivWaitingPayment = (ImageView) bindings[60];
        this.layoutAlreadyPayOrder = (LinearLayout) bindings[20];
        this.layoutAlreadyPayOrder.setTag(null);
        this.layoutCompletedOrder = (LinearLayout) bindings[21];
        this.layoutCompletedOrder.setTag(null);
        this.layoutRefundOrder = (LinearLayout) bindings[23];
        this.layoutRefundOrder.setTag(null);
        this.layoutWaitingPayOrder = (LinearLayout) bindings[18];
        this.layoutWaitingPayOrder.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[58];
        this.llAboutUs = (LinearLayout) bindings[50];
        this.llAboutUs.setTag(null);
        this.llAddBuddy = (LinearLayout) bindings[45];
        this.llAddBuddy.setTag(null);
        this.llCheckTheUpdate = (LinearLayout) bindings[52];
        this.llCheckTheUpdate.setTag(null);
        this.llClearCache = (LinearLayout) bindings[51];
        this.llClearCache.setTag(null);
        this.llFeedback = (LinearLayout) bindings[49];
        this.llFeedback.setTag(null);
        this.llIntegral = (LinearLayout) bindings[1];
        this.llIntegral.setTag(null);
        this.llInviteCode = (LinearLayout) bindings[48];
        this.llInviteCode.setTag(null);
        this.llInviteFriends = (LinearLayout) bindings[44];
        this.llInviteFriends.setTag(null);
        this.llMyAccount = (LinearLayout) bindings[43];
        this.llMyAccount.setTag(null);
        this.llMyCollectioNew = (LinearLayout) bindings[35];
        this.llMyCollectioNew.setTag(null);
        this.llMyCollection = (LinearLayout) bindings[26];
        this.llMyCollection.setTag(null);
        this.llMyCommunityEvent = (LinearLayout) bindings[32];
        this.llMyCommunityEvent.setTag(null);
        this.llMyCourse = (LinearLayout) bindings[36];
        this.llMyCourse.setTag(null);
        this.llMyEvent = (LinearLayout) bindings[30];
        this.llMyEvent.setTag(null);
        this.llMyPlaymate = (LinearLayout) bindings[33];
        this.llMyPlaymate.setTag(null);
        this.llMySelfGame = (LinearLayout) bindings[28];
        this.llMySelfGame.setTag(null);
        this.llPeopleManagement = (LinearLayout) bindings[40];
        this.llPeopleManagement.setTag(null);
        this.llPhone = (LinearLayout) bindings[6];
        this.llPhone.setTag(null);
        this.llQq = (LinearLayout) bindings[11];
        this.llQq.setTag(null);
        this.llSettings = (LinearLayout) bindings[59];
        this.llShareApp = (LinearLayout) bindings[53];
        this.llShareApp.setTag(null);
        this.llTether = (LinearLayout) bindings[41];
        this.llTether.setTag(null);
        this.llWechat = (LinearLayout) bindings[8];
        this.llWechat.setTag(null);
        // Slot 0 is the layout root; the other captured views sit inside it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvQqBinding = (TextView) bindings[13];
        this.tvQqBinding.setTag(null);
        this.tvSetting = (TextView) bindings[14];
        this.tvSetting.setTag(null);
        this.tvAttendNum = (TextView) bindings[24];
        this.tvAttendNum.setTag(null);
        this.tvFollowNum = (TextView) bindings[25];
        this.tvFollowNum.setTag(null);
        this.llMyReport = (LinearLayout) bindings[38];
        this.llMyReport.setTag(null);
        this.tvReportNum = (TextView) bindings[39];
        this.tvReportNum.setTag(null);
        this.tvInviteCount = (TextView) bindings[46];
        this.tvInviteCount.setTag(null);
        this.tvInviteCodeLabel = (TextView) bindings[47];
        this.tvInviteCodeLabel.setTag(null);
        this.myFans = (TextView) bindings[5];
        this.myFans.setTag(null);
        this.myFollows = (TextView) bindings[4];
        this.myFollows.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[56];
        this.rlHeader = (RelativeLayout) bindings[55];
        this.textView = (TextView) bindings[10];
        this.textView.setTag(null);
        this.tvClearCatch = (TextView) bindings[67];
        this.tvCompleted = (TextView) bindings[64];
        this.tvCompletedCount = (TextView) bindings[22];
        this.tvCompletedCount.setTag(null);
        this.tvIntegral = (TextView) bindings[2];
        this.tvIntegral.setTag(null);
        this.tvMessageCount = (TextView) bindings[57];
        this.tvMyCollectionCount = (TextView) bindings[27];
        this.tvMyCollectionCount.setTag(null);
        this.tvMyCourseCount = (TextView) bindings[37];
        this.tvMyCourseCount.setTag(null);
        this.tvMyEventCount = (TextView) bindings[31];
        this.tvMyEventCount.setTag(null);
        this.tvMyGameCount = (TextView) bindings[29];
        this.tvMyGameCount.setTag(null);
        this.tvMyPlaymate = (TextView) bindings[34];
        this.tvMyPlaymate.setTag(null);
        this.tvName = (TextView) bindings[16];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[7];
        this.tvPhone.setTag(null);
        this.tvQqName = (TextView) bindings[12];
        this.tvQqName.setTag(null);
        this.tvRefund = (TextView) bindings[66];
        this.tvTeacherStatus = (TextView) bindings[42];
        this.tvTeacherStatus.setTag(null);
        this.tvViewFullOrder = (TextView) bindings[17];
        this.tvViewFullOrder.setTag(null);
        this.tvWaitingPayment = (TextView) bindings[61];
        this.tvWaitingPaymentCount = (TextView) bindings[19];
        this.tvWaitingPaymentCount.setTag(null);
        this.tvWechatName = (TextView) bindings[9];
        this.tvWechatName.setTag(null);
        // Marks the root view so this binding can be found from it later; it must come after the
        // views are captured.
        setRootTag(root);
        // Forces a first full bind so views show defaults and null listeners even before either
        // variable is set.
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x4 and drops any other pending bits. This is enough because both
     * branches of executeBindings test 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is fine because 0x4 already covers everything the other
            // low bits would trigger.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidateAll has left bits that executeBindings has not
     * yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for layout variables by numeric id. It returns false for ids this layout does
     * not declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 38 is the id used for the fragment variable; it matches the id passed to
            // notifyPropertyChanged in setMyFragment.
            case 38:
                setMyFragment((MyFragment) variable);
                break;
            // 55 is the id used for the user-info variable; it matches setUserInfoVo's
            // notifyPropertyChanged id.
            case 55:
                setUserInfoVo((UserInfoVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same object again still marks it dirty, so values read from it are read fresh on
     * the next bind.
     */
    public void setUserInfoVo(UserInfoVo UserInfoVo) {
        this.mUserInfoVo = UserInfoVo;
        synchronized (this) {
            // Bit 0x1 selects the data half of executeBindings. The lock pairs with the
            // snapshot-and-clear step there, so a set during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that the user-info variable changed, using its
        // numeric id.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public UserInfoVo getUserInfoVo() {
        return mUserInfoVo;
    }

    /**
     * Replacing the fragment marks only bit 0x2, so listeners are rebuilt without recomputing any
     * text.
     */
    public void setMyFragment(MyFragment MyFragment) {
        this.mMyFragment = MyFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public MyFragment getMyFragment() {
        return mMyFragment;
    }

    /**
     * No observable fields are bound here, so nothing reports a field change and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    /**
     * Runs one pass of the binding. It computes values only for the groups whose bits are set and
     * then writes them to the views in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All listeners start as null. If the fragment is null they stay null, and the later
        // setOnClickListener calls clear any previous listener.
        View.OnClickListener myCommunityEventListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myEventListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myReportListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener settingListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener wechatListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener inviteCodeListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myCollectionListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener qqListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener changeInfoListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener exitListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener changePhoneListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener shareAppListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener addBuddyListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener fansMemberListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener newMyCollectionListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener feedInviteFriendsListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener clearCacheListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener payAttentionListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myAccountListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myNewCourseListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener tetcherQualificationListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener aboutUsListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener systemMessageListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener checkUpdateListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener integralListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener myPlaymateListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener mySelfGameListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener peopleManagementListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener feedBackListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener orderListListenerAndroidViewViewOnClickListener = null;
        // Fields are read once into locals so the whole pass uses one consistent pair of
        // variables, even if a setter runs meanwhile.
        UserInfoVo userInfoVo = mUserInfoVo;
        MyFragment myFragment = mMyFragment;
        // These defaults stand when userInfoVo is null: every count is zero, both binding flags
        // are false and every string is null.
        int joinNum = 0;
        int gameNum = 0;
        int collectNum = 0;
        int classNum = 0;
        int partnerNum = 0;
        int reportNum = 0;
        int orderNum = 0;
        int noEvaluationNum = 0;
        int inviteCount = 0;
        boolean isWechatBinding = false;
        boolean isQqBinding = false;
        boolean joinNumIsZero = false;
        boolean gameNumIsZero = false;
        boolean collectNumIsZero = false;
        boolean classNumIsZero = false;
        boolean partnerNumIsZero = false;
        boolean reportNumIsZero = false;
        boolean orderNumIsZero = false;
        boolean noEvaluationNumIsZero = false;
        boolean inviteCountIsZero = false;
        String userAvatarUrl = null;
        String avatarUrlSized = null;
        String qqNickName = null;
        String teacherStatusStr = null;
        String followNumStr = null;
        String userName = null;
        String attendNumStr = null;
        String inviteCode = null;
        String wechatNickName = null;
        String integral = null;
        String userPhone = null;
        String wechatBindingText = null;
        String qqBindingText = null;
        int inviteCodeVisible = 0;
        String gameNumStr = null;
        String inviteCountStr = null;
        String orderNumStr = null;
        String noEvaluationNumStr = null;
        String reportNumStr = null;
        String partnerNumStr = null;
        String classNumStr = null;
        String joinNumStr = null;
        String collectNumStr = null;
        String orderNumText = null;
        String gameNumText = null;
        String partnerNumText = null;
        String collectNumText = null;
        String reportNumText = null;
        String inviteCountText = null;
        String classNumText = null;
        String noEvaluationNumText = null;
        String joinNumText = null;

        // bit 0x1: userInfoVo changed, bit 0x2: myFragment changed, bit 0x4: full rebind;
        // higher bits record which branch of each "is zero" choice needs its text
        if ((dirtyFlags & 5) != 0) {
            // With a null userInfoVo the getters are skipped. The zero defaults above then make
            // every count text empty and choose the bind-rather-than-unbind labels.
            if (userInfoVo != null) {
                joinNum = userInfoVo.getJoinNum();
                gameNum = userInfoVo.getGameNum();
                isWechatBinding = userInfoVo.isWechatBinding();
                collectNum = userInfoVo.getCollectNum();
                userAvatarUrl = userInfoVo.getUserAvatarUrl();
                qqNickName = userInfoVo.getQqNickName();
                teacherStatusStr = userInfoVo.getTeacherStatusStr();
                classNum = userInfoVo.getClasssNum();
                isQqBinding = userInfoVo.isQqBinding();
                partnerNum = userInfoVo.getPartnerNum();
                reportNum = userInfoVo.getReportNum();
                followNumStr = userInfoVo.getFollowNumStr();
                orderNum = userInfoVo.getOrderNum();
                noEvaluationNum = userInfoVo.getNoEvaluationNum();
                userName = userInfoVo.getUserName();
                attendNumStr = userInfoVo.getAttendNumStr();
                inviteCode = userInfoVo.getInvitCode();
                wechatNickName = userInfoVo.getWechatNickName();
                inviteCount = userInfoVo.getInvitCount();
                integral = userInfoVo.getIntegral();
                userPhone = userInfoVo.getUserPhone();
            }
            // Later bits are OR-ed only into the local copy; they record which branch of a choice
            // was taken and never reach mDirtyFlags.
            if (isWechatBinding) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            if (isQqBinding) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            // Each count gets an is-zero flag that later decides between empty text and the
            // number.
            joinNumIsZero = joinNum == 0;
            gameNumIsZero = gameNum == 0;
            // The label offers the opposite action: a bound account shows the unbind text, an
            // unbound one shows the bind text. The string is read through the view's own
            // Resources.
            if (isWechatBinding) {
                wechatBindingText = textView.getResources().getString(R.string.unbind_wechat);
            }
            else {
                wechatBindingText = textView.getResources().getString(R.string.bind_wechat);
            }
            collectNumIsZero = collectNum == 0;
            // Appends a fixed sizing suffix from ImgLoadUtil to the avatar address. With a null
            // address, Java string concatenation still runs and puts the text null in front of the
            // suffix.
            avatarUrlSized = userAvatarUrl + ImgLoadUtil.IMG_CUT_W330_H220;
            classNumIsZero = classNum == 0;
            if (isQqBinding) {
                qqBindingText = tvQqBinding.getResources().getString(R.string.unbind_qq);
            }
            else {
                qqBindingText = tvQqBinding.getResources().getString(R.string.bind_qq);
            }
            partnerNumIsZero = partnerNum == 0;
            reportNumIsZero = reportNum == 0;
            orderNumIsZero = orderNum == 0;
            noEvaluationNumIsZero = noEvaluationNum == 0;
            // Whether an invite code has text decides the visibility of both llAddBuddy and
            // tvInviteCodeLabel below.
            boolean hasInviteCode = StringHelper.isText(inviteCode);
            inviteCountIsZero = inviteCount == 0;

            // Records which branch the join count needs. Only the non-zero bit 0x2000000 is read
            // later, to build the number string.
            if (joinNumIsZero) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            // For the game count the non-zero bit is 0x20; only then is the game-count string
            // fetched from userInfoVo.
            if (gameNumIsZero) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (collectNumIsZero) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (classNumIsZero) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            if (partnerNumIsZero) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if (reportNumIsZero) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // Example: orderNum 3 sets 0x8, so orderNumStr becomes "3" and tvWaitingPaymentCount
            // shows 3. orderNum 0 sets 0x10, the string is never built and the view shows empty
            // text.
            if (orderNumIsZero) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (noEvaluationNumIsZero) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            if (hasInviteCode) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // Only the non-zero bit 0x8000 is read later, to build the invite-count sentence.
            if (inviteCountIsZero) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }

            // GONE rather than INVISIBLE, so hidden invite views take no space in the layout.
            inviteCodeVisible = hasInviteCode ? View.VISIBLE : View.GONE;
        }
        // The listener half runs when the fragment changed (0x2) or on a full rebind (0x4),
        // independent of user-data changes.
        if ((dirtyFlags & 6) != 0) {
            // A null fragment skips the block. The cached listener instances keep whatever
            // fragment they last held, but none of them is attached to a view in this pass.
            if (myFragment != null) {
                // Pattern for every line in this block: create the cached listener on first use,
                // point it at the current fragment with setValue, and keep the returned reference,
                // which is the same instance because the fragment is non-null here.
                myNewCourseListenerAndroidViewViewOnClickListener = (mMyNewCourseClickListenerAndroidViewViewOnClickListener == null ? (mMyNewCourseClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl19()) : mMyNewCourseClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                addBuddyListenerAndroidViewViewOnClickListener = (mAddBuddyClickListenerAndroidViewViewOnClickListener == null ? (mAddBuddyClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mAddBuddyClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                orderListListenerAndroidViewViewOnClickListener = (mOrderListClickListenerAndroidViewViewOnClickListener == null ? (mOrderListClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl29()) : mOrderListClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                systemMessageListenerAndroidViewViewOnClickListener = (mSystemMessageClickListenerAndroidViewViewOnClickListener == null ? (mSystemMessageClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl22()) : mSystemMessageClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                shareAppListenerAndroidViewViewOnClickListener = (mShareAppClickListenerAndroidViewViewOnClickListener == null ? (mShareAppClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mShareAppClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myEventListenerAndroidViewViewOnClickListener = (mMyEventClickListenerAndroidViewViewOnClickListener == null ? (mMyEventClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMyEventClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myCommunityEventListenerAndroidViewViewOnClickListener = (mMyCommunityEventClickListenerAndroidViewViewOnClickListener == null ? (mMyCommunityEventClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyCommunityEventClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                fansMemberListenerAndroidViewViewOnClickListener = (mFansMemberClickListenerAndroidViewViewOnClickListener == null ? (mFansMemberClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFansMemberClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                feedBackListenerAndroidViewViewOnClickListener = (mFeedBackClickListenerAndroidViewViewOnClickListener == null ? (mFeedBackClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl28()) : mFeedBackClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myReportListenerAndroidViewViewOnClickListener = (mMyReportClickListenerAndroidViewViewOnClickListener == null ? (mMyReportClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMyReportClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                payAttentionListenerAndroidViewViewOnClickListener = (mPayAttentionToMemberClickListenerAndroidViewViewOnClickListener == null ? (mPayAttentionToMemberClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mPayAttentionToMemberClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myPlaymateListenerAndroidViewViewOnClickListener = (mMyPlaymateClickListenerAndroidViewViewOnClickListener == null ? (mMyPlaymateClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl25()) : mMyPlaymateClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                clearCacheListenerAndroidViewViewOnClickListener = (mClearCacheClickListenerAndroidViewViewOnClickListener == null ? (mClearCacheClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mClearCacheClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                tetcherQualificationListenerAndroidViewViewOnClickListener = (mTetcherQualificationClickListenerAndroidViewViewOnClickListener == null ? (mTetcherQualificationClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl20()) : mTetcherQualificationClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                inviteCodeListenerAndroidViewViewOnClickListener = (mInviteCodeClickListenerAndroidViewViewOnClickListener == null ? (mInviteCodeClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mInviteCodeClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                mySelfGameListenerAndroidViewViewOnClickListener = (mMySelfGameClickListenerAndroidViewViewOnClickListener == null ? (mMySelfGameClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl26()) : mMySelfGameClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                feedInviteFriendsListenerAndroidViewViewOnClickListener = (mFeedInviteFriendsClickListenerAndroidViewViewOnClickListener == null ? (mFeedInviteFriendsClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mFeedInviteFriendsClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                changeInfoListenerAndroidViewViewOnClickListener = (mChangeInfoClickListenerAndroidViewViewOnClickListener == null ? (mChangeInfoClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mChangeInfoClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                peopleManagementListenerAndroidViewViewOnClickListener = (mPeopleManagementClickListenerAndroidViewViewOnClickListener == null ? (mPeopleManagementClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl27()) : mPeopleManagementClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                exitListenerAndroidViewViewOnClickListener = (mExitClickListenerAndroidViewViewOnClickListener == null ? (mExitClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mExitClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                qqListenerAndroidViewViewOnClickListener = (mQqClickListenerAndroidViewViewOnClickListener == null ? (mQqClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mQqClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                changePhoneListenerAndroidViewViewOnClickListener = (mChangePhoneClickListenerAndroidViewViewOnClickListener == null ? (mChangePhoneClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mChangePhoneClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                wechatListenerAndroidViewViewOnClickListener = (mWechatClickListenerAndroidViewViewOnClickListener == null ? (mWechatClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mWechatClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myCollectionListenerAndroidViewViewOnClickListener = (mMyCollectionClickListenerAndroidViewViewOnClickListener == null ? (mMyCollectionClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mMyCollectionClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                checkUpdateListenerAndroidViewViewOnClickListener = (mCheckUpdateClickListenerAndroidViewViewOnClickListener == null ? (mCheckUpdateClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl23()) : mCheckUpdateClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                myAccountListenerAndroidViewViewOnClickListener = (mMyAccountClickListenerAndroidViewViewOnClickListener == null ? (mMyAccountClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mMyAccountClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                integralListenerAndroidViewViewOnClickListener = (mIntegralClickListenerAndroidViewViewOnClickListener == null ? (mIntegralClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl24()) : mIntegralClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                aboutUsListenerAndroidViewViewOnClickListener = (mAboutUsClickListenerAndroidViewViewOnClickListener == null ? (mAboutUsClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl21()) : mAboutUsClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                settingListenerAndroidViewViewOnClickListener = (mSettingClickListenerAndroidViewViewOnClickListener == null ? (mSettingClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
                newMyCollectionListenerAndroidViewViewOnClickListener = (mNewMyCollectionClickListenerAndroidViewViewOnClickListener == null ? (mNewMyCollectionClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mNewMyCollectionClickListenerAndroidViewViewOnClickListener).setValue(myFragment);
            }
        }
        // The game-count string comes from userInfoVo itself rather than from String.valueOf. It
        // is fetched only when the count is non-zero and the object exists.
        if ((dirtyFlags & 0x20L) != 0 && userInfoVo != null) {
            gameNumStr = userInfoVo.getGameNumStr();
        }
        // Builds the invite sentence only for a non-zero count, joining two fixed text pieces with
        // the number between them. A count of zero leaves it null and shows empty text.
        if ((dirtyFlags & 0x8000L) != 0) {
            inviteCountStr = "\u5df2\u9080\u8bf7" + inviteCount + "\u4eba";
        }
        // Number strings are built only when the matching non-zero bit was set above, so zero
        // counts never allocate a string.
        if ((dirtyFlags & 0x8L) != 0) {
            orderNumStr = String.valueOf(orderNum);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            noEvaluationNumStr = String.valueOf(noEvaluationNum);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            reportNumStr = String.valueOf(reportNum);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            partnerNumStr = String.valueOf(partnerNum);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            classNumStr = String.valueOf(classNum);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            joinNumStr = String.valueOf(joinNum);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            collectNumStr = String.valueOf(collectNum);
        }
        // Runs whenever the data half ran, turning each is-zero flag into either empty text or the
        // number string built just above.
        if ((dirtyFlags & 5) != 0) {
            // counts of zero are shown as empty text
            orderNumText = orderNumIsZero ? "" : orderNumStr;
            // gameNumStr can still be null here when the count is non-zero but userInfoVo was
            // null. That cannot happen in practice, since a null object gives a zero count.
            gameNumText = gameNumIsZero ? "" : gameNumStr;
            partnerNumText = partnerNumIsZero ? "" : partnerNumStr;
            collectNumText = collectNumIsZero ? "" : collectNumStr;
            reportNumText = reportNumIsZero ? "" : reportNumStr;
            inviteCountText = inviteCountIsZero ? "" : inviteCountStr;
            classNumText = classNumIsZero ? "" : classNumStr;
            noEvaluationNumText = noEvaluationNumIsZero ? "" : noEvaluationNumStr;
            joinNumText = joinNumIsZero ? "" : joinNumStr;
        }

        // Every clickable view is written on each listener pass, so a null local clears a previous
        // listener rather than leaving a stale one.
        if ((dirtyFlags & 6) != 0) {
            this.btExit.setOnClickListener(exitListenerAndroidViewViewOnClickListener);
            this.ivIcon.setOnClickListener(changeInfoListenerAndroidViewViewOnClickListener);
            this.ivMessage.setOnClickListener(systemMessageListenerAndroidViewViewOnClickListener);
            // One order-list listener serves the four order-state rows and tvViewFullOrder, so all
            // five open the same handler.
            this.layoutAlreadyPayOrder.setOnClickListener(orderListListenerAndroidViewViewOnClickListener);
            this.layoutCompletedOrder.setOnClickListener(orderListListenerAndroidViewViewOnClickListener);
            this.layoutRefundOrder.setOnClickListener(orderListListenerAndroidViewViewOnClickListener);
            this.layoutWaitingPayOrder.setOnClickListener(orderListListenerAndroidViewViewOnClickListener);
            this.llAboutUs.setOnClickListener(aboutUsListenerAndroidViewViewOnClickListener);
            this.llAddBuddy.setOnClickListener(addBuddyListenerAndroidViewViewOnClickListener);
            this.llCheckTheUpdate.setOnClickListener(checkUpdateListenerAndroidViewViewOnClickListener);
            this.llClearCache.setOnClickListener(clearCacheListenerAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(feedBackListenerAndroidViewViewOnClickListener);
            this.llIntegral.setOnClickListener(integralListenerAndroidViewViewOnClickListener);
            this.llInviteCode.setOnClickListener(inviteCodeListenerAndroidViewViewOnClickListener);
            this.llInviteFriends.setOnClickListener(feedInviteFriendsListenerAndroidViewViewOnClickListener);
            this.llMyAccount.setOnClickListener(myAccountListenerAndroidViewViewOnClickListener);
            this.llMyCollectioNew.setOnClickListener(newMyCollectionListenerAndroidViewViewOnClickListener);
            this.llMyCollection.setOnClickListener(myCollectionListenerAndroidViewViewOnClickListener);
            this.llMyCommunityEvent.setOnClickListener(myCommunityEventListenerAndroidViewViewOnClickListener);
            this.llMyCourse.setOnClickListener(myNewCourseListenerAndroidViewViewOnClickListener);
            this.llMyEvent.setOnClickListener(myEventListenerAndroidViewViewOnClickListener);
            this.llMyPlaymate.setOnClickListener(myPlaymateListenerAndroidViewViewOnClickListener);
            this.llMySelfGame.setOnClickListener(mySelfGameListenerAndroidViewViewOnClickListener);
            this.llPeopleManagement.setOnClickListener(peopleManagementListenerAndroidViewViewOnClickListener);
            this.llPhone.setOnClickListener(changePhoneListenerAndroidViewViewOnClickListener);
            this.llQq.setOnClickListener(qqListenerAndroidViewViewOnClickListener);
            this.llShareApp.setOnClickListener(shareAppListenerAndroidViewViewOnClickListener);
            this.llTether.setOnClickListener(tetcherQualificationListenerAndroidViewViewOnClickListener);
            this.llWechat.setOnClickListener(wechatListenerAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(settingListenerAndroidViewViewOnClickListener);
            // tvAttendNum and myFans share the pay-attention handler, while tvFollowNum and
            // myFollows share the fans-member handler.
            this.tvAttendNum.setOnClickListener(payAttentionListenerAndroidViewViewOnClickListener);
            this.tvFollowNum.setOnClickListener(fansMemberListenerAndroidViewViewOnClickListener);
            this.llMyReport.setOnClickListener(myReportListenerAndroidViewViewOnClickListener);
            this.myFans.setOnClickListener(payAttentionListenerAndroidViewViewOnClickListener);
            this.myFollows.setOnClickListener(fansMemberListenerAndroidViewViewOnClickListener);
            this.tvViewFullOrder.setOnClickListener(orderListListenerAndroidViewViewOnClickListener);
        }
        // View writes for user data happen only after all values are computed, so a partly read
        // object never reaches the views.
        if ((dirtyFlags & 5) != 0) {
            // Loads the sized avatar address into ivIcon as a circular image through ImgLoadUtil,
            // on every data pass.
            ImgLoadUtil.showCircleImage(this.ivIcon, avatarUrlSized);
            // One visibility value drives both the add-buddy row and the invite-code label, so
            // they always appear or hide together.
            this.llAddBuddy.setVisibility(inviteCodeVisible);
            // The data binding text adapter is used for every text write; a null string from an
            // unset field is passed to it unchanged.
            TextViewBindingAdapter.setText(this.tvQqBinding, qqBindingText);
            TextViewBindingAdapter.setText(this.tvAttendNum, attendNumStr);
            TextViewBindingAdapter.setText(this.tvFollowNum, followNumStr);
            TextViewBindingAdapter.setText(this.tvReportNum, reportNumText);
            TextViewBindingAdapter.setText(this.tvInviteCount, inviteCountText);
            this.tvInviteCodeLabel.setVisibility(inviteCodeVisible);
            // myFans shows the attend string and myFollows shows the follow string, the same two
            // values given to tvAttendNum and tvFollowNum.
            TextViewBindingAdapter.setText(this.myFans, attendNumStr);
            TextViewBindingAdapter.setText(this.myFollows, followNumStr);
            TextViewBindingAdapter.setText(this.textView, wechatBindingText);
            TextViewBindingAdapter.setText(this.tvCompletedCount, noEvaluationNumText);
            // Integral is shown as the raw string from userInfoVo; unlike the counts, it is not
            // blanked when zero.
            TextViewBindingAdapter.setText(this.tvIntegral, integral);
            TextViewBindingAdapter.setText(this.tvMyCollectionCount, collectNumText);
            TextViewBindingAdapter.setText(this.tvMyCourseCount, classNumText);
            TextViewBindingAdapter.setText(this.tvMyEventCount, joinNumText);
            TextViewBindingAdapter.setText(this.tvMyGameCount, gameNumText);
            TextViewBindingAdapter.setText(this.tvMyPlaymate, partnerNumText);
            TextViewBindingAdapter.setText(this.tvName, userName);
            TextViewBindingAdapter.setText(this.tvPhone, userPhone);
            TextViewBindingAdapter.setText(this.tvQqName, qqNickName);
            TextViewBindingAdapter.setText(this.tvTeacherStatus, teacherStatusStr);
            TextViewBindingAdapter.setText(this.tvWaitingPaymentCount, orderNumText);
            TextViewBindingAdapter.setText(this.tvWechatName, wechatNickName);
        }
    }

    /**
     * Inflates with the process-wide default binding component; it delegates to the four-argument
     * overload.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the fragment_my layout under the given parent and returns the
     * binding created for its root view.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then binds through bind, so the tag check
     * there applies to the new root.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_my, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing root view after checking its tag. A second call on the same view builds a
     * second binding object for it.
     */
    public static FragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to myCommunityEventClick; attached to llMyCommunityEvent.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyFragment value;

        /**
         * Stores the fragment and returns this, or null when given null. Callers can then pass the
         * result straight to setOnClickListener, and a null fragment yields no listener.
         */
        public OnClickListenerImpl setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is the fragment from the last setValue; executeBindings attaches this instance
            // only after setValue received a non-null fragment.
            this.value.myCommunityEventClick(view);
        }
    }

    /**
     * Forwards clicks to myEventClick; attached to llMyEvent.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl1 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myEventClick(view);
        }
    }

    /**
     * Forwards clicks to myReportClick; attached to llMyReport.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl2 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myReportClick(view);
        }
    }

    /**
     * Forwards clicks to settingClick; attached to tvSetting.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl3 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.settingClick(view);
        }
    }

    /**
     * Forwards clicks to wechatClick; attached to the llWechat row, whose text label flips between
     * bind and unbind.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl4 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.wechatClick(view);
        }
    }

    /**
     * Forwards clicks to inviteCodeClick; attached to llInviteCode.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl5 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.inviteCodeClick(view);
        }
    }

    /**
     * Forwards clicks to myCollectionClick; attached to llMyCollection.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl6 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myCollectionClick(view);
        }
    }

    /**
     * Forwards clicks to qqClick; attached to the llQq row.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl7 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.qqClick(view);
        }
    }

    /**
     * Forwards clicks to changeInfoClick; attached to the ivIcon avatar.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl8 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.changeInfoClick(view);
        }
    }

    /**
     * Forwards clicks to exitClick; attached to btExit.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl9 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.exitClick(view);
        }
    }

    /**
     * Forwards clicks to changePhoneClick; attached to llPhone.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl10 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.changePhoneClick(view);
        }
    }

    /**
     * Forwards clicks to shareAppClick; attached to llShareApp.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl11 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.shareAppClick(view);
        }
    }

    /**
     * Forwards clicks to addBuddyClick; attached to llAddBuddy, which is hidden when the invite
     * code has no text.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl12 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.addBuddyClick(view);
        }
    }

    /**
     * Forwards clicks to fansMember; shared by tvFollowNum and myFollows.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl13 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.fansMember(view);
        }
    }

    /**
     * Forwards clicks to newMyCollectionClick; attached to llMyCollectioNew.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl14 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.newMyCollectionClick(view);
        }
    }

    /**
     * Forwards clicks to feedInviteFriendsClick; attached to llInviteFriends.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl15 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.feedInviteFriendsClick(view);
        }
    }

    /**
     * Forwards clicks to clearCacheClick; attached to llClearCache.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl16 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.clearCacheClick(view);
        }
    }

    /**
     * Forwards clicks to payAttentionToMember; shared by tvAttendNum and myFans.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl17 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.payAttentionToMember(view);
        }
    }

    /**
     * Forwards clicks to myAccountClick; attached to llMyAccount.
     */
    public static class OnClickListenerImpl18 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl18 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myAccountClick(view);
        }
    }

    /**
     * Forwards clicks to myNewCourseClick; attached to llMyCourse.
     */
    public static class OnClickListenerImpl19 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl19 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myNewCourseClick(view);
        }
    }

    /**
     * Forwards clicks to tetcherQualificationClick; attached to llTether.
     */
    public static class OnClickListenerImpl20 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl20 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.tetcherQualificationClick(view);
        }
    }

    /**
     * Forwards clicks to aboutUsClick; attached to llAboutUs.
     */
    public static class OnClickListenerImpl21 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl21 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.aboutUsClick(view);
        }
    }

    /**
     * Forwards clicks to systemMessage; attached to ivMessage.
     */
    public static class OnClickListenerImpl22 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl22 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.systemMessage(view);
        }
    }

    /**
     * Forwards clicks to checkUpdateClick; attached to llCheckTheUpdate.
     */
    public static class OnClickListenerImpl23 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl23 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.checkUpdateClick(view);
        }
    }

    /**
     * Forwards clicks to integral; attached to llIntegral.
     */
    public static class OnClickListenerImpl24 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl24 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.integral(view);
        }
    }

    /**
     * Forwards clicks to myPlaymateClick; attached to llMyPlaymate.
     */
    public static class OnClickListenerImpl25 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl25 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.myPlaymateClick(view);
        }
    }

    /**
     * Forwards clicks to mySelfGameClick; attached to llMySelfGame.
     */
    public static class OnClickListenerImpl26 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl26 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.mySelfGameClick(view);
        }
    }

    /**
     * Forwards clicks to peopleManagementClick; attached to llPeopleManagement.
     */
    public static class OnClickListenerImpl27 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl27 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.peopleManagementClick(view);
        }
    }

    /**
     * Forwards clicks to feedBackClick; attached to llFeedback.
     */
    public static class OnClickListenerImpl28 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl28 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.feedBackClick(view);
        }
    }

    /**
     * Forwards clicks to orderList; one instance is shared by the four order-state rows and
     * tvViewFullOrder.
     */
    public static class OnClickListenerImpl29 implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl29 setValue(MyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.orderList(view);
        }
    }
}
