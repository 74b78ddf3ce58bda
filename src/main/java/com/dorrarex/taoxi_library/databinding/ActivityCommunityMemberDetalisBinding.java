/*
 * Binds a member-details screen. It locates the layout's views, holds two inputs (a member details
 * value object and the hosting activity), copies the object's strings and flags onto text fields
 * and visibility states, and attaches click handlers that call back into the activity. Each setter
 * stores its input, sets a bit in a shared dirty mask under a lock and requests a rebind;
 * executeBindings later takes and clears that mask and redraws only the view groups whose bits are
 * set. Bit 1 marks the value object, bit 2 the activity and bit 4 a full refresh, so mask 5
 * selects the data-driven views and mask 6 the click handlers. Each click handler is a small
 * reusable listener object that forwards to one activity method.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberDetailsVo;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.views.MyGridView;

/**
 * Exposes the id-bearing views and the tagged views the activity needs as public fields, keeps the
 * remaining bound views private, and owns the dirty mask that coordinates the setters with
 * executeBindings.
 */
public class ActivityCommunityMemberDetalisBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the seven views that have layout ids to binding slots 29 to 35. Slots 0 to 28 hold the
    * views bound to values, and those are the ones whose tags the constructor clears.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final RecyclerView eventRecyclerview;
   public final MyGridView gridView;
   public final ImageView ivBack;
   public final ImageView ivBgImg;
   public final ImageView ivImage;
   public final LinearLayout llEdu;
   public final LinearLayout llEmpty;
   public final LinearLayout llHaveCount;
   public final LinearLayout llNoEmpty;
   private CommunityMemberDetalisActivity mActivity;
   /**
    * These four listeners start null, are created on the first pass that has a non-null activity,
    * and are then kept and reused, with only their target replaced.
    */
   private ActivityCommunityMemberDetalisBinding.OnClickListenerImpl3 mActivityFansMemberAndroidViewViewOnClickListener;
   private ActivityCommunityMemberDetalisBinding.OnClickListenerImpl2 mActivityPayAttentionToAndroidViewViewOnClickListener;
   private ActivityCommunityMemberDetalisBinding.OnClickListenerImpl1 mActivityPayAttentionToMemberAndroidViewViewOnClickListener;
   private ActivityCommunityMemberDetalisBinding.OnClickListenerImpl mActivitySendPrivateInformationAndroidViewViewOnClickListener;
   /**
    * Null until its setter runs. While it is null, executeBindings uses the defaults it starts
    * with (false, null, 0) for every value it would read from the object.
    */
   private CommunityActivitieyMemberDetailsVo mCommunityActivitieyMemberDetailsVo;
   /**
    * Starts with every bit set. The constructor's invalidateAll then replaces it with 4, the
    * full-refresh bit. The value-object setter ORs in 1 and the activity setter ORs in 2.
    */
   private long mDirtyFlags = -1L;
   /**
    * Root of the layout, held at slot 0.
    */
   private final ScrollView mboundView0;
   private final TextView mboundView10;
   private final TextView mboundView12;
   private final TextView mboundView13;
   private final TextView mboundView14;
   private final TextView mboundView16;
   private final TextView mboundView17;
   private final TextView mboundView18;
   private final TextView mboundView19;
   private final LinearLayout mboundView20;
   private final TextView mboundView21;
   private final ImageView mboundView23;
   private final ImageView mboundView24;
   private final ImageView mboundView25;
   private final LinearLayout mboundView26;
   private final TextView mboundView27;
   private final ImageView mboundView4;
   private final TextView mboundView7;
   private final TextView mboundView8;
   private final LinearLayout mboundView9;
   public final RelativeLayout rlImage;
   public final TextView tvAttentionTo;
   public final TextView tvEvent;
   public final TextView tvFamilyRelationships;
   public final TextView tvName;
   public final TextView tvParentVip;
   public final TextView tvWho;

   static {
      // Keys are layout view ids. Values are the slot index of that view in the array that
      // mapBindings returns.
      sViewsWithIds.put(R.id.ll_have_count, 29);
      sViewsWithIds.put(R.id.iv_bg_img, 30);
      sViewsWithIds.put(R.id.rl_image, 31);
      sViewsWithIds.put(R.id.iv_back, 32);
      sViewsWithIds.put(R.id.tv_who, 33);
      sViewsWithIds.put(R.id.tv_event, 34);
      sViewsWithIds.put(R.id.event_recyclerview, 35);
   }

   public ActivityCommunityMemberDetalisBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Fills a 36-slot array, one slot per view of interest. The indices match the casts below
      // and the values in sViewsWithIds.
      Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
      this.eventRecyclerview = (RecyclerView)bindings[35];
      this.gridView = (MyGridView)bindings[22];
      // The tag is cleared once the view has been located, so bound views end with a null tag.
      // Views taken through sViewsWithIds, such as ivBack or tvWho, are left as they are.
      this.gridView.setTag((Object)null);
      this.ivBack = (ImageView)bindings[32];
      this.ivBgImg = (ImageView)bindings[30];
      this.ivImage = (ImageView)bindings[1];
      this.ivImage.setTag((Object)null);
      this.llEdu = (LinearLayout)bindings[6];
      this.llEdu.setTag((Object)null);
      this.llEmpty = (LinearLayout)bindings[28];
      this.llEmpty.setTag((Object)null);
      this.llHaveCount = (LinearLayout)bindings[29];
      this.llNoEmpty = (LinearLayout)bindings[15];
      this.llNoEmpty.setTag((Object)null);
      this.mboundView0 = (ScrollView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView10 = (TextView)bindings[10];
      this.mboundView10.setTag((Object)null);
      this.mboundView12 = (TextView)bindings[12];
      this.mboundView12.setTag((Object)null);
      this.mboundView13 = (TextView)bindings[13];
      this.mboundView13.setTag((Object)null);
      this.mboundView14 = (TextView)bindings[14];
      this.mboundView14.setTag((Object)null);
      this.mboundView16 = (TextView)bindings[16];
      this.mboundView16.setTag((Object)null);
      this.mboundView17 = (TextView)bindings[17];
      this.mboundView17.setTag((Object)null);
      this.mboundView18 = (TextView)bindings[18];
      this.mboundView18.setTag((Object)null);
      this.mboundView19 = (TextView)bindings[19];
      this.mboundView19.setTag((Object)null);
      this.mboundView20 = (LinearLayout)bindings[20];
      this.mboundView20.setTag((Object)null);
      this.mboundView21 = (TextView)bindings[21];
      this.mboundView21.setTag((Object)null);
      this.mboundView23 = (ImageView)bindings[23];
      this.mboundView23.setTag((Object)null);
      this.mboundView24 = (ImageView)bindings[24];
      this.mboundView24.setTag((Object)null);
      this.mboundView25 = (ImageView)bindings[25];
      this.mboundView25.setTag((Object)null);
      this.mboundView26 = (LinearLayout)bindings[26];
      this.mboundView26.setTag((Object)null);
      this.mboundView27 = (TextView)bindings[27];
      this.mboundView27.setTag((Object)null);
      this.mboundView4 = (ImageView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.mboundView8 = (TextView)bindings[8];
      this.mboundView8.setTag((Object)null);
      this.mboundView9 = (LinearLayout)bindings[9];
      this.mboundView9.setTag((Object)null);
      this.rlImage = (RelativeLayout)bindings[31];
      this.tvAttentionTo = (TextView)bindings[11];
      this.tvAttentionTo.setTag((Object)null);
      this.tvEvent = (TextView)bindings[34];
      this.tvFamilyRelationships = (TextView)bindings[5];
      this.tvFamilyRelationships.setTag((Object)null);
      this.tvName = (TextView)bindings[2];
      this.tvName.setTag((Object)null);
      this.tvParentVip = (TextView)bindings[3];
      this.tvParentVip.setTag((Object)null);
      this.tvWho = (TextView)bindings[33];
      // Stores this binding on the root so it can be found from the view. The invalidateAll call
      // that follows schedules the first full pass.
      this.setRootTag(root);
      // Both inputs are still null at this point, so the first pass draws defaults. For example,
      // llEmpty becomes visible, llNoEmpty is gone and tvParentVip is gone.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Overwrites the mask rather than ORing into it. The value 4 alone matches both the 5 and
         // the 6 tests in executeBindings, so every view group is refreshed on the next pass.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports true after construction and after any setter call, until executeBindings clears
         // the mask.
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * Generic entry point keyed by variable id. Id 3 goes to setActivity and id 9 goes to the
    * value-object setter; in either case the cast throws if the object has the wrong type. Any
    * other id leaves the state untouched and returns false.
    */
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      switch(variableId) {
      case 3:
         this.setActivity((CommunityMemberDetalisActivity)variable);
         break;
      case 9:
         this.setCommunityActivitieyMemberDetailsVo((CommunityActivitieyMemberDetailsVo)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   public void setCommunityActivitieyMemberDetailsVo(CommunityActivitieyMemberDetailsVo CommunityActivitieyMemberDetailsVo) {
      // Only the flag update is inside the lock; the field itself is written before it.
      this.mCommunityActivitieyMemberDetailsVo = CommunityActivitieyMemberDetailsVo;
      synchronized(this) {
         // Bit 1 makes the next pass refresh every text and visibility taken from the object (mask
         // 5). It does not rebuild the click listeners.
         this.mDirtyFlags |= 1L;
      }

      // Notifies property observers with the same id 9 that setVariable accepts, then schedules a
      // rebind.
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   public CommunityActivitieyMemberDetailsVo getCommunityActivitieyMemberDetailsVo() {
      return this.mCommunityActivitieyMemberDetailsVo;
   }

   public void setActivity(CommunityMemberDetalisActivity Activity) {
      this.mActivity = Activity;
      synchronized(this) {
         // Bit 2 matches only mask 6, so changing the activity rewires the four click listeners
         // without touching any text or visibility.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   public CommunityMemberDetalisActivity getActivity() {
      return this.mActivity;
   }

   /**
    * Returns false because this binding observes no fields inside its inputs. A change made inside
    * the value object appears only after its setter is called again or after invalidateAll.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Runs one binding pass. It snapshots and clears the dirty mask under the lock, reads every
    * needed value from the value object, turns each boolean into a visibility code and prepares
    * the click listeners from the activity. It then writes to the views only for the groups whose
    * bits were set. A setter that runs during the pass sets fresh bits in the cleared field, so
    * its change is applied on the next pass.
    */
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Reading and clearing inside one lock means any bit set concurrently lands either in
         // this snapshot or in the field for the next pass.
         this.mDirtyFlags = 0L;
      }

      boolean communityActivitieyMemberDetailsVoIdAuthentication = false;
      String communityActivitieyMemberDetailsVoUserImgUrl = null;
      boolean communityActivitieyMemberDetailsVoHaveNewPartner = false;
      int communityActivitieyMemberDetailsVoChildeIsWanShanViewVISIBLEViewGONE = 0;
      String communityActivitieyMemberDetailsVoFamilyRelationships = null;
      // Both inputs are read once into locals, so the whole pass works on one consistent pair even
      // if a setter replaces a field meanwhile.
      CommunityActivitieyMemberDetailsVo communityActivitieyMemberDetailsVo = this.mCommunityActivitieyMemberDetailsVo;
      CommunityMemberDetalisActivity activity = this.mActivity;
      String javaLangStringVCommunityActivitieyMemberDetailsVoLevel = null;
      int communityActivitieyMemberDetailsVoFamilyRelationshipShowViewVISIBLEViewGONE = 0;
      String communityActivitieyMemberDetailsVoUserRelationship = null;
      int communityActivitieyMemberDetailsVoPartner = 0;
      boolean communityActivitieyMemberDetailsVoChildeIsWanShan = false;
      boolean communityActivitieyMemberDetailsVoTeacherAuthentication = false;
      View.OnClickListener activitySendPrivateInformationAndroidViewViewOnClickListener = null;
      String communityActivitieyMemberDetailsVoFollowNumStr = null;
      int communityActivitieyMemberDetailsVoChildeIsWanShanViewGONEViewVISIBLE = 0;
      String communityActivitieyMemberDetailsVoEducationalBg = null;
      int communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE = 0;
      int communityActivitieyMemberDetailsVoTeacherAuthenticationViewVISIBLEViewINVISIBLE = 0;
      int communityActivitieyMemberDetailsVoPartnerInt1ViewVISIBLEViewGONE = 0;
      boolean communityActivitieyMemberDetailsVoHaveInterest = false;
      String communityActivitieyMemberDetailsVoChildeAge = null;
      int communityActivitieyMemberDetailsVoHaveNewPartnerViewVISIBLEViewGONE = 0;
      String communityActivitieyMemberDetailsVoMajors = null;
      int communityActivitieyMemberDetailsVoAddressShowViewVISIBLEViewGONE = 0;
      boolean communityActivitieyMemberDetailsVoFamilyRelationshipShow = false;
      String communityActivitieyMemberDetailsVoAttendNumStr = null;
      boolean communityActivitieyMemberDetailsVoAddressShow = false;
      String communityActivitieyMemberDetailsVoChildeName = null;
      View.OnClickListener activityPayAttentionToMemberAndroidViewViewOnClickListener = null;
      boolean communityActivitieyMemberDetailsVoEduShow = false;
      String communityActivitieyMemberDetailsVoIsFollowStr = null;
      int communityActivitieyMemberDetailsVoEduAuthenticationViewVISIBLEViewINVISIBLE = 0;
      int communityActivitieyMemberDetailsVoLevel = 0;
      int communityActivitieyMemberDetailsVoEduShowViewVISIBLEViewGONE = 0;
      String communityActivitieyMemberDetailsVoUserName = null;
      boolean communityActivitieyMemberDetailsVoEduAuthentication = false;
      View.OnClickListener activityPayAttentionToAndroidViewViewOnClickListener = null;
      String communityActivitieyMemberDetailsVoChildeGender = null;
      int communityActivitieyMemberDetailsVoIdAuthenticationViewVISIBLEViewINVISIBLE = 0;
      View.OnClickListener activityFansMemberAndroidViewViewOnClickListener = null;
      String communityActivitieyMemberDetailsVoAddress = null;
      // Taken when the value object changed (bit 1) or on a full refresh (bit 4).
      if((dirtyFlags & 5L) != 0L) {
         // When the object is null, the locals keep their initial defaults. Every flag then counts
         // as false, every text becomes null, and level and partner are 0.
         if(communityActivitieyMemberDetailsVo != null) {
            communityActivitieyMemberDetailsVoIdAuthentication = communityActivitieyMemberDetailsVo.getIdAuthentication();
            communityActivitieyMemberDetailsVoUserImgUrl = communityActivitieyMemberDetailsVo.getUserImgUrl();
            communityActivitieyMemberDetailsVoHaveNewPartner = communityActivitieyMemberDetailsVo.getHaveNewPartner();
            communityActivitieyMemberDetailsVoFamilyRelationships = communityActivitieyMemberDetailsVo.getFamilyRelationships();
            communityActivitieyMemberDetailsVoUserRelationship = communityActivitieyMemberDetailsVo.getUserRelationship();
            communityActivitieyMemberDetailsVoPartner = communityActivitieyMemberDetailsVo.getPartner();
            communityActivitieyMemberDetailsVoChildeIsWanShan = communityActivitieyMemberDetailsVo.getChildeIsWanShan();
            communityActivitieyMemberDetailsVoTeacherAuthentication = communityActivitieyMemberDetailsVo.getTeacherAuthentication();
            communityActivitieyMemberDetailsVoFollowNumStr = communityActivitieyMemberDetailsVo.getFollowNumStr();
            communityActivitieyMemberDetailsVoEducationalBg = communityActivitieyMemberDetailsVo.getEducationalBg();
            communityActivitieyMemberDetailsVoHaveInterest = communityActivitieyMemberDetailsVo.getHaveInterest();
            communityActivitieyMemberDetailsVoChildeAge = communityActivitieyMemberDetailsVo.getChildeAge();
            communityActivitieyMemberDetailsVoMajors = communityActivitieyMemberDetailsVo.getMajors();
            communityActivitieyMemberDetailsVoFamilyRelationshipShow = communityActivitieyMemberDetailsVo.getFamilyRelationshipShow();
            communityActivitieyMemberDetailsVoAttendNumStr = communityActivitieyMemberDetailsVo.getAttendNumStr();
            communityActivitieyMemberDetailsVoAddressShow = communityActivitieyMemberDetailsVo.getAddressShow();
            communityActivitieyMemberDetailsVoChildeName = communityActivitieyMemberDetailsVo.getChildeName();
            communityActivitieyMemberDetailsVoEduShow = communityActivitieyMemberDetailsVo.getEduShow();
            communityActivitieyMemberDetailsVoIsFollowStr = communityActivitieyMemberDetailsVo.getIsFollowStr();
            communityActivitieyMemberDetailsVoLevel = communityActivitieyMemberDetailsVo.getLevel();
            communityActivitieyMemberDetailsVoUserName = communityActivitieyMemberDetailsVo.getUserName();
            communityActivitieyMemberDetailsVoEduAuthentication = communityActivitieyMemberDetailsVo.getEduAuthentication();
            communityActivitieyMemberDetailsVoChildeGender = communityActivitieyMemberDetailsVo.getChildeGender();
            communityActivitieyMemberDetailsVoAddress = communityActivitieyMemberDetailsVo.getAddress();
         }

         // Records in the local mask copy which branch the identity flag took, using one bit for
         // true and another for false. Similar pairs follow for the other flags.
         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoIdAuthentication) {
               dirtyFlags |= 16777216L;
            } else {
               dirtyFlags |= 8388608L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoHaveNewPartner) {
               dirtyFlags |= 65536L;
            } else {
               dirtyFlags |= 32768L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            // This flag sets two bits per branch because it drives two views with opposite
            // visibilities.
            if(communityActivitieyMemberDetailsVoChildeIsWanShan) {
               dirtyFlags |= 16L;
               dirtyFlags |= 256L;
            } else {
               dirtyFlags |= 8L;
               dirtyFlags |= 128L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoTeacherAuthentication) {
               dirtyFlags |= 4096L;
            } else {
               dirtyFlags |= 2048L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoHaveInterest) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoFamilyRelationshipShow) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoAddressShow) {
               dirtyFlags |= 262144L;
            } else {
               dirtyFlags |= 131072L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoEduShow) {
               dirtyFlags |= 4194304L;
            } else {
               dirtyFlags |= 2097152L;
            }
         }

         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoEduAuthentication) {
               dirtyFlags |= 1048576L;
            } else {
               dirtyFlags |= 524288L;
            }
         }

         // The visibility codes follow View: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The three
         // authentication flags map to INVISIBLE, so their views keep their space when hidden.
         if(communityActivitieyMemberDetailsVoIdAuthentication) {
            communityActivitieyMemberDetailsVoIdAuthenticationViewVISIBLEViewINVISIBLE = 0;
         } else {
            communityActivitieyMemberDetailsVoIdAuthenticationViewVISIBLEViewINVISIBLE = 4;
         }

         if(communityActivitieyMemberDetailsVoHaveNewPartner) {
            communityActivitieyMemberDetailsVoHaveNewPartnerViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoHaveNewPartnerViewVISIBLEViewGONE = 8;
         }

         // Only a partner value of exactly 1 shows the level badge. For example, a value of 0 or 2
         // yields GONE.
         boolean communityActivitieyMemberDetailsVoPartnerInt1 = communityActivitieyMemberDetailsVoPartner == 1;
         if(communityActivitieyMemberDetailsVoChildeIsWanShan) {
            communityActivitieyMemberDetailsVoChildeIsWanShanViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoChildeIsWanShanViewVISIBLEViewGONE = 8;
         }

         // Inverted mapping of the same flag. True hides llEmpty (8), while the mapping above
         // shows llNoEmpty (0), so exactly one of the two blocks is visible. With a null object,
         // llEmpty shows.
         if(communityActivitieyMemberDetailsVoChildeIsWanShan) {
            communityActivitieyMemberDetailsVoChildeIsWanShanViewGONEViewVISIBLE = 8;
         } else {
            communityActivitieyMemberDetailsVoChildeIsWanShanViewGONEViewVISIBLE = 0;
         }

         if(communityActivitieyMemberDetailsVoTeacherAuthentication) {
            communityActivitieyMemberDetailsVoTeacherAuthenticationViewVISIBLEViewINVISIBLE = 0;
         } else {
            communityActivitieyMemberDetailsVoTeacherAuthenticationViewVISIBLEViewINVISIBLE = 4;
         }

         if(communityActivitieyMemberDetailsVoHaveInterest) {
            communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE = 8;
         }

         if(communityActivitieyMemberDetailsVoFamilyRelationshipShow) {
            communityActivitieyMemberDetailsVoFamilyRelationshipShowViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoFamilyRelationshipShowViewVISIBLEViewGONE = 8;
         }

         if(communityActivitieyMemberDetailsVoAddressShow) {
            communityActivitieyMemberDetailsVoAddressShowViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoAddressShowViewVISIBLEViewGONE = 8;
         }

         if(communityActivitieyMemberDetailsVoEduShow) {
            communityActivitieyMemberDetailsVoEduShowViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoEduShowViewVISIBLEViewGONE = 8;
         }

         // The level text is built even when its badge is hidden. A null object gives level 0, so
         // the text is V followed by 0.
         javaLangStringVCommunityActivitieyMemberDetailsVoLevel = "V" + communityActivitieyMemberDetailsVoLevel;
         if(communityActivitieyMemberDetailsVoEduAuthentication) {
            communityActivitieyMemberDetailsVoEduAuthenticationViewVISIBLEViewINVISIBLE = 0;
         } else {
            communityActivitieyMemberDetailsVoEduAuthenticationViewVISIBLEViewINVISIBLE = 4;
         }

         // Partner, unlike the other flags, is an int, so its branch bits are recorded only after
         // the comparison has produced a boolean.
         if((dirtyFlags & 5L) != 0L) {
            if(communityActivitieyMemberDetailsVoPartnerInt1) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }

         if(communityActivitieyMemberDetailsVoPartnerInt1) {
            communityActivitieyMemberDetailsVoPartnerInt1ViewVISIBLEViewGONE = 0;
         } else {
            communityActivitieyMemberDetailsVoPartnerInt1ViewVISIBLEViewGONE = 8;
         }
      }

      // Listeners are built only when the activity is non-null. Otherwise the four local listeners
      // stay null, and the click wiring below clears any earlier handler.
      if((dirtyFlags & 6L) != 0L && activity != null) {
         ActivityCommunityMemberDetalisBinding.OnClickListenerImpl impl;
         // Reuses the stored listener and only retargets it, so repeated passes don't allocate new
         // objects. The same pattern follows for the other three listeners.
         if(this.mActivitySendPrivateInformationAndroidViewViewOnClickListener == null) {
            impl = new ActivityCommunityMemberDetalisBinding.OnClickListenerImpl();
            this.mActivitySendPrivateInformationAndroidViewViewOnClickListener = impl;
         } else {
            impl = this.mActivitySendPrivateInformationAndroidViewViewOnClickListener;
         }

         // setValue returns the listener itself because the activity here is non-null.
         activitySendPrivateInformationAndroidViewViewOnClickListener = impl.setValue(activity);
         ActivityCommunityMemberDetalisBinding.OnClickListenerImpl1 impl1;
         if(this.mActivityPayAttentionToMemberAndroidViewViewOnClickListener == null) {
            impl1 = new ActivityCommunityMemberDetalisBinding.OnClickListenerImpl1();
            this.mActivityPayAttentionToMemberAndroidViewViewOnClickListener = impl1;
         } else {
            impl1 = this.mActivityPayAttentionToMemberAndroidViewViewOnClickListener;
         }

         activityPayAttentionToMemberAndroidViewViewOnClickListener = impl1.setValue(activity);
         ActivityCommunityMemberDetalisBinding.OnClickListenerImpl2 impl2;
         if(this.mActivityPayAttentionToAndroidViewViewOnClickListener == null) {
            impl2 = new ActivityCommunityMemberDetalisBinding.OnClickListenerImpl2();
            this.mActivityPayAttentionToAndroidViewViewOnClickListener = impl2;
         } else {
            impl2 = this.mActivityPayAttentionToAndroidViewViewOnClickListener;
         }

         activityPayAttentionToAndroidViewViewOnClickListener = impl2.setValue(activity);
         ActivityCommunityMemberDetalisBinding.OnClickListenerImpl3 impl3;
         if(this.mActivityFansMemberAndroidViewViewOnClickListener == null) {
            impl3 = new ActivityCommunityMemberDetalisBinding.OnClickListenerImpl3();
            this.mActivityFansMemberAndroidViewViewOnClickListener = impl3;
         } else {
            impl3 = this.mActivityFansMemberAndroidViewViewOnClickListener;
         }

         activityFansMemberAndroidViewViewOnClickListener = impl3.setValue(activity);
      }

      // Writes under the same mask test used to compute the values, so views are updated only when
      // their data was recomputed in this pass.
      if((dirtyFlags & 5L) != 0L) {
         this.gridView.setVisibility(communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE);
         // Hands the image view and the URL to the image loader, which shows the picture in a
         // circular form.
         ImgLoadUtil.showCircleImage(this.ivImage, communityActivitieyMemberDetailsVoUserImgUrl);
         this.llEdu.setVisibility(communityActivitieyMemberDetailsVoEduShowViewVISIBLEViewGONE);
         this.llEmpty.setVisibility(communityActivitieyMemberDetailsVoChildeIsWanShanViewGONEViewVISIBLE);
         this.llNoEmpty.setVisibility(communityActivitieyMemberDetailsVoChildeIsWanShanViewVISIBLEViewGONE);
         TextViewBindingAdapter.setText(this.mboundView10, communityActivitieyMemberDetailsVoAddress);
         TextViewBindingAdapter.setText(this.mboundView12, communityActivitieyMemberDetailsVoFollowNumStr);
         TextViewBindingAdapter.setText(this.mboundView13, communityActivitieyMemberDetailsVoAttendNumStr);
         TextViewBindingAdapter.setText(this.mboundView16, communityActivitieyMemberDetailsVoUserRelationship);
         TextViewBindingAdapter.setText(this.mboundView17, communityActivitieyMemberDetailsVoChildeName);
         TextViewBindingAdapter.setText(this.mboundView18, communityActivitieyMemberDetailsVoChildeGender);
         TextViewBindingAdapter.setText(this.mboundView19, communityActivitieyMemberDetailsVoChildeAge);
         // The interests flag drives the grid and two more views together, so all three appear and
         // disappear as one.
         this.mboundView20.setVisibility(communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE);
         this.mboundView21.setVisibility(communityActivitieyMemberDetailsVoHaveInterestViewVISIBLEViewGONE);
         // Slot 23 follows education authentication, slot 24 identity authentication and slot 25
         // teacher authentication. Slot 4 also follows identity authentication.
         this.mboundView23.setVisibility(communityActivitieyMemberDetailsVoEduAuthenticationViewVISIBLEViewINVISIBLE);
         this.mboundView24.setVisibility(communityActivitieyMemberDetailsVoIdAuthenticationViewVISIBLEViewINVISIBLE);
         this.mboundView25.setVisibility(communityActivitieyMemberDetailsVoTeacherAuthenticationViewVISIBLEViewINVISIBLE);
         // The new-partner flag toggles its container at slot 26 and the text at slot 27 together.
         this.mboundView26.setVisibility(communityActivitieyMemberDetailsVoHaveNewPartnerViewVISIBLEViewGONE);
         this.mboundView27.setVisibility(communityActivitieyMemberDetailsVoHaveNewPartnerViewVISIBLEViewGONE);
         this.mboundView4.setVisibility(communityActivitieyMemberDetailsVoIdAuthenticationViewVISIBLEViewINVISIBLE);
         TextViewBindingAdapter.setText(this.mboundView7, communityActivitieyMemberDetailsVoEducationalBg);
         TextViewBindingAdapter.setText(this.mboundView8, communityActivitieyMemberDetailsVoMajors);
         this.mboundView9.setVisibility(communityActivitieyMemberDetailsVoAddressShowViewVISIBLEViewGONE);
         TextViewBindingAdapter.setText(this.tvAttentionTo, communityActivitieyMemberDetailsVoIsFollowStr);
         TextViewBindingAdapter.setText(this.tvFamilyRelationships, communityActivitieyMemberDetailsVoFamilyRelationships);
         // The same view gets its text and its visibility from two separate flags of the object.
         this.tvFamilyRelationships.setVisibility(communityActivitieyMemberDetailsVoFamilyRelationshipShowViewVISIBLEViewGONE);
         TextViewBindingAdapter.setText(this.tvName, communityActivitieyMemberDetailsVoUserName);
         // tvParentVip gets its visibility and its text from different fields. Partner decides
         // whether it shows, and level decides what it says.
         this.tvParentVip.setVisibility(communityActivitieyMemberDetailsVoPartnerInt1ViewVISIBLEViewGONE);
         TextViewBindingAdapter.setText(this.tvParentVip, javaLangStringVCommunityActivitieyMemberDetailsVoLevel);
      }

      // Runs when the activity changes or on a full refresh. The follow-count text then calls
      // fansMember, the attend-count text calls payAttentionToMember, slot 14 calls
      // sendPrivateInformation and the follow-state text calls payAttentionTo. With a null
      // activity, each of these views gets a null listener.
      if((dirtyFlags & 6L) != 0L) {
         this.mboundView12.setOnClickListener(activityFansMemberAndroidViewViewOnClickListener);
         this.mboundView13.setOnClickListener(activityPayAttentionToMemberAndroidViewViewOnClickListener);
         this.mboundView14.setOnClickListener(activitySendPrivateInformationAndroidViewViewOnClickListener);
         this.tvAttentionTo.setOnClickListener(activityPayAttentionToAndroidViewViewOnClickListener);
      }

   }

   /**
    * Uses the default binding component. The layout is attached to root only when attachToRoot is
    * true.
    */
   public static ActivityCommunityMemberDetalisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityCommunityMemberDetalisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and creates its binding, which is cast to this type.
      return (ActivityCommunityMemberDetalisBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_community_member_detalis, root, attachToRoot, bindingComponent);
   }

   public static ActivityCommunityMemberDetalisBinding inflate(LayoutInflater inflater) {
      // Variant that has no parent, using the default binding component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityCommunityMemberDetalisBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, then validates the new root and binds it
      // through bind.
      return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_community_member_detalis, (ViewGroup)null, false), bindingComponent);
   }

   public static ActivityCommunityMemberDetalisBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityCommunityMemberDetalisBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's tag. Any other tag, including null, throws, so a view
      // inflated from a different layout can't be bound here.
      if(!"layout/activity_community_member_detalis_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityCommunityMemberDetalisBinding(bindingComponent, view);
      }
   }

   /**
    * Click listener whose target activity is set through setValue and whose clicks go to
    * sendPrivateInformation. A single instance is kept per binding and retargeted on each pass
    * that has a non-null activity.
    */
   public static class OnClickListenerImpl implements View.OnClickListener {
      private CommunityMemberDetalisActivity value;


      public void onClick(View arg0) {
         this.value.sendPrivateInformation(arg0);
      }

      public ActivityCommunityMemberDetalisBinding.OnClickListenerImpl setValue(CommunityMemberDetalisActivity value) {
         this.value = value;
         // Returns null for a null target, so the caller attaches no listener rather than one with
         // no activity to call.
         return value == null?null:this;
      }
   }

   /**
    * Same pattern as the listener above, forwarding clicks to payAttentionToMember. It is wired to
    * the attend-count text.
    */
   public static class OnClickListenerImpl1 implements View.OnClickListener {
      private CommunityMemberDetalisActivity value;


      public void onClick(View arg0) {
         this.value.payAttentionToMember(arg0);
      }

      public ActivityCommunityMemberDetalisBinding.OnClickListenerImpl1 setValue(CommunityMemberDetalisActivity value) {
         this.value = value;
         return value == null?null:this;
      }
   }

   /**
    * Same pattern, forwarding clicks to payAttentionTo. It is wired to tvAttentionTo, whose text
    * comes from the object's follow-state string.
    */
   public static class OnClickListenerImpl2 implements View.OnClickListener {
      private CommunityMemberDetalisActivity value;


      public void onClick(View arg0) {
         this.value.payAttentionTo(arg0);
      }

      public ActivityCommunityMemberDetalisBinding.OnClickListenerImpl2 setValue(CommunityMemberDetalisActivity value) {
         this.value = value;
         return value == null?null:this;
      }
   }

   /**
    * Same pattern, forwarding clicks to fansMember. It is wired to the follow-count text at slot
    * 12.
    */
   public static class OnClickListenerImpl3 implements View.OnClickListener {
      private CommunityMemberDetalisActivity value;


      public void onClick(View arg0) {
         this.value.fansMember(arg0);
      }

      public ActivityCommunityMemberDetalisBinding.OnClickListenerImpl3 setValue(CommunityMemberDetalisActivity value) {
         this.value = value;
         return value == null?null:this;
      }
   }
}
