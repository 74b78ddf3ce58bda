/*
 * Resolves the data-binding lookups for the app's layouts. A layout resource id selects the
 * binding class whose static bind method wraps an already inflated view. A tag string of the form
 * "layout/<name>_0" is turned back into a layout id, and a small integer id is turned into a
 * variable name. getDataBinder is a plain switch over R.layout constants, while getLayoutId and
 * convertBrIdToString read two nested holder classes whose static tables are built the first time
 * each is touched. The lookups share no mutable state and need no call order, and an unknown input
 * comes back as null or 0 rather than an exception. The switch cases and the tag map must be kept
 * in step: a layout added to one needs a matching entry in the other for both lookups to find it.
 */
package android.databinding;

import android.view.View;

import java.util.HashMap;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.databinding.ActivityAboutUsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityAddAddressBinding;
import com.dorrarex.taoxi_library.databinding.ActivityAppointmentBinding;
import com.dorrarex.taoxi_library.databinding.ActivityAttentionAndFansBinding;
import com.dorrarex.taoxi_library.databinding.ActivityBaseBinding;
import com.dorrarex.taoxi_library.databinding.ActivityBasicNaviBinding;
import com.dorrarex.taoxi_library.databinding.ActivityBindingPhoneBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCalendarBinding;
import com.dorrarex.taoxi_library.databinding.ActivityChangeInfoBinding;
import com.dorrarex.taoxi_library.databinding.ActivityChangePhoneBinding;
import com.dorrarex.taoxi_library.databinding.ActivityChangePhotoNameBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityDrawerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityEventDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityListBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityMemberDetalisBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityMemberListBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCommunitySearchBinding;
import com.dorrarex.taoxi_library.databinding.ActivityConversationBinding;
import com.dorrarex.taoxi_library.databinding.ActivityConversationlistBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingInfoBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingSuccBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseEvaluateBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCourseSearchBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCreateAreaBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinhuodongBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinwanBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinxueBinding;
import com.dorrarex.taoxi_library.databinding.ActivityCreateYoberBinding;
import com.dorrarex.taoxi_library.databinding.ActivityDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityEventNearByBinding;
import com.dorrarex.taoxi_library.databinding.ActivityEventThemeBinding;
import com.dorrarex.taoxi_library.databinding.ActivityExcitingBinding;
import com.dorrarex.taoxi_library.databinding.ActivityExpandListMemberBinding;
import com.dorrarex.taoxi_library.databinding.ActivityFaceSearchBinding;
import com.dorrarex.taoxi_library.databinding.ActivityFeedBackBinding;
import com.dorrarex.taoxi_library.databinding.ActivityFillOrderBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGameListBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGameRuleBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGameSelectBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGameShowsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGameplayDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGroupDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityGroupMemberBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHobbiesInterestsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHomeBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHomeDrawerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHomeSearchBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHotAddressBinding;
import com.dorrarex.taoxi_library.databinding.ActivityHotAddressDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityImagePagerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityImagePreBinding;
import com.dorrarex.taoxi_library.databinding.ActivityInformationBinding;
import com.dorrarex.taoxi_library.databinding.ActivityInviteFriendsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityJoinSuccessBinding;
import com.dorrarex.taoxi_library.databinding.ActivityLoginBinding;
import com.dorrarex.taoxi_library.databinding.ActivityLookLimitBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMapBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyAddressBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCollectionActBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCollectionMethodsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityCourseBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityCourseDetailsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyCourseListBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyJoinActBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyJourneyBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyPartnerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyPatriarchalBinding;
import com.dorrarex.taoxi_library.databinding.ActivityMyTxcoinBinding;
import com.dorrarex.taoxi_library.databinding.ActivityNewCommunityDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityNewSharedGalleryBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderCommunityActDetailsBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderEvaluateBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderInfoBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderListBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderListCommunityActBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOrderPayBinding;
import com.dorrarex.taoxi_library.databinding.ActivityOriginateBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPatriachalDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPaySuccessBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPhotoMemberBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPinActLayoutBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPinkerChoiceBinding;
import com.dorrarex.taoxi_library.databinding.ActivityPoikeywordsearchBinding;
import com.dorrarex.taoxi_library.databinding.ActivityQrCodeBinding;
import com.dorrarex.taoxi_library.databinding.ActivityRegisterAgreementBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReportBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReportManagerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReservateBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReservateCommunityEventBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReservateCommunityEventSuccBinding;
import com.dorrarex.taoxi_library.databinding.ActivityReservateSuccBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySelectPopBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySelfPaySuccessBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySettingAdminBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySettingBinding;
import com.dorrarex.taoxi_library.databinding.ActivityShareGalleryDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityShowUsageBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySplashBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySystemMessageBinding;
import com.dorrarex.taoxi_library.databinding.ActivitySystemMessageDetailBinding;
import com.dorrarex.taoxi_library.databinding.ActivityTeacherAuthBinding;
import com.dorrarex.taoxi_library.databinding.ActivityTeacherCenterBinding;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPackageBinding;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPeopleManageBinding;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPersonBinding;
import com.dorrarex.taoxi_library.databinding.ActivityUpdateSchoolBinding;
import com.dorrarex.taoxi_library.databinding.ActivityVippagerBinding;
import com.dorrarex.taoxi_library.databinding.ActivityYoberMemberListBinding;
import com.dorrarex.taoxi_library.databinding.CommunityHeaderBinding;
import com.dorrarex.taoxi_library.databinding.ContentCommunitySearchBinding;
import com.dorrarex.taoxi_library.databinding.ContentHomeMainBinding;
import com.dorrarex.taoxi_library.databinding.ContentHomeSearchBinding;
import com.dorrarex.taoxi_library.databinding.FragmentActivityHomeBinding;
import com.dorrarex.taoxi_library.databinding.FragmentAttentionFansLayoutBinding;
import com.dorrarex.taoxi_library.databinding.FragmentBaseBinding;
import com.dorrarex.taoxi_library.databinding.FragmentCommunityBinding;
import com.dorrarex.taoxi_library.databinding.FragmentCourseBinding;
import com.dorrarex.taoxi_library.databinding.FragmentCourseListLayoutBinding;
import com.dorrarex.taoxi_library.databinding.FragmentEventListBinding;
import com.dorrarex.taoxi_library.databinding.FragmentGameListLayoutBinding;
import com.dorrarex.taoxi_library.databinding.FragmentGameSelectLayoutBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeCommunityBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeEventBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeGameBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeMessageBinding;
import com.dorrarex.taoxi_library.databinding.FragmentHomeNewEventBinding;
import com.dorrarex.taoxi_library.databinding.FragmentMyBinding;
import com.dorrarex.taoxi_library.databinding.FragmentMyCollectionBinding;
import com.dorrarex.taoxi_library.databinding.FragmentOrderListLayoutBinding;
import com.dorrarex.taoxi_library.databinding.FragmentPinEventListBinding;
import com.dorrarex.taoxi_library.databinding.FragmentPinFrientsBinding;
import com.dorrarex.taoxi_library.databinding.FragmentPinPersonListBinding;
import com.dorrarex.taoxi_library.databinding.FragmentSelfHelpBinding;
import com.dorrarex.taoxi_library.databinding.GameHeaderBinding;
import com.dorrarex.taoxi_library.databinding.HeadItemActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.databinding.HomeTabLayoutBinding;
import com.dorrarex.taoxi_library.databinding.InformationDetailBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityAreaBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityAreaImageBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityCommunityMemberListBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailActivityBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailPackageBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailPlaceBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityHomeBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityHomeSearchBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityPopBinding;
import com.dorrarex.taoxi_library.databinding.ItemAppointmentBinding;
import com.dorrarex.taoxi_library.databinding.ItemAttentionFansListBinding;
import com.dorrarex.taoxi_library.databinding.ItemChooseSchoolBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCatagoryBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCourseBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCourseSubBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityDateBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityEventBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityLayoutBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityNoDataBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityTabBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityToyBinding;
import com.dorrarex.taoxi_library.databinding.ItemContactBinding;
import com.dorrarex.taoxi_library.databinding.ItemCourseBinding;
import com.dorrarex.taoxi_library.databinding.ItemCourseDetailActivityBinding;
import com.dorrarex.taoxi_library.databinding.ItemCourseDetailBinding;
import com.dorrarex.taoxi_library.databinding.ItemCourseListBinding;
import com.dorrarex.taoxi_library.databinding.ItemCourseSearchBinding;
import com.dorrarex.taoxi_library.databinding.ItemDrawerBinding;
import com.dorrarex.taoxi_library.databinding.ItemEventHotAddressBinding;
import com.dorrarex.taoxi_library.databinding.ItemEventNearByBinding;
import com.dorrarex.taoxi_library.databinding.ItemEventThemeBinding;
import com.dorrarex.taoxi_library.databinding.ItemFaceSearchBinding;
import com.dorrarex.taoxi_library.databinding.ItemGalleryImageBinding;
import com.dorrarex.taoxi_library.databinding.ItemGalleryImageDetailBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameCategaryBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameCellBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameListBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameRecommendBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameSelectBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameThemeBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameTypeBinding;
import com.dorrarex.taoxi_library.databinding.ItemHobbiesInterestsBinding;
import com.dorrarex.taoxi_library.databinding.ItemHotAddressBinding;
import com.dorrarex.taoxi_library.databinding.ItemImagepagerImageBinding;
import com.dorrarex.taoxi_library.databinding.ItemInformationBinding;
import com.dorrarex.taoxi_library.databinding.ItemInterestBinding;
import com.dorrarex.taoxi_library.databinding.ItemMonthDayBinding;
import com.dorrarex.taoxi_library.databinding.ItemMonthTitleBinding;
import com.dorrarex.taoxi_library.databinding.ItemMyAddressBinding;
import com.dorrarex.taoxi_library.databinding.ItemMyCollectionActBinding;
import com.dorrarex.taoxi_library.databinding.ItemMyJoinActActivityBinding;
import com.dorrarex.taoxi_library.databinding.ItemMyJourneyBinding;
import com.dorrarex.taoxi_library.databinding.ItemMyPatriarchalActivityBinding;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityEventBinding;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityTabBinding;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityTabFooterBinding;
import com.dorrarex.taoxi_library.databinding.ItemOrderCommunityBinding;
import com.dorrarex.taoxi_library.databinding.ItemOrderListBinding;
import com.dorrarex.taoxi_library.databinding.ItemOrderTravelinfoBinding;
import com.dorrarex.taoxi_library.databinding.ItemPartnerBinding;
import com.dorrarex.taoxi_library.databinding.ItemPatriarchalActivityBinding;
import com.dorrarex.taoxi_library.databinding.ItemPatriarchalHeaderBinding;
import com.dorrarex.taoxi_library.databinding.ItemPhotoShareBinding;
import com.dorrarex.taoxi_library.databinding.ItemPhotoShareCoverBinding;
import com.dorrarex.taoxi_library.databinding.ItemPinActListBinding;
import com.dorrarex.taoxi_library.databinding.ItemPinFrientsEventBinding;
import com.dorrarex.taoxi_library.databinding.ItemPinxueImageBinding;
import com.dorrarex.taoxi_library.databinding.ItemReportBinding;
import com.dorrarex.taoxi_library.databinding.ItemSubFaceSearchBinding;
import com.dorrarex.taoxi_library.databinding.ItemSystemMessageBinding;
import com.dorrarex.taoxi_library.databinding.ItemTravelMemberBinding;
import com.dorrarex.taoxi_library.databinding.ItemTravelPeopleManageActivityBinding;
import com.dorrarex.taoxi_library.databinding.LayoutGalleryBottomOperatorBinding;
import com.dorrarex.taoxi_library.databinding.LayoutPayBinding;
import com.dorrarex.taoxi_library.databinding.MisActivityDefaultBinding;
import com.dorrarex.taoxi_library.databinding.MisFragmentImagePagerBinding;
import com.dorrarex.taoxi_library.databinding.MisListImageRecyclerBinding;
import com.dorrarex.taoxi_library.databinding.NewCommunityHeaderBinding;
import com.dorrarex.taoxi_library.databinding.NewEventHeaderBinding;
import com.dorrarex.taoxi_library.databinding.PatriarchalActivityHeaderBinding;
import com.dorrarex.taoxi_library.databinding.SubItemDrawerBinding;

/**
 * Package-private with a public no-argument constructor, so code in this same android.databinding
 * package can create it directly. ViewDataBinding and DataBindingComponent are used without
 * imports because they belong to that package too. The class holds no instance fields, so one
 * instance can serve every lookup.
 */
class DataBinderMapper {
  /**
   * Records API level 19 as the minimum SDK. Being a static final int with a constant initializer,
   * it is a compile-time constant, so code that reads it gets 19 inlined. A change here reaches
   * such code only when that code is recompiled.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * Has nothing to set up, because all lookup tables are static and live in the nested holder
   * classes.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view inflated from layoutId by passing view and bindingComponent to
   * that layout's own static bind method. For example, R.layout.item_game selects
   * ItemGameBinding.bind(view, bindingComponent). The method cannot tell which file produced the
   * view, so the caller must pass the id that actually inflated it. Any id without a case,
   * including 0 from a failed getLayoutId lookup, falls out of the switch and yields null, so
   * callers must handle a null result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants, which the R.layout fields imported here are.
    // Java rejects duplicate case labels, so two layouts resolving to the same id would fail to
    // compile instead of one silently shadowing the other.
    switch(layoutId) {
      // Each case returns at once, so nothing falls through to the next label, and the order of
      // the cases has no effect on which one matches. The activity_* layouts come first. Each maps
      // to a class named by capitalising every underscore-separated word of the layout name and
      // appending Binding, so activity_about_us becomes ActivityAboutUsBinding.
      case R.layout.activity_about_us:
        return ActivityAboutUsBinding.bind(view, bindingComponent);
      case R.layout.activity_add_address:
        return ActivityAddAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_appointment:
        return ActivityAppointmentBinding.bind(view, bindingComponent);
      case R.layout.activity_attention_and_fans:
        return ActivityAttentionAndFansBinding.bind(view, bindingComponent);
      case R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      // bindingComponent is passed through untouched in every branch. This mapper neither reads
      // nor replaces it, so whatever the caller supplied, null included, reaches bind exactly as
      // given.
      case R.layout.activity_basic_navi:
        return ActivityBasicNaviBinding.bind(view, bindingComponent);
      case R.layout.activity_binding_phone:
        return ActivityBindingPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_calendar:
        return ActivityCalendarBinding.bind(view, bindingComponent);
      case R.layout.activity_change_info:
        return ActivityChangeInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_change_phone:
        return ActivityChangePhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_change_photo_name:
        return ActivityChangePhotoNameBinding.bind(view, bindingComponent);
      // Matching is on the exact id, so activity_community_drawer, _event_detail, _list and the
      // rest are unrelated here despite the shared prefix. Removing one case leaves the others
      // working but makes that layout return null.
      case R.layout.activity_community_drawer:
        return ActivityCommunityDrawerBinding.bind(view, bindingComponent);
      case R.layout.activity_community_event_detail:
        return ActivityCommunityEventDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_community_list:
        return ActivityCommunityListBinding.bind(view, bindingComponent);
      case R.layout.activity_community_member_detalis:
        return ActivityCommunityMemberDetalisBinding.bind(view, bindingComponent);
      case R.layout.activity_community_member_list:
        return ActivityCommunityMemberListBinding.bind(view, bindingComponent);
      case R.layout.activity_community_search:
        return ActivityCommunitySearchBinding.bind(view, bindingComponent);
      case R.layout.activity_conversation:
        return ActivityConversationBinding.bind(view, bindingComponent);
      // activity_conversation and activity_conversationlist show the naming rule at work: only an
      // underscore starts a new capital, so the second becomes ActivityConversationlistBinding. A
      // mistyped class name in a new case fails at compile time, not at run time.
      case R.layout.activity_conversationlist:
        return ActivityConversationlistBinding.bind(view, bindingComponent);
      case R.layout.activity_course_booking:
        return ActivityCourseBookingBinding.bind(view, bindingComponent);
      case R.layout.activity_course_booking_info:
        return ActivityCourseBookingInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_course_booking_succ:
        return ActivityCourseBookingSuccBinding.bind(view, bindingComponent);
      case R.layout.activity_course_detail:
        return ActivityCourseDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_course_evaluate:
        return ActivityCourseEvaluateBinding.bind(view, bindingComponent);
      case R.layout.activity_course_search:
        return ActivityCourseSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_create_area:
        return ActivityCreateAreaBinding.bind(view, bindingComponent);
      // Names are used exactly as the layout files spell them, so activity_create_pinhuodong maps
      // to ActivityCreatePinhuodongBinding. Renaming a layout file renames its R.layout constant,
      // which breaks this case at compile time until it is updated here and in the tag map below.
      case R.layout.activity_create_pinhuodong:
        return ActivityCreatePinhuodongBinding.bind(view, bindingComponent);
      case R.layout.activity_create_pinwan:
        return ActivityCreatePinwanBinding.bind(view, bindingComponent);
      case R.layout.activity_create_pinxue:
        return ActivityCreatePinxueBinding.bind(view, bindingComponent);
      case R.layout.activity_create_yober:
        return ActivityCreateYoberBinding.bind(view, bindingComponent);
      // activity_detail is a short name, but because matching is by id rather than by string, it
      // catches none of the longer activity_*_detail layouts; those have their own cases.
      case R.layout.activity_detail:
        return ActivityDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_event_near_by:
        return ActivityEventNearByBinding.bind(view, bindingComponent);
      case R.layout.activity_event_theme:
        return ActivityEventThemeBinding.bind(view, bindingComponent);
      case R.layout.activity_exciting:
        return ActivityExcitingBinding.bind(view, bindingComponent);
      case R.layout.activity_expand_list_member:
        return ActivityExpandListMemberBinding.bind(view, bindingComponent);
      case R.layout.activity_face_search:
        return ActivityFaceSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_feed_back:
        return ActivityFeedBackBinding.bind(view, bindingComponent);
      case R.layout.activity_fill_order:
        return ActivityFillOrderBinding.bind(view, bindingComponent);
      // The game layouts activity_game_list, _rule, _select and _shows, plus
      // activity_gameplay_detail, each own a distinct id and class. activity_gameplay_detail gives
      // ActivityGameplayDetailBinding because gameplay has no underscore inside it.
      case R.layout.activity_game_list:
        return ActivityGameListBinding.bind(view, bindingComponent);
      case R.layout.activity_game_rule:
        return ActivityGameRuleBinding.bind(view, bindingComponent);
      case R.layout.activity_game_select:
        return ActivityGameSelectBinding.bind(view, bindingComponent);
      case R.layout.activity_game_shows:
        return ActivityGameShowsBinding.bind(view, bindingComponent);
      case R.layout.activity_gameplay_detail:
        return ActivityGameplayDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_group_detail:
        return ActivityGroupDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_group_member:
        return ActivityGroupMemberBinding.bind(view, bindingComponent);
      case R.layout.activity_hobbies_interests:
        return ActivityHobbiesInterestsBinding.bind(view, bindingComponent);
      // activity_home, activity_home_drawer and activity_home_search are three separate ids even
      // though one name prefixes the others. A switch compares whole int values, so there is no
      // partial or prefix matching to worry about when adding similar names.
      case R.layout.activity_home:
        return ActivityHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_home_drawer:
        return ActivityHomeDrawerBinding.bind(view, bindingComponent);
      case R.layout.activity_home_search:
        return ActivityHomeSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_hot_address:
        return ActivityHotAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_hot_address_detail:
        return ActivityHotAddressDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_image_pager:
        return ActivityImagePagerBinding.bind(view, bindingComponent);
      case R.layout.activity_image_pre:
        return ActivityImagePreBinding.bind(view, bindingComponent);
      case R.layout.activity_information:
        return ActivityInformationBinding.bind(view, bindingComponent);
      case R.layout.activity_invite_friends:
        return ActivityInviteFriendsBinding.bind(view, bindingComponent);
      case R.layout.activity_join_success:
        return ActivityJoinSuccessBinding.bind(view, bindingComponent);
      // Like every branch, this returns an object typed only as ViewDataBinding. Callers that need
      // the concrete class must cast, and a cast to the wrong binding class fails with
      // ClassCastException at run time.
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_look_limit:
        return ActivityLookLimitBinding.bind(view, bindingComponent);
      case R.layout.activity_map:
        return ActivityMapBinding.bind(view, bindingComponent);
      case R.layout.activity_my_address:
        return ActivityMyAddressBinding.bind(view, bindingComponent);
      // The activity_my_* layouts run from here to activity_my_txcoin. That last one becomes
      // ActivityMyTxcoinBinding, showing that letters after the first of each word are kept as
      // written in the file name, never upper-cased.
      case R.layout.activity_my_collection_act:
        return ActivityMyCollectionActBinding.bind(view, bindingComponent);
      case R.layout.activity_my_collection_methods:
        return ActivityMyCollectionMethodsBinding.bind(view, bindingComponent);
      case R.layout.activity_my_community:
        return ActivityMyCommunityBinding.bind(view, bindingComponent);
      case R.layout.activity_my_community_course:
        return ActivityMyCommunityCourseBinding.bind(view, bindingComponent);
      case R.layout.activity_my_community_course_details:
        return ActivityMyCommunityCourseDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_my_course_list:
        return ActivityMyCourseListBinding.bind(view, bindingComponent);
      case R.layout.activity_my_integral:
        return ActivityMyIntegralBinding.bind(view, bindingComponent);
      case R.layout.activity_my_join_act:
        return ActivityMyJoinActBinding.bind(view, bindingComponent);
      case R.layout.activity_my_journey:
        return ActivityMyJourneyBinding.bind(view, bindingComponent);
      case R.layout.activity_my_partner:
        return ActivityMyPartnerBinding.bind(view, bindingComponent);
      case R.layout.activity_my_patriarchal:
        return ActivityMyPatriarchalBinding.bind(view, bindingComponent);
      case R.layout.activity_my_txcoin:
        return ActivityMyTxcoinBinding.bind(view, bindingComponent);
      case R.layout.activity_new_community_detail:
        return ActivityNewCommunityDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_new_shared_gallery:
        return ActivityNewSharedGalleryBinding.bind(view, bindingComponent);
      // These are the order layouts: activity_order_community_act_details, _evaluate, _info,
      // _list, _list_community_act and _pay. Long names convert word by word, so
      // activity_order_list_community_act gives ActivityOrderListCommunityActBinding.
      case R.layout.activity_order_community_act_details:
        return ActivityOrderCommunityActDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_order_evaluate:
        return ActivityOrderEvaluateBinding.bind(view, bindingComponent);
      case R.layout.activity_order_info:
        return ActivityOrderInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_order_list:
        return ActivityOrderListBinding.bind(view, bindingComponent);
      case R.layout.activity_order_list_community_act:
        return ActivityOrderListCommunityActBinding.bind(view, bindingComponent);
      case R.layout.activity_order_pay:
        return ActivityOrderPayBinding.bind(view, bindingComponent);
      case R.layout.activity_originate:
        return ActivityOriginateBinding.bind(view, bindingComponent);
      case R.layout.activity_patriachal_detail:
        return ActivityPatriachalDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_pay_success:
        return ActivityPaySuccessBinding.bind(view, bindingComponent);
      case R.layout.activity_photo_member:
        return ActivityPhotoMemberBinding.bind(view, bindingComponent);
      case R.layout.activity_pin_act_layout:
        return ActivityPinActLayoutBinding.bind(view, bindingComponent);
      case R.layout.activity_pinker_choice:
        return ActivityPinkerChoiceBinding.bind(view, bindingComponent);
      case R.layout.activity_poikeywordsearch:
        return ActivityPoikeywordsearchBinding.bind(view, bindingComponent);
      // activity_qr_code becomes ActivityQrCodeBinding: a two-letter word has only its first
      // letter capitalised, like any other word.
      case R.layout.activity_qr_code:
        return ActivityQrCodeBinding.bind(view, bindingComponent);
      case R.layout.activity_register_agreement:
        return ActivityRegisterAgreementBinding.bind(view, bindingComponent);
      case R.layout.activity_report:
        return ActivityReportBinding.bind(view, bindingComponent);
      case R.layout.activity_report_manager:
        return ActivityReportManagerBinding.bind(view, bindingComponent);
      // Four cases cover activity_reservate, _community_event, _community_event_succ and _succ.
      // Each base layout and its _succ variant are separate ids with separate binding classes.
      case R.layout.activity_reservate:
        return ActivityReservateBinding.bind(view, bindingComponent);
      case R.layout.activity_reservate_community_event:
        return ActivityReservateCommunityEventBinding.bind(view, bindingComponent);
      case R.layout.activity_reservate_community_event_succ:
        return ActivityReservateCommunityEventSuccBinding.bind(view, bindingComponent);
      case R.layout.activity_reservate_succ:
        return ActivityReservateSuccBinding.bind(view, bindingComponent);
      case R.layout.activity_select_pop:
        return ActivitySelectPopBinding.bind(view, bindingComponent);
      case R.layout.activity_self_pay_success:
        return ActivitySelfPaySuccessBinding.bind(view, bindingComponent);
      // activity_setting and activity_setting_admin are independent cases. Swapping them would
      // change nothing, since each label is a distinct constant.
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_setting_admin:
        return ActivitySettingAdminBinding.bind(view, bindingComponent);
      case R.layout.activity_share_gallery_detail:
        return ActivityShareGalleryDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_show_usage:
        return ActivityShowUsageBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case R.layout.activity_system_message:
        return ActivitySystemMessageBinding.bind(view, bindingComponent);
      case R.layout.activity_system_message_detail:
        return ActivitySystemMessageDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_teacher_auth:
        return ActivityTeacherAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_teacher_center:
        return ActivityTeacherCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_travel_package:
        return ActivityTravelPackageBinding.bind(view, bindingComponent);
      case R.layout.activity_travel_people_manage:
        return ActivityTravelPeopleManageBinding.bind(view, bindingComponent);
      case R.layout.activity_travel_person:
        return ActivityTravelPersonBinding.bind(view, bindingComponent);
      case R.layout.activity_update_school:
        return ActivityUpdateSchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_vippager:
        return ActivityVippagerBinding.bind(view, bindingComponent);
      case R.layout.activity_yober_member_list:
        return ActivityYoberMemberListBinding.bind(view, bindingComponent);
      // From here the layouts are no longer activity_*, yet community_header and the content_*
      // layouts follow the same naming rule; community_header gives CommunityHeaderBinding. The
      // class name depends only on the layout name, not on any particular prefix.
      case R.layout.community_header:
        return CommunityHeaderBinding.bind(view, bindingComponent);
      case R.layout.content_community_search:
        return ContentCommunitySearchBinding.bind(view, bindingComponent);
      case R.layout.content_home_main:
        return ContentHomeMainBinding.bind(view, bindingComponent);
      case R.layout.content_home_search:
        return ContentHomeSearchBinding.bind(view, bindingComponent);
      // The fragment_* layouts start here. fragment_activity_home shows that a word such as
      // activity can appear mid-name, giving FragmentActivityHomeBinding, distinct from
      // ActivityHomeBinding above.
      case R.layout.fragment_activity_home:
        return FragmentActivityHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_attention_fans_layout:
        return FragmentAttentionFansLayoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_base:
        return FragmentBaseBinding.bind(view, bindingComponent);
      case R.layout.fragment_community:
        return FragmentCommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_course:
        return FragmentCourseBinding.bind(view, bindingComponent);
      case R.layout.fragment_course_list_layout:
        return FragmentCourseListLayoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_event_list:
        return FragmentEventListBinding.bind(view, bindingComponent);
      case R.layout.fragment_game_list_layout:
        return FragmentGameListLayoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_game_select_layout:
        return FragmentGameSelectLayoutBinding.bind(view, bindingComponent);
      // fragment_home and its five fragment_home_* siblings each have their own case; for example,
      // fragment_home_new_event converts to FragmentHomeNewEventBinding.
      case R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_community:
        return FragmentHomeCommunityBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_event:
        return FragmentHomeEventBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_game:
        return FragmentHomeGameBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_message:
        return FragmentHomeMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_new_event:
        return FragmentHomeNewEventBinding.bind(view, bindingComponent);
      case R.layout.fragment_my:
        return FragmentMyBinding.bind(view, bindingComponent);
      case R.layout.fragment_my_collection:
        return FragmentMyCollectionBinding.bind(view, bindingComponent);
      case R.layout.fragment_order_list_layout:
        return FragmentOrderListLayoutBinding.bind(view, bindingComponent);
      case R.layout.fragment_pin_event_list:
        return FragmentPinEventListBinding.bind(view, bindingComponent);
      case R.layout.fragment_pin_frients:
        return FragmentPinFrientsBinding.bind(view, bindingComponent);
      case R.layout.fragment_pin_person_list:
        return FragmentPinPersonListBinding.bind(view, bindingComponent);
      case R.layout.fragment_self_help:
        return FragmentSelfHelpBinding.bind(view, bindingComponent);
      // A few standalone layouts follow: game_header, head_item_activity_my_integral,
      // home_tab_layout and information_detail. head_item_activity_my_integral and the later
      // item_activity_my_integral are different layouts with different classes,
      // HeadItemActivityMyIntegralBinding and ItemActivityMyIntegralBinding.
      case R.layout.game_header:
        return GameHeaderBinding.bind(view, bindingComponent);
      case R.layout.head_item_activity_my_integral:
        return HeadItemActivityMyIntegralBinding.bind(view, bindingComponent);
      case R.layout.home_tab_layout:
        return HomeTabLayoutBinding.bind(view, bindingComponent);
      case R.layout.information_detail:
        return InformationDetailBinding.bind(view, bindingComponent);
      // The item_* layouts start here and form the largest block, ending at
      // item_travel_people_manage_activity. Each maps by the same rule, so item_activity_area
      // gives ItemActivityAreaBinding.
      case R.layout.item_activity_area:
        return ItemActivityAreaBinding.bind(view, bindingComponent);
      case R.layout.item_activity_area_image:
        return ItemActivityAreaImageBinding.bind(view, bindingComponent);
      case R.layout.item_activity_community_member_list:
        return ItemActivityCommunityMemberListBinding.bind(view, bindingComponent);
      case R.layout.item_activity_detail_activity:
        return ItemActivityDetailActivityBinding.bind(view, bindingComponent);
      case R.layout.item_activity_detail_package:
        return ItemActivityDetailPackageBinding.bind(view, bindingComponent);
      case R.layout.item_activity_detail_place:
        return ItemActivityDetailPlaceBinding.bind(view, bindingComponent);
      case R.layout.item_activity_home:
        return ItemActivityHomeBinding.bind(view, bindingComponent);
      case R.layout.item_activity_home_search:
        return ItemActivityHomeSearchBinding.bind(view, bindingComponent);
      case R.layout.item_activity_my_integral:
        return ItemActivityMyIntegralBinding.bind(view, bindingComponent);
      case R.layout.item_activity_pop:
        return ItemActivityPopBinding.bind(view, bindingComponent);
      // Layouts that share only the item_ prefix still need one case each. The switch has no
      // default branch, so an unlisted item layout reaches the null return below.
      case R.layout.item_appointment:
        return ItemAppointmentBinding.bind(view, bindingComponent);
      case R.layout.item_attention_fans_list:
        return ItemAttentionFansListBinding.bind(view, bindingComponent);
      case R.layout.item_choose_school:
        return ItemChooseSchoolBinding.bind(view, bindingComponent);
      case R.layout.item_community_catagory:
        return ItemCommunityCatagoryBinding.bind(view, bindingComponent);
      case R.layout.item_community_course:
        return ItemCommunityCourseBinding.bind(view, bindingComponent);
      case R.layout.item_community_course_sub:
        return ItemCommunityCourseSubBinding.bind(view, bindingComponent);
      case R.layout.item_community_date:
        return ItemCommunityDateBinding.bind(view, bindingComponent);
      case R.layout.item_community_event:
        return ItemCommunityEventBinding.bind(view, bindingComponent);
      case R.layout.item_community_layout:
        return ItemCommunityLayoutBinding.bind(view, bindingComponent);
      case R.layout.item_community_no_data:
        return ItemCommunityNoDataBinding.bind(view, bindingComponent);
      case R.layout.item_community_tab:
        return ItemCommunityTabBinding.bind(view, bindingComponent);
      case R.layout.item_community_toy:
        return ItemCommunityToyBinding.bind(view, bindingComponent);
      case R.layout.item_contact:
        return ItemContactBinding.bind(view, bindingComponent);
      case R.layout.item_course:
        return ItemCourseBinding.bind(view, bindingComponent);
      // item_course_detail and item_course_detail_activity are separate layouts; the longer name
      // gives ItemCourseDetailActivityBinding.
      case R.layout.item_course_detail:
        return ItemCourseDetailBinding.bind(view, bindingComponent);
      case R.layout.item_course_detail_activity:
        return ItemCourseDetailActivityBinding.bind(view, bindingComponent);
      case R.layout.item_course_list:
        return ItemCourseListBinding.bind(view, bindingComponent);
      case R.layout.item_course_search:
        return ItemCourseSearchBinding.bind(view, bindingComponent);
      case R.layout.item_drawer:
        return ItemDrawerBinding.bind(view, bindingComponent);
      case R.layout.item_event_hot_address:
        return ItemEventHotAddressBinding.bind(view, bindingComponent);
      case R.layout.item_event_near_by:
        return ItemEventNearByBinding.bind(view, bindingComponent);
      case R.layout.item_event_theme:
        return ItemEventThemeBinding.bind(view, bindingComponent);
      case R.layout.item_face_search:
        return ItemFaceSearchBinding.bind(view, bindingComponent);
      case R.layout.item_gallery_image:
        return ItemGalleryImageBinding.bind(view, bindingComponent);
      case R.layout.item_gallery_image_detail:
        return ItemGalleryImageDetailBinding.bind(view, bindingComponent);
      // item_game is followed by seven item_game_* layouts, from item_game_categary to
      // item_game_type, each bound through its own class.
      case R.layout.item_game:
        return ItemGameBinding.bind(view, bindingComponent);
      case R.layout.item_game_categary:
        return ItemGameCategaryBinding.bind(view, bindingComponent);
      case R.layout.item_game_cell:
        return ItemGameCellBinding.bind(view, bindingComponent);
      case R.layout.item_game_list:
        return ItemGameListBinding.bind(view, bindingComponent);
      case R.layout.item_game_recommend:
        return ItemGameRecommendBinding.bind(view, bindingComponent);
      case R.layout.item_game_select:
        return ItemGameSelectBinding.bind(view, bindingComponent);
      case R.layout.item_game_theme:
        return ItemGameThemeBinding.bind(view, bindingComponent);
      case R.layout.item_game_type:
        return ItemGameTypeBinding.bind(view, bindingComponent);
      case R.layout.item_hobbies_interests:
        return ItemHobbiesInterestsBinding.bind(view, bindingComponent);
      case R.layout.item_hot_address:
        return ItemHotAddressBinding.bind(view, bindingComponent);
      case R.layout.item_imagepager_image:
        return ItemImagepagerImageBinding.bind(view, bindingComponent);
      case R.layout.item_information:
        return ItemInformationBinding.bind(view, bindingComponent);
      case R.layout.item_interest:
        return ItemInterestBinding.bind(view, bindingComponent);
      case R.layout.item_month_day:
        return ItemMonthDayBinding.bind(view, bindingComponent);
      case R.layout.item_month_title:
        return ItemMonthTitleBinding.bind(view, bindingComponent);
      case R.layout.item_my_address:
        return ItemMyAddressBinding.bind(view, bindingComponent);
      case R.layout.item_my_collection_act:
        return ItemMyCollectionActBinding.bind(view, bindingComponent);
      case R.layout.item_my_join_act_activity:
        return ItemMyJoinActActivityBinding.bind(view, bindingComponent);
      case R.layout.item_my_journey:
        return ItemMyJourneyBinding.bind(view, bindingComponent);
      case R.layout.item_my_patriarchal_activity:
        return ItemMyPatriarchalActivityBinding.bind(view, bindingComponent);
      case R.layout.item_new_community_event:
        return ItemNewCommunityEventBinding.bind(view, bindingComponent);
      case R.layout.item_new_community_tab:
        return ItemNewCommunityTabBinding.bind(view, bindingComponent);
      case R.layout.item_new_community_tab_footer:
        return ItemNewCommunityTabFooterBinding.bind(view, bindingComponent);
      case R.layout.item_order_community:
        return ItemOrderCommunityBinding.bind(view, bindingComponent);
      case R.layout.item_order_list:
        return ItemOrderListBinding.bind(view, bindingComponent);
      case R.layout.item_order_travelinfo:
        return ItemOrderTravelinfoBinding.bind(view, bindingComponent);
      case R.layout.item_partner:
        return ItemPartnerBinding.bind(view, bindingComponent);
      case R.layout.item_patriarchal_activity:
        return ItemPatriarchalActivityBinding.bind(view, bindingComponent);
      case R.layout.item_patriarchal_header:
        return ItemPatriarchalHeaderBinding.bind(view, bindingComponent);
      // item_photo_share and item_photo_share_cover are two ids with two classes,
      // ItemPhotoShareBinding and ItemPhotoShareCoverBinding.
      case R.layout.item_photo_share:
        return ItemPhotoShareBinding.bind(view, bindingComponent);
      case R.layout.item_photo_share_cover:
        return ItemPhotoShareCoverBinding.bind(view, bindingComponent);
      case R.layout.item_pin_act_list:
        return ItemPinActListBinding.bind(view, bindingComponent);
      case R.layout.item_pin_frients_event:
        return ItemPinFrientsEventBinding.bind(view, bindingComponent);
      case R.layout.item_pinxue_image:
        return ItemPinxueImageBinding.bind(view, bindingComponent);
      case R.layout.item_report:
        return ItemReportBinding.bind(view, bindingComponent);
      case R.layout.item_sub_face_search:
        return ItemSubFaceSearchBinding.bind(view, bindingComponent);
      case R.layout.item_system_message:
        return ItemSystemMessageBinding.bind(view, bindingComponent);
      case R.layout.item_travel_member:
        return ItemTravelMemberBinding.bind(view, bindingComponent);
      case R.layout.item_travel_people_manage_activity:
        return ItemTravelPeopleManageActivityBinding.bind(view, bindingComponent);
      // layout_gallery_bottom_operator and layout_pay start with layout_, which is part of the
      // file name and so of the class name, as in LayoutPayBinding. It is unrelated to the
      // "layout/" prefix that tag strings carry in getLayoutId.
      case R.layout.layout_gallery_bottom_operator:
        return LayoutGalleryBottomOperatorBinding.bind(view, bindingComponent);
      case R.layout.layout_pay:
        return LayoutPayBinding.bind(view, bindingComponent);
      // The mis_* layouts bind like the rest: mis_activity_default gives MisActivityDefaultBinding
      // and mis_fragment_image_pager gives MisFragmentImagePagerBinding.
      case R.layout.mis_activity_default:
        return MisActivityDefaultBinding.bind(view, bindingComponent);
      case R.layout.mis_fragment_image_pager:
        return MisFragmentImagePagerBinding.bind(view, bindingComponent);
      case R.layout.mis_list_image_recycler:
        return MisListImageRecyclerBinding.bind(view, bindingComponent);
      // new_community_header, new_event_header and patriarchal_activity_header each use their own
      // class, separate from community_header earlier in the switch.
      case R.layout.new_community_header:
        return NewCommunityHeaderBinding.bind(view, bindingComponent);
      case R.layout.new_event_header:
        return NewEventHeaderBinding.bind(view, bindingComponent);
      case R.layout.patriarchal_activity_header:
        return PatriarchalActivityHeaderBinding.bind(view, bindingComponent);
      // This is the last case. A layout added to the switch needs both a case here and a tag entry
      // in InnerLayoutIdLookup.
      case R.layout.sub_item_drawer:
        return SubItemDrawerBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched, so an unknown id is reported to the caller as null
    // instead of as an exception.
    return null;
  }
  /**
   * Takes the several root views of one layout as an array. It ignores the component, the views
   * and the id alike, so no layout here is bound through this path. It is package-private, unlike
   * the single-view overload.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Gives null for every input, including a null or empty views array.
    return null;
  }
  // Maps a layout tag such as "layout/item_game_0" to its layout id, 0 if unknown.
  int getLayoutId(String tag) {
    // Checking for null here returns 0 without touching InnerLayoutIdLookup, so its static table
    // is not built for a null tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag, including its "layout/" prefix and "_0" suffix, so "item_game" or
    // "layout/item_game" on its own finds nothing and ends as 0. The first time this line runs, it
    // triggers InnerLayoutIdLookup's static initialiser, which fills the map once.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value stays an Integer until it is checked, because unboxing a missing (null) entry
    // directly would throw NullPointerException. 0 works as the not-found value because Android
    // resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Translates a numeric id into the name stored at that index of InnerBrLookup.sKeys. For
   * example, 0 gives "_all" and 35 gives "item".
   */
  String convertBrIdToString(int id) {
    // The bounds test covers both ends. With 56 names, valid ids are 0 to 55, so -1 and 56 both
    // return null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array is indexed directly, so an id's name depends only on its position. The first call
    // to reach here triggers InnerBrLookup's static initialisation.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * This holder's array is created when sKeys is first read, in convertBrIdToString, not when
   * DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The index is the id: inserting, removing or reordering an entry shifts the name returned for
     * every id after it, so a new name must go at the position its id expects. Entry 0 is "_all",
     * and the variable names begin at index 1 with "AddAddressActivity".
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"AddAddressActivity"
      ,"OrderCommunityActActivity"
      ,"activity"
      ,"bean"
      ,"bottomClick"
      ,"calen"
      ,"checkBoxUtil"
      ,"comminutyEventVo"
      ,"communityActivitieyMemberDetailsVo"
      ,"communityActivitieyMemberVo"
      ,"communityActivitieyOrderDetailsVo"
      ,"communityActivitieyOrderVo"
      ,"communityEventFragment"
      ,"communityHomeFragment"
      ,"communityMemberListAdapter"
      ,"communityVo"
      ,"context"
      ,"courseHomeFragment"
      ,"courseInfo"
      ,"courseItem"
      ,"data"
      ,"date"
      ,"deleted"
      ,"homeViewModel"
      ,"imageItemVo"
      ,"imageVo"
      ,"infoVo"
      ,"insurance"
      ,"isShowCheckbox"
      ,"isShowDel"
      ,"isShowDistance"
      ,"isShowLastView"
      ,"isShowSelect"
      ,"isTeacher"
      ,"item"
      ,"itemVo"
      ,"myCourseDetailsVo"
      ,"myFragment"
      ,"myTXCoinActivity"
      ,"newEventHomeFragment"
      ,"orderCommunityListAdapter"
      ,"orderInfo"
      ,"orderItem"
      ,"path"
      ,"photoCoverUrl"
      ,"photoShare"
      ,"pingtuan"
      ,"settingActivity"
      ,"state"
      ,"ticket"
      ,"ticketInfo"
      ,"toyVo"
      ,"travelInfo"
      ,"travelInfoVo"
      ,"userInfoVo"
    };
  }
  /**
   * Holds the tag-to-id map. Its static block runs once, the first time getLayoutId reads sKeys
   * with a non-null tag, so the 225 puts cost nothing until a tag is actually resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are "layout/" plus the layout name plus "_0", and values are the matching R.layout ids.
     * HashMap keeps only the last value put for a key, so a repeated key would replace the earlier
     * entry.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>();
    static {
      // With this form, the tag "layout/activity_about_us_0" resolves to
      // R.layout.activity_about_us, while "activity_about_us_0" without the prefix resolves to
      // nothing.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_attention_and_fans_0", R.layout.activity_attention_and_fans);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_basic_navi_0", R.layout.activity_basic_navi);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_photo_name_0", R.layout.activity_change_photo_name);
      sKeys.put("layout/activity_community_drawer_0", R.layout.activity_community_drawer);
      sKeys.put("layout/activity_community_event_detail_0", R.layout.activity_community_event_detail);
      sKeys.put("layout/activity_community_list_0", R.layout.activity_community_list);
      sKeys.put("layout/activity_community_member_detalis_0", R.layout.activity_community_member_detalis);
      sKeys.put("layout/activity_community_member_list_0", R.layout.activity_community_member_list);
      sKeys.put("layout/activity_community_search_0", R.layout.activity_community_search);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversationlist_0", R.layout.activity_conversationlist);
      sKeys.put("layout/activity_course_booking_0", R.layout.activity_course_booking);
      sKeys.put("layout/activity_course_booking_info_0", R.layout.activity_course_booking_info);
      sKeys.put("layout/activity_course_booking_succ_0", R.layout.activity_course_booking_succ);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_evaluate_0", R.layout.activity_course_evaluate);
      sKeys.put("layout/activity_course_search_0", R.layout.activity_course_search);
      sKeys.put("layout/activity_create_area_0", R.layout.activity_create_area);
      sKeys.put("layout/activity_create_pinhuodong_0", R.layout.activity_create_pinhuodong);
      sKeys.put("layout/activity_create_pinwan_0", R.layout.activity_create_pinwan);
      sKeys.put("layout/activity_create_pinxue_0", R.layout.activity_create_pinxue);
      sKeys.put("layout/activity_create_yober_0", R.layout.activity_create_yober);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_event_near_by_0", R.layout.activity_event_near_by);
      sKeys.put("layout/activity_event_theme_0", R.layout.activity_event_theme);
      sKeys.put("layout/activity_exciting_0", R.layout.activity_exciting);
      sKeys.put("layout/activity_expand_list_member_0", R.layout.activity_expand_list_member);
      sKeys.put("layout/activity_face_search_0", R.layout.activity_face_search);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fill_order_0", R.layout.activity_fill_order);
      sKeys.put("layout/activity_game_list_0", R.layout.activity_game_list);
      sKeys.put("layout/activity_game_rule_0", R.layout.activity_game_rule);
      sKeys.put("layout/activity_game_select_0", R.layout.activity_game_select);
      sKeys.put("layout/activity_game_shows_0", R.layout.activity_game_shows);
      sKeys.put("layout/activity_gameplay_detail_0", R.layout.activity_gameplay_detail);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_hobbies_interests_0", R.layout.activity_hobbies_interests);
      // activity_home, activity_home_drawer and activity_home_search get distinct string keys.
      // HashMap matches on whole-string equality, so a tag can never pick up a neighbour whose
      // name it merely starts with.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_drawer_0", R.layout.activity_home_drawer);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_hot_address_0", R.layout.activity_hot_address);
      sKeys.put("layout/activity_hot_address_detail_0", R.layout.activity_hot_address_detail);
      sKeys.put("layout/activity_image_pager_0", R.layout.activity_image_pager);
      sKeys.put("layout/activity_image_pre_0", R.layout.activity_image_pre);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      sKeys.put("layout/activity_join_success_0", R.layout.activity_join_success);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_limit_0", R.layout.activity_look_limit);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_collection_act_0", R.layout.activity_my_collection_act);
      sKeys.put("layout/activity_my_collection_methods_0", R.layout.activity_my_collection_methods);
      sKeys.put("layout/activity_my_community_0", R.layout.activity_my_community);
      sKeys.put("layout/activity_my_community_course_0", R.layout.activity_my_community_course);
      sKeys.put("layout/activity_my_community_course_details_0", R.layout.activity_my_community_course_details);
      sKeys.put("layout/activity_my_course_list_0", R.layout.activity_my_course_list);
      sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_join_act_0", R.layout.activity_my_join_act);
      sKeys.put("layout/activity_my_journey_0", R.layout.activity_my_journey);
      sKeys.put("layout/activity_my_partner_0", R.layout.activity_my_partner);
      sKeys.put("layout/activity_my_patriarchal_0", R.layout.activity_my_patriarchal);
      sKeys.put("layout/activity_my_txcoin_0", R.layout.activity_my_txcoin);
      // Values are the same R.layout constants used as case labels above. A tag resolved here and
      // then passed to getDataBinder therefore reaches the case with the matching name.
      sKeys.put("layout/activity_new_community_detail_0", R.layout.activity_new_community_detail);
      sKeys.put("layout/activity_new_shared_gallery_0", R.layout.activity_new_shared_gallery);
      sKeys.put("layout/activity_order_community_act_details_0", R.layout.activity_order_community_act_details);
      sKeys.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_list_community_act_0", R.layout.activity_order_list_community_act);
      sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
      sKeys.put("layout/activity_originate_0", R.layout.activity_originate);
      sKeys.put("layout/activity_patriachal_detail_0", R.layout.activity_patriachal_detail);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_photo_member_0", R.layout.activity_photo_member);
      sKeys.put("layout/activity_pin_act_layout_0", R.layout.activity_pin_act_layout);
      sKeys.put("layout/activity_pinker_choice_0", R.layout.activity_pinker_choice);
      sKeys.put("layout/activity_poikeywordsearch_0", R.layout.activity_poikeywordsearch);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_register_agreement_0", R.layout.activity_register_agreement);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_manager_0", R.layout.activity_report_manager);
      sKeys.put("layout/activity_reservate_0", R.layout.activity_reservate);
      // A mistyped key fails quietly: compilation still succeeds because keys are plain strings,
      // and getLayoutId then returns 0 for that layout's real tag.
      sKeys.put("layout/activity_reservate_community_event_0", R.layout.activity_reservate_community_event);
      sKeys.put("layout/activity_reservate_community_event_succ_0", R.layout.activity_reservate_community_event_succ);
      sKeys.put("layout/activity_reservate_succ_0", R.layout.activity_reservate_succ);
      sKeys.put("layout/activity_select_pop_0", R.layout.activity_select_pop);
      sKeys.put("layout/activity_self_pay_success_0", R.layout.activity_self_pay_success);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_admin_0", R.layout.activity_setting_admin);
      sKeys.put("layout/activity_share_gallery_detail_0", R.layout.activity_share_gallery_detail);
      sKeys.put("layout/activity_show_usage_0", R.layout.activity_show_usage);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
      sKeys.put("layout/activity_teacher_auth_0", R.layout.activity_teacher_auth);
      sKeys.put("layout/activity_teacher_center_0", R.layout.activity_teacher_center);
      sKeys.put("layout/activity_travel_package_0", R.layout.activity_travel_package);
      sKeys.put("layout/activity_travel_people_manage_0", R.layout.activity_travel_people_manage);
      sKeys.put("layout/activity_travel_person_0", R.layout.activity_travel_person);
      sKeys.put("layout/activity_update_school_0", R.layout.activity_update_school);
      sKeys.put("layout/activity_vippager_0", R.layout.activity_vippager);
      sKeys.put("layout/activity_yober_member_list_0", R.layout.activity_yober_member_list);
      // The non-activity layouts begin here, and their keys follow the same "layout/<name>_0" form
      // regardless of prefix, as in "layout/community_header_0".
      sKeys.put("layout/community_header_0", R.layout.community_header);
      sKeys.put("layout/content_community_search_0", R.layout.content_community_search);
      sKeys.put("layout/content_home_main_0", R.layout.content_home_main);
      sKeys.put("layout/content_home_search_0", R.layout.content_home_search);
      // A layout present in the switch but missing from this map can still be bound when its id is
      // known, but its tag cannot be resolved to that id.
      sKeys.put("layout/fragment_activity_home_0", R.layout.fragment_activity_home);
      sKeys.put("layout/fragment_attention_fans_layout_0", R.layout.fragment_attention_fans_layout);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_list_layout_0", R.layout.fragment_course_list_layout);
      sKeys.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
      sKeys.put("layout/fragment_game_list_layout_0", R.layout.fragment_game_list_layout);
      sKeys.put("layout/fragment_game_select_layout_0", R.layout.fragment_game_select_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_community_0", R.layout.fragment_home_community);
      sKeys.put("layout/fragment_home_event_0", R.layout.fragment_home_event);
      sKeys.put("layout/fragment_home_game_0", R.layout.fragment_home_game);
      sKeys.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_new_event_0", R.layout.fragment_home_new_event);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_order_list_layout_0", R.layout.fragment_order_list_layout);
      sKeys.put("layout/fragment_pin_event_list_0", R.layout.fragment_pin_event_list);
      sKeys.put("layout/fragment_pin_frients_0", R.layout.fragment_pin_frients);
      sKeys.put("layout/fragment_pin_person_list_0", R.layout.fragment_pin_person_list);
      sKeys.put("layout/fragment_self_help_0", R.layout.fragment_self_help);
      // The value side of each put is an int autoboxed to Integer; getLayoutId unboxes it again
      // after its null check.
      sKeys.put("layout/game_header_0", R.layout.game_header);
      sKeys.put("layout/head_item_activity_my_integral_0", R.layout.head_item_activity_my_integral);
      sKeys.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      sKeys.put("layout/information_detail_0", R.layout.information_detail);
      // The item_* keys start here and form the largest block; they resolve exactly like the
      // activity keys.
      sKeys.put("layout/item_activity_area_0", R.layout.item_activity_area);
      sKeys.put("layout/item_activity_area_image_0", R.layout.item_activity_area_image);
      sKeys.put("layout/item_activity_community_member_list_0", R.layout.item_activity_community_member_list);
      sKeys.put("layout/item_activity_detail_activity_0", R.layout.item_activity_detail_activity);
      sKeys.put("layout/item_activity_detail_package_0", R.layout.item_activity_detail_package);
      sKeys.put("layout/item_activity_detail_place_0", R.layout.item_activity_detail_place);
      sKeys.put("layout/item_activity_home_0", R.layout.item_activity_home);
      sKeys.put("layout/item_activity_home_search_0", R.layout.item_activity_home_search);
      sKeys.put("layout/item_activity_my_integral_0", R.layout.item_activity_my_integral);
      sKeys.put("layout/item_activity_pop_0", R.layout.item_activity_pop);
      sKeys.put("layout/item_appointment_0", R.layout.item_appointment);
      sKeys.put("layout/item_attention_fans_list_0", R.layout.item_attention_fans_list);
      sKeys.put("layout/item_choose_school_0", R.layout.item_choose_school);
      sKeys.put("layout/item_community_catagory_0", R.layout.item_community_catagory);
      sKeys.put("layout/item_community_course_0", R.layout.item_community_course);
      sKeys.put("layout/item_community_course_sub_0", R.layout.item_community_course_sub);
      sKeys.put("layout/item_community_date_0", R.layout.item_community_date);
      sKeys.put("layout/item_community_event_0", R.layout.item_community_event);
      sKeys.put("layout/item_community_layout_0", R.layout.item_community_layout);
      sKeys.put("layout/item_community_no_data_0", R.layout.item_community_no_data);
      sKeys.put("layout/item_community_tab_0", R.layout.item_community_tab);
      sKeys.put("layout/item_community_toy_0", R.layout.item_community_toy);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_detail_0", R.layout.item_course_detail);
      sKeys.put("layout/item_course_detail_activity_0", R.layout.item_course_detail_activity);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_course_search_0", R.layout.item_course_search);
      sKeys.put("layout/item_drawer_0", R.layout.item_drawer);
      sKeys.put("layout/item_event_hot_address_0", R.layout.item_event_hot_address);
      sKeys.put("layout/item_event_near_by_0", R.layout.item_event_near_by);
      sKeys.put("layout/item_event_theme_0", R.layout.item_event_theme);
      sKeys.put("layout/item_face_search_0", R.layout.item_face_search);
      sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
      sKeys.put("layout/item_gallery_image_detail_0", R.layout.item_gallery_image_detail);
      // As a worked example, the tag "layout/item_game_0" finds this entry and returns
      // R.layout.item_game, which getDataBinder then maps to ItemGameBinding.
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_game_categary_0", R.layout.item_game_categary);
      sKeys.put("layout/item_game_cell_0", R.layout.item_game_cell);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_game_recommend_0", R.layout.item_game_recommend);
      sKeys.put("layout/item_game_select_0", R.layout.item_game_select);
      sKeys.put("layout/item_game_theme_0", R.layout.item_game_theme);
      sKeys.put("layout/item_game_type_0", R.layout.item_game_type);
      sKeys.put("layout/item_hobbies_interests_0", R.layout.item_hobbies_interests);
      sKeys.put("layout/item_hot_address_0", R.layout.item_hot_address);
      sKeys.put("layout/item_imagepager_image_0", R.layout.item_imagepager_image);
      sKeys.put("layout/item_information_0", R.layout.item_information);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_month_day_0", R.layout.item_month_day);
      sKeys.put("layout/item_month_title_0", R.layout.item_month_title);
      sKeys.put("layout/item_my_address_0", R.layout.item_my_address);
      sKeys.put("layout/item_my_collection_act_0", R.layout.item_my_collection_act);
      sKeys.put("layout/item_my_join_act_activity_0", R.layout.item_my_join_act_activity);
      sKeys.put("layout/item_my_journey_0", R.layout.item_my_journey);
      sKeys.put("layout/item_my_patriarchal_activity_0", R.layout.item_my_patriarchal_activity);
      sKeys.put("layout/item_new_community_event_0", R.layout.item_new_community_event);
      sKeys.put("layout/item_new_community_tab_0", R.layout.item_new_community_tab);
      sKeys.put("layout/item_new_community_tab_footer_0", R.layout.item_new_community_tab_footer);
      sKeys.put("layout/item_order_community_0", R.layout.item_order_community);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_travelinfo_0", R.layout.item_order_travelinfo);
      sKeys.put("layout/item_partner_0", R.layout.item_partner);
      sKeys.put("layout/item_patriarchal_activity_0", R.layout.item_patriarchal_activity);
      sKeys.put("layout/item_patriarchal_header_0", R.layout.item_patriarchal_header);
      sKeys.put("layout/item_photo_share_0", R.layout.item_photo_share);
      sKeys.put("layout/item_photo_share_cover_0", R.layout.item_photo_share_cover);
      sKeys.put("layout/item_pin_act_list_0", R.layout.item_pin_act_list);
      sKeys.put("layout/item_pin_frients_event_0", R.layout.item_pin_frients_event);
      sKeys.put("layout/item_pinxue_image_0", R.layout.item_pinxue_image);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_sub_face_search_0", R.layout.item_sub_face_search);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_travel_member_0", R.layout.item_travel_member);
      sKeys.put("layout/item_travel_people_manage_activity_0", R.layout.item_travel_people_manage_activity);
      // The key reads "layout/layout_gallery_bottom_operator_0": the first "layout/" is the tag
      // prefix, and the second "layout" is part of the file name.
      sKeys.put("layout/layout_gallery_bottom_operator_0", R.layout.layout_gallery_bottom_operator);
      sKeys.put("layout/layout_pay_0", R.layout.layout_pay);
      // The mis_* keys use the same prefix and suffix as every other entry, so
      // "layout/mis_activity_default_0" resolves to R.layout.mis_activity_default.
      sKeys.put("layout/mis_activity_default_0", R.layout.mis_activity_default);
      sKeys.put("layout/mis_fragment_image_pager_0", R.layout.mis_fragment_image_pager);
      sKeys.put("layout/mis_list_image_recycler_0", R.layout.mis_list_image_recycler);
      sKeys.put("layout/new_community_header_0", R.layout.new_community_header);
      sKeys.put("layout/new_event_header_0", R.layout.new_event_header);
      sKeys.put("layout/patriarchal_activity_header_0", R.layout.patriarchal_activity_header);
      // This is the last entry, and the static block ends here. After that, the map is only read,
      // by getLayoutId, and nothing in this class changes it again.
      sKeys.put("layout/sub_item_drawer_0", R.layout.sub_item_drawer);
    }
  }
}
