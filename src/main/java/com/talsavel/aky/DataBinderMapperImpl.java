/*
 * Resolves Android layout resource ids and layout tag strings to the data binding classes of the
 * app's 128 layouts, as the mapper the androidx data binding runtime consults when a bound layout
 * is inflated or bound. A static SparseIntArray turns each R.layout id into a dense local number
 * from 1 to 128. getDataBinder switches on that number, checks the root view's tag against a
 * string from StringDecoder.decode, and constructs the matching BindingImpl from the component and
 * view. getLayoutId runs the other way, from a tag string through a HashMap to an R.layout id, and
 * convertBrIdToString reads a five-entry SparseArray of binding variable names. Unknown layout ids
 * give null and unknown tags give 0, so the runtime can fall back to the one mapper that
 * collectDependencies returns.
 */
package com.talsavel.aky;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.databinding.ActivityAccessLimitedBindingImpl;
import com.talsavel.aky.databinding.ActivityAccessLimitedUnlockBindingImpl;
import com.talsavel.aky.databinding.ActivityAccountSafeBindingImpl;
import com.talsavel.aky.databinding.ActivityAiContrastBindingImpl;
import com.talsavel.aky.databinding.ActivityAiContrastResultBindingImpl;
import com.talsavel.aky.databinding.ActivityAiEngineBindingImpl;
import com.talsavel.aky.databinding.ActivityAiRecommendBindingImpl;
import com.talsavel.aky.databinding.ActivityAiTargetCollegeBindingImpl;
import com.talsavel.aky.databinding.ActivityArticleDetailBindingImpl;
import com.talsavel.aky.databinding.ActivityBaikeBindingImpl;
import com.talsavel.aky.databinding.ActivityBindEnterCodeBindingImpl;
import com.talsavel.aky.databinding.ActivityBindEnterPasswordBindingImpl;
import com.talsavel.aky.databinding.ActivityBindMobileEnterMobileBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeDepartmentsMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeDetailBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeDetailsIntroduceBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeRecruitDataDetailBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeRuleDetailsBindingImpl;
import com.talsavel.aky.databinding.ActivityCollegeSubjectEvaluateBindingImpl;
import com.talsavel.aky.databinding.ActivityCountryLineBindingImpl;
import com.talsavel.aky.databinding.ActivityEditCollegeBindingImpl;
import com.talsavel.aky.databinding.ActivityEditInfoBindingImpl;
import com.talsavel.aky.databinding.ActivityEditMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityEditNicknameBindingImpl;
import com.talsavel.aky.databinding.ActivityFeedBackBindingImpl;
import com.talsavel.aky.databinding.ActivityForgetPasswordFillinMobileBindingImpl;
import com.talsavel.aky.databinding.ActivityForgetPasswordResetPasswordBindingImpl;
import com.talsavel.aky.databinding.ActivityGenderBindingImpl;
import com.talsavel.aky.databinding.ActivityHomeArticleDetailBindingImpl;
import com.talsavel.aky.databinding.ActivityJobDetailsBindingImpl;
import com.talsavel.aky.databinding.ActivityJobHomeBindingImpl;
import com.talsavel.aky.databinding.ActivityLaunchBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterEnterCodeBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterEnterMobileBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterLoginByAccountBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterLoginByCardBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginAndRegisterResetPasswordBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginDistributionBindingImpl;
import com.talsavel.aky.databinding.ActivityLoginNewSelectBindingImpl;
import com.talsavel.aky.databinding.ActivityMainBindingImpl;
import com.talsavel.aky.databinding.ActivityMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityMajorCollegeListBindingImpl;
import com.talsavel.aky.databinding.ActivityMessageListBindingImpl;
import com.talsavel.aky.databinding.ActivityMineMessageBindingImpl;
import com.talsavel.aky.databinding.ActivityNickNameBindingImpl;
import com.talsavel.aky.databinding.ActivityPdfPreviewBindingImpl;
import com.talsavel.aky.databinding.ActivityPerfectCollegeBindingImpl;
import com.talsavel.aky.databinding.ActivityPerfectMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityPerfectTargetMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityPrivacyWebviewBindingImpl;
import com.talsavel.aky.databinding.ActivityRegisterByMobileBindingImpl;
import com.talsavel.aky.databinding.ActivityRegisterSuccessBindingImpl;
import com.talsavel.aky.databinding.ActivityScoreLineBindingImpl;
import com.talsavel.aky.databinding.ActivityScoreLineDetailsBindingImpl;
import com.talsavel.aky.databinding.ActivitySearchPublicRefactorBindingImpl;
import com.talsavel.aky.databinding.ActivitySettingBindingImpl;
import com.talsavel.aky.databinding.ActivityThirdPromptBindingImpl;
import com.talsavel.aky.databinding.ActivityUpdateMajorBindingImpl;
import com.talsavel.aky.databinding.ActivityWantJobToBeDetailsBindingImpl;
import com.talsavel.aky.databinding.ActivityWebviewBindingImpl;
import com.talsavel.aky.databinding.ActivityWelcomeBindingImpl;
import com.talsavel.aky.databinding.ActivityWriteOffCodeBindingImpl;
import com.talsavel.aky.databinding.ActivityWriteOffPromptBindingImpl;
import com.talsavel.aky.databinding.ActivityWriteOffResultBindingImpl;
import com.talsavel.aky.databinding.ActivityWriteOffWhyBindingImpl;
import com.talsavel.aky.databinding.ActivityZyTableDetailBindingImpl;
import com.talsavel.aky.databinding.DialogImagePreviewBottomMenuBindingImpl;
import com.talsavel.aky.databinding.FragmentBaikeBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeFindBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeFocusBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeLiveBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeRecruitDataBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeSituationBindingImpl;
import com.talsavel.aky.databinding.FragmentCollegeTeacherBindingImpl;
import com.talsavel.aky.databinding.FragmentHistoryBindingImpl;
import com.talsavel.aky.databinding.FragmentHistoryHotBindingImpl;
import com.talsavel.aky.databinding.FragmentHomeBindingImpl;
import com.talsavel.aky.databinding.FragmentJobIntroduceBindingImpl;
import com.talsavel.aky.databinding.FragmentJobLookBindingImpl;
import com.talsavel.aky.databinding.FragmentJobPostsBindingImpl;
import com.talsavel.aky.databinding.FragmentMajorAllBindingImpl;
import com.talsavel.aky.databinding.FragmentMajorFocusBindingImpl;
import com.talsavel.aky.databinding.FragmentMineBindingImpl;
import com.talsavel.aky.databinding.FragmentRecruitAdmissionBindingImpl;
import com.talsavel.aky.databinding.FragmentRecruitEnrollCatalogBindingImpl;
import com.talsavel.aky.databinding.FragmentRecruitRetestLineBindingImpl;
import com.talsavel.aky.databinding.FragmentSearchGeneralBindingImpl;
import com.talsavel.aky.databinding.FragmentSearchProgressBindingImpl;
import com.talsavel.aky.databinding.FragmentSearchPublicBindingImpl;
import com.talsavel.aky.databinding.FragmentSearchRefreshBindingImpl;
import com.talsavel.aky.databinding.FragmentWantJobToBeBindingImpl;
import com.talsavel.aky.databinding.HomeFocusFragmentBindingImpl;
import com.talsavel.aky.databinding.HomeRecommendFragmentBindingImpl;
import com.talsavel.aky.databinding.ItemFragmentJobLookContentBindingImpl;
import com.talsavel.aky.databinding.ItemFragmentJobLookListOfBindingImpl;
import com.talsavel.aky.databinding.ItemFragmentJobLookTitleBindingImpl;
import com.talsavel.aky.databinding.ItemFragmentJobWantToBeContentBindingImpl;
import com.talsavel.aky.databinding.ItemFragmentJobWantTobeTitleBindingImpl;
import com.talsavel.aky.databinding.ItemJobLibRelatedJobViewNewBindingImpl;
import com.talsavel.aky.databinding.ItemJobLibRelatedPostViewNewBindingImpl;
import com.talsavel.aky.databinding.ItemJobWantToBeDetailsTitleBindingImpl;
import com.talsavel.aky.databinding.JobLibIntroduceViewNewBindingImpl;
import com.talsavel.aky.databinding.JobLibRelatedJobViewNewBindingImpl;
import com.talsavel.aky.databinding.JobLibRelatedPostViewNewBindingImpl;
import com.talsavel.aky.databinding.LayoutBaiKeTopBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeClassicSubjectViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeDepartmentSetViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeEmptyViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeFilterViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeHeaderViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeIntroduceViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeRankViewBindingImpl;
import com.talsavel.aky.databinding.LayoutCollegeSubjectEvaluateViewBindingImpl;
import com.talsavel.aky.databinding.LayoutEdittextBoxViewBindingImpl;
import com.talsavel.aky.databinding.LayoutFocusEmptyViewBindingImpl;
import com.talsavel.aky.databinding.LayoutHomeFocusCollegeBindingImpl;
import com.talsavel.aky.databinding.LayoutHomeTopBindingImpl;
import com.talsavel.aky.databinding.LayoutListBindingImpl;
import com.talsavel.aky.databinding.LayoutLoginAndRegisterCodeBindingImpl;
import com.talsavel.aky.databinding.LayoutRecommendLikeBindingImpl;
import com.talsavel.aky.databinding.LayoutRecommendTimeBindingImpl;
import com.talsavel.aky.databinding.LayoutScoreHeaderViewBindingImpl;
import com.talsavel.aky.databinding.LayoutSearchBoxViewBindingImpl;
import com.talsavel.aky.databinding.LayoutSearchDynamicViewBindingImpl;
import com.talsavel.aky.databinding.LayoutSearchHistoryViewBindingImpl;
import com.talsavel.aky.databinding.LayoutSelectHeaderViewBindingImpl;
import com.talsavel.aky.databinding.LayoutSimpleScrollTableViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the four overridden methods reads only static tables, so an instance carries no state of
 * its own and any number of instances behave the same. Adding a layout takes four matching edits:
 * a new constant after 128, a put in the static block, a case in the single-view getDataBinder,
 * and an entry in InnerLayoutIdLookup. A layout missing from the first table is treated as unknown
 * and yields null, with no error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result that is not above 0 as a layout this mapper does not own, so a
   * constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCESSLIMITED = 1;

  /**
   * Values rise by one in the order the layouts are listed. Each value must stay distinct, because
   * Java rejects a switch with two case labels of equal value.
   */
  private static final int LAYOUT_ACTIVITYACCESSLIMITEDUNLOCK = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYAICONTRAST = 4;

  private static final int LAYOUT_ACTIVITYAICONTRASTRESULT = 5;

  private static final int LAYOUT_ACTIVITYAIENGINE = 6;

  private static final int LAYOUT_ACTIVITYAIRECOMMEND = 7;

  private static final int LAYOUT_ACTIVITYAITARGETCOLLEGE = 8;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBAIKE = 10;

  private static final int LAYOUT_ACTIVITYBINDENTERCODE = 11;

  private static final int LAYOUT_ACTIVITYBINDENTERPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYBINDMOBILEENTERMOBILE = 13;

  private static final int LAYOUT_ACTIVITYCOLLEGE = 14;

  private static final int LAYOUT_ACTIVITYCOLLEGEDEPARTMENTSMAJOR = 15;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAILSINTRODUCE = 17;

  private static final int LAYOUT_ACTIVITYCOLLEGERECRUITDATADETAIL = 18;

  private static final int LAYOUT_ACTIVITYCOLLEGERULEDETAILS = 19;

  private static final int LAYOUT_ACTIVITYCOLLEGESUBJECTEVALUATE = 20;

  private static final int LAYOUT_ACTIVITYCOUNTRYLINE = 21;

  private static final int LAYOUT_ACTIVITYEDITCOLLEGE = 22;

  private static final int LAYOUT_ACTIVITYEDITINFO = 23;

  private static final int LAYOUT_ACTIVITYEDITMAJOR = 24;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 26;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDFILLINMOBILE = 27;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDRESETPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYGENDER = 29;

  private static final int LAYOUT_ACTIVITYHOMEARTICLEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 31;

  private static final int LAYOUT_ACTIVITYJOBHOME = 32;

  private static final int LAYOUT_ACTIVITYLAUNCH = 33;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTERENTERCODE = 34;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTERENTERMOBILE = 35;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYACCOUNT = 36;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYCARD = 37;

  private static final int LAYOUT_ACTIVITYLOGINANDREGISTERRESETPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYLOGINDISTRIBUTION = 39;

  private static final int LAYOUT_ACTIVITYLOGINNEWSELECT = 40;

  /**
   * This is the number used in the trace at the lookup table: R.layout.activity_main resolves to
   * 41 and reaches the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 41;

  private static final int LAYOUT_ACTIVITYMAJOR = 42;

  private static final int LAYOUT_ACTIVITYMAJORCOLLEGELIST = 43;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 44;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 45;

  private static final int LAYOUT_ACTIVITYNICKNAME = 46;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 47;

  private static final int LAYOUT_ACTIVITYPERFECTCOLLEGE = 48;

  private static final int LAYOUT_ACTIVITYPERFECTMAJOR = 49;

  private static final int LAYOUT_ACTIVITYPERFECTTARGETMAJOR = 50;

  private static final int LAYOUT_ACTIVITYPRIVACYWEBVIEW = 51;

  private static final int LAYOUT_ACTIVITYREGISTERBYMOBILE = 52;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 53;

  private static final int LAYOUT_ACTIVITYSCORELINE = 54;

  private static final int LAYOUT_ACTIVITYSCORELINEDETAILS = 55;

  private static final int LAYOUT_ACTIVITYSEARCHPUBLICREFACTOR = 56;

  private static final int LAYOUT_ACTIVITYSETTING = 57;

  private static final int LAYOUT_ACTIVITYTHIRDPROMPT = 58;

  private static final int LAYOUT_ACTIVITYUPDATEMAJOR = 59;

  private static final int LAYOUT_ACTIVITYWANTJOBTOBEDETAILS = 60;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 61;

  private static final int LAYOUT_ACTIVITYWELCOME = 62;

  private static final int LAYOUT_ACTIVITYWRITEOFFCODE = 63;

  private static final int LAYOUT_ACTIVITYWRITEOFFPROMPT = 64;

  private static final int LAYOUT_ACTIVITYWRITEOFFRESULT = 65;

  private static final int LAYOUT_ACTIVITYWRITEOFFWHY = 66;

  private static final int LAYOUT_ACTIVITYZYTABLEDETAIL = 67;

  /**
   * The single dialog layout sits at 68, between the activity block (1 to 67) and the fragment
   * block that starts at 69. The numbers have no gaps and follow the sorted order of the layout
   * file names.
   */
  private static final int LAYOUT_DIALOGIMAGEPREVIEWBOTTOMMENU = 68;

  private static final int LAYOUT_FRAGMENTBAIKE = 69;

  private static final int LAYOUT_FRAGMENTCOLLEGEFIND = 70;

  private static final int LAYOUT_FRAGMENTCOLLEGEFOCUS = 71;

  private static final int LAYOUT_FRAGMENTCOLLEGELIVE = 72;

  private static final int LAYOUT_FRAGMENTCOLLEGERECRUITDATA = 73;

  private static final int LAYOUT_FRAGMENTCOLLEGESITUATION = 74;

  private static final int LAYOUT_FRAGMENTCOLLEGETEACHER = 75;

  private static final int LAYOUT_FRAGMENTHISTORY = 76;

  private static final int LAYOUT_FRAGMENTHISTORYHOT = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTJOBINTRODUCE = 79;

  private static final int LAYOUT_FRAGMENTJOBLOOK = 80;

  private static final int LAYOUT_FRAGMENTJOBPOSTS = 81;

  private static final int LAYOUT_FRAGMENTMAJORALL = 82;

  private static final int LAYOUT_FRAGMENTMAJORFOCUS = 83;

  private static final int LAYOUT_FRAGMENTMINE = 84;

  private static final int LAYOUT_FRAGMENTRECRUITADMISSION = 85;

  private static final int LAYOUT_FRAGMENTRECRUITENROLLCATALOG = 86;

  private static final int LAYOUT_FRAGMENTRECRUITRETESTLINE = 87;

  private static final int LAYOUT_FRAGMENTSEARCHGENERAL = 88;

  private static final int LAYOUT_FRAGMENTSEARCHPROGRESS = 89;

  private static final int LAYOUT_FRAGMENTSEARCHPUBLIC = 90;

  private static final int LAYOUT_FRAGMENTSEARCHREFRESH = 91;

  private static final int LAYOUT_FRAGMENTWANTJOBTOBE = 92;

  /**
   * home_focus_fragment and home_recommend_fragment put "fragment" last in the file name. They
   * therefore sort after the fragment_ block and take 93 and 94.
   */
  private static final int LAYOUT_HOMEFOCUSFRAGMENT = 93;

  private static final int LAYOUT_HOMERECOMMENDFRAGMENT = 94;

  /**
   * Item layouts occupy 95 to 102, and the job_lib view layouts without the item_ prefix follow at
   * 103 to 105.
   */
  private static final int LAYOUT_ITEMFRAGMENTJOBLOOKCONTENT = 95;

  private static final int LAYOUT_ITEMFRAGMENTJOBLOOKLISTOF = 96;

  private static final int LAYOUT_ITEMFRAGMENTJOBLOOKTITLE = 97;

  private static final int LAYOUT_ITEMFRAGMENTJOBWANTTOBECONTENT = 98;

  private static final int LAYOUT_ITEMFRAGMENTJOBWANTTOBETITLE = 99;

  private static final int LAYOUT_ITEMJOBLIBRELATEDJOBVIEWNEW = 100;

  private static final int LAYOUT_ITEMJOBLIBRELATEDPOSTVIEWNEW = 101;

  private static final int LAYOUT_ITEMJOBWANTTOBEDETAILSTITLE = 102;

  private static final int LAYOUT_JOBLIBINTRODUCEVIEWNEW = 103;

  private static final int LAYOUT_JOBLIBRELATEDJOBVIEWNEW = 104;

  private static final int LAYOUT_JOBLIBRELATEDPOSTVIEWNEW = 105;

  /**
   * From 106 on, the layout file names themselves begin with layout_, which is why these constants
   * read LAYOUT_LAYOUT.
   */
  private static final int LAYOUT_LAYOUTBAIKETOP = 106;

  private static final int LAYOUT_LAYOUTCOLLEGECLASSICSUBJECTVIEW = 107;

  private static final int LAYOUT_LAYOUTCOLLEGEDEPARTMENTSETVIEW = 108;

  private static final int LAYOUT_LAYOUTCOLLEGEEMPTYVIEW = 109;

  private static final int LAYOUT_LAYOUTCOLLEGEFILTERVIEW = 110;

  private static final int LAYOUT_LAYOUTCOLLEGEHEADERVIEW = 111;

  private static final int LAYOUT_LAYOUTCOLLEGEINTRODUCEVIEW = 112;

  private static final int LAYOUT_LAYOUTCOLLEGERANKVIEW = 113;

  private static final int LAYOUT_LAYOUTCOLLEGESUBJECTEVALUATEVIEW = 114;

  private static final int LAYOUT_LAYOUTEDITTEXTBOXVIEW = 115;

  private static final int LAYOUT_LAYOUTFOCUSEMPTYVIEW = 116;

  private static final int LAYOUT_LAYOUTHOMEFOCUSCOLLEGE = 117;

  private static final int LAYOUT_LAYOUTHOMETOP = 118;

  private static final int LAYOUT_LAYOUTLIST = 119;

  private static final int LAYOUT_LAYOUTLOGINANDREGISTERCODE = 120;

  private static final int LAYOUT_LAYOUTRECOMMENDLIKE = 121;

  private static final int LAYOUT_LAYOUTRECOMMENDTIME = 122;

  private static final int LAYOUT_LAYOUTSCOREHEADERVIEW = 123;

  private static final int LAYOUT_LAYOUTSEARCHBOXVIEW = 124;

  private static final int LAYOUT_LAYOUTSEARCHDYNAMICVIEW = 125;

  private static final int LAYOUT_LAYOUTSEARCHHISTORYVIEW = 126;

  private static final int LAYOUT_LAYOUTSELECTHEADERVIEW = 127;

  /**
   * 128 is both the highest local number and the count of layouts. It matches the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTSIMPLESCROLLTABLEVIEW = 128;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The capacity of 128 matches
   * the 128 puts below, so the backing arrays do not grow during class initialization. get on a
   * missing key returns 0, which is the "not mine" signal getDataBinder depends on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. The keys are resource ids assigned at build time, not the
    // numbers 1 to 128. A second put with the same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_limited, LAYOUT_ACTIVITYACCESSLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_limited_unlock, LAYOUT_ACTIVITYACCESSLIMITEDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_contrast, LAYOUT_ACTIVITYAICONTRAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_contrast_result, LAYOUT_ACTIVITYAICONTRASTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_engine, LAYOUT_ACTIVITYAIENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_recommend, LAYOUT_ACTIVITYAIRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_target_college, LAYOUT_ACTIVITYAITARGETCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baike, LAYOUT_ACTIVITYBAIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_enter_code, LAYOUT_ACTIVITYBINDENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_enter_password, LAYOUT_ACTIVITYBINDENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile_enter_mobile, LAYOUT_ACTIVITYBINDMOBILEENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college, LAYOUT_ACTIVITYCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_departments_major, LAYOUT_ACTIVITYCOLLEGEDEPARTMENTSMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_details_introduce, LAYOUT_ACTIVITYCOLLEGEDETAILSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_recruit_data_detail, LAYOUT_ACTIVITYCOLLEGERECRUITDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_rule_details, LAYOUT_ACTIVITYCOLLEGERULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_subject_evaluate, LAYOUT_ACTIVITYCOLLEGESUBJECTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_line, LAYOUT_ACTIVITYCOUNTRYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_college, LAYOUT_ACTIVITYEDITCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_major, LAYOUT_ACTIVITYEDITMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_fillin_mobile, LAYOUT_ACTIVITYFORGETPASSWORDFILLINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_reset_password, LAYOUT_ACTIVITYFORGETPASSWORDRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender, LAYOUT_ACTIVITYGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_article_detail, LAYOUT_ACTIVITYHOMEARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_home, LAYOUT_ACTIVITYJOBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register_enter_code, LAYOUT_ACTIVITYLOGINANDREGISTERENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register_enter_mobile, LAYOUT_ACTIVITYLOGINANDREGISTERENTERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register_login_by_account, LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register_login_by_card, LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_register_reset_password, LAYOUT_ACTIVITYLOGINANDREGISTERRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_distribution, LAYOUT_ACTIVITYLOGINDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new_select, LAYOUT_ACTIVITYLOGINNEWSELECT);
    // Worked trace: getDataBinder(component, view, R.layout.activity_main) reads 41 from this
    // entry, passes the > 0 check, and the switch lands on LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major, LAYOUT_ACTIVITYMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_college_list, LAYOUT_ACTIVITYMAJORCOLLEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message, LAYOUT_ACTIVITYMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_college, LAYOUT_ACTIVITYPERFECTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_major, LAYOUT_ACTIVITYPERFECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_target_major, LAYOUT_ACTIVITYPERFECTTARGETMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_webview, LAYOUT_ACTIVITYPRIVACYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_by_mobile, LAYOUT_ACTIVITYREGISTERBYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_line, LAYOUT_ACTIVITYSCORELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_line_details, LAYOUT_ACTIVITYSCORELINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_public_refactor, LAYOUT_ACTIVITYSEARCHPUBLICREFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_prompt, LAYOUT_ACTIVITYTHIRDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_major, LAYOUT_ACTIVITYUPDATEMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_want_job_to_be_details, LAYOUT_ACTIVITYWANTJOBTOBEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_code, LAYOUT_ACTIVITYWRITEOFFCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_prompt, LAYOUT_ACTIVITYWRITEOFFPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_result, LAYOUT_ACTIVITYWRITEOFFRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_why, LAYOUT_ACTIVITYWRITEOFFWHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zy_table_detail, LAYOUT_ACTIVITYZYTABLEDETAIL);
    // The dialog layout is registered the same way as activities and fragments; the table only
    // pairs resource ids with numbers and has no notion of the kind of screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview_bottom_menu, LAYOUT_DIALOGIMAGEPREVIEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baike, LAYOUT_FRAGMENTBAIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_find, LAYOUT_FRAGMENTCOLLEGEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_focus, LAYOUT_FRAGMENTCOLLEGEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_live, LAYOUT_FRAGMENTCOLLEGELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_recruit_data, LAYOUT_FRAGMENTCOLLEGERECRUITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_situation, LAYOUT_FRAGMENTCOLLEGESITUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_teacher, LAYOUT_FRAGMENTCOLLEGETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_hot, LAYOUT_FRAGMENTHISTORYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_introduce, LAYOUT_FRAGMENTJOBINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_look, LAYOUT_FRAGMENTJOBLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_posts, LAYOUT_FRAGMENTJOBPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_all, LAYOUT_FRAGMENTMAJORALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_focus, LAYOUT_FRAGMENTMAJORFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_admission, LAYOUT_FRAGMENTRECRUITADMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_enroll_catalog, LAYOUT_FRAGMENTRECRUITENROLLCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_retest_line, LAYOUT_FRAGMENTRECRUITRETESTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_general, LAYOUT_FRAGMENTSEARCHGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_progress, LAYOUT_FRAGMENTSEARCHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_public, LAYOUT_FRAGMENTSEARCHPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_refresh, LAYOUT_FRAGMENTSEARCHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_want_job_to_be, LAYOUT_FRAGMENTWANTJOBTOBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_focus_fragment, LAYOUT_HOMEFOCUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_fragment, LAYOUT_HOMERECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_job_look_content, LAYOUT_ITEMFRAGMENTJOBLOOKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_job_look_list_of, LAYOUT_ITEMFRAGMENTJOBLOOKLISTOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_job_look_title, LAYOUT_ITEMFRAGMENTJOBLOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_job_want_to_be_content, LAYOUT_ITEMFRAGMENTJOBWANTTOBECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_job_want_tobe_title, LAYOUT_ITEMFRAGMENTJOBWANTTOBETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_lib_related_job_view_new, LAYOUT_ITEMJOBLIBRELATEDJOBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_lib_related_post_view_new, LAYOUT_ITEMJOBLIBRELATEDPOSTVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_want_to_be_details_title, LAYOUT_ITEMJOBWANTTOBEDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_lib_introduce_view_new, LAYOUT_JOBLIBINTRODUCEVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_lib_related_job_view_new, LAYOUT_JOBLIBRELATEDJOBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_lib_related_post_view_new, LAYOUT_JOBLIBRELATEDPOSTVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bai_ke_top, LAYOUT_LAYOUTBAIKETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_classic_subject_view, LAYOUT_LAYOUTCOLLEGECLASSICSUBJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_department_set_view, LAYOUT_LAYOUTCOLLEGEDEPARTMENTSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_empty_view, LAYOUT_LAYOUTCOLLEGEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_filter_view, LAYOUT_LAYOUTCOLLEGEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_header_view, LAYOUT_LAYOUTCOLLEGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_introduce_view, LAYOUT_LAYOUTCOLLEGEINTRODUCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_rank_view, LAYOUT_LAYOUTCOLLEGERANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_subject_evaluate_view, LAYOUT_LAYOUTCOLLEGESUBJECTEVALUATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edittext_box_view, LAYOUT_LAYOUTEDITTEXTBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_focus_empty_view, LAYOUT_LAYOUTFOCUSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_focus_college, LAYOUT_LAYOUTHOMEFOCUSCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top, LAYOUT_LAYOUTHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_and_register_code, LAYOUT_LAYOUTLOGINANDREGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_like, LAYOUT_LAYOUTRECOMMENDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_time, LAYOUT_LAYOUTRECOMMENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_header_view, LAYOUT_LAYOUTSCOREHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_box_view, LAYOUT_LAYOUTSEARCHBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_dynamic_view, LAYOUT_LAYOUTSEARCHDYNAMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history_view, LAYOUT_LAYOUTSEARCHHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_header_view, LAYOUT_LAYOUTSELECTHEADERVIEW);
    // This is the last of the 128 entries. Any other R.layout id stays at the default 0 and is
    // reported as unknown by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_scroll_table_view, LAYOUT_LAYOUTSIMPLESCROLLTABLEVIEW);
  }

  /**
   * Returns the one other mapper this one depends on. The runtime's merged mapper also consults
   * each mapper returned here, so layouts belonging to the androidx base adapters library are
   * resolved there rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added next. A fresh list and a fresh mapper are
    // created on every call, so a caller may modify the returned list without affecting later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is a different class with the same simple name, which is why it is
    // written fully qualified. It is created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for a layout whose root is the single view given. layoutId is an
   * R.layout id, not a local number, and is first translated through INTERNAL_LAYOUT_ID_LOOKUP.
   * Returns null for a layout this mapper does not list, and throws when the view's tag is null or
   * does not match. Otherwise it returns a new binding on each call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table this is 0, and the method falls straight to the final return
    // null without touching the view. For R.layout.fragment_home it is 78.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value above 0 means the layout is listed. The switch below has a case for each value from
    // 1 to 128, so no listed layout passes through the switch without returning or throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. view must therefore be
      // non-null for listed layouts, while an unlisted layout with a null view still returns null
      // without an exception.
      final Object tag = view.getTag();
      // A null tag is rejected here, before the switch. Without this check, the equals calls below
      // would return false for null and the case would throw IllegalArgumentException instead,
      // hiding that the tag was missing rather than wrong.
      if(tag == null) {
        // The exception is unchecked, so callers need no throws clause. Its message comes only
        // from StringDecoder.decode and does not include the layout id or the view.
        throw new RuntimeException(StringDecoder.decode(""));
      }
      // Every case has one shape: compare the decoded string with the tag, construct the matching
      // BindingImpl on a match, and throw on a mismatch. No case needs a break, because each
      // branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSLIMITED: {
          // String.equals is called on the decoded string with the tag as its argument. A tag that
          // is not a String therefore never matches and leads to the throw below, even if its
          // toString text looks the same.
          if (StringDecoder.decode("").equals(tag)) {
            // Only the component and view passed in reach the constructor; layoutId itself is not
            // forwarded. The component is passed through as given, without any check.
            return new ActivityAccessLimitedBindingImpl(component, view);
          }
          // The exception text is the decoded string followed by the view's actual tag. The tag is
          // known to be non-null here, so its toString result is appended and the log shows which
          // tag was found.
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // This sibling layout has its own case and class. A view inflated from one of the two
        // layouts is never given the other layout's binding, even though their names share a
        // prefix.
        case  LAYOUT_ACTIVITYACCESSLIMITEDUNLOCK: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAccessLimitedUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYAICONTRAST: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAiContrastBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYAICONTRASTRESULT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAiContrastResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYAIENGINE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAiEngineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYAIRECOMMEND: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAiRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYAITARGETCOLLEGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityAiTargetCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYBAIKE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityBaikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYBINDENTERCODE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityBindEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYBINDENTERPASSWORD: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityBindEnterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILEENTERMOBILE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityBindMobileEnterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEDEPARTMENTSMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeDepartmentsMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEDETAIL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGEDETAILSINTRODUCE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeDetailsIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGERECRUITDATADETAIL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeRecruitDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGERULEDETAILS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeRuleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGESUBJECTEVALUATE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCollegeSubjectEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLINE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityCountryLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOLLEGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityEditCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYEDITMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityEditMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The file name forget_password_fillin_mobile keeps "fillin" as one word, so the class is
        // ActivityForgetPasswordFillinMobileBindingImpl. Class names follow the file name exactly,
        // word split included.
        case  LAYOUT_ACTIVITYFORGETPASSWORDFILLINMOBILE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityForgetPasswordFillinMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDRESETPASSWORD: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityForgetPasswordResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYGENDER: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYHOMEARTICLEDETAIL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityHomeArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYJOBHOME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityJobHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDREGISTERENTERCODE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginAndRegisterEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDREGISTERENTERMOBILE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginAndRegisterEnterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYACCOUNT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginAndRegisterLoginByAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDREGISTERLOGINBYCARD: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginAndRegisterLoginByCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINANDREGISTERRESETPASSWORD: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginAndRegisterResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDISTRIBUTION: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEWSELECT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityLoginNewSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // Reached with local number 41, as in the trace at the lookup table. The
        // ActivityMainBindingImpl returned is a new object on each call.
        case  LAYOUT_ACTIVITYMAIN: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYMAJORCOLLEGELIST: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityMajorCollegeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYMINEMESSAGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityMineMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // activity_nick_name and activity_edit_nickname are spelled differently and map to
        // ActivityNickNameBindingImpl and ActivityEditNicknameBindingImpl. Dispatch depends only
        // on the exact layout id, never on similar names.
        case  LAYOUT_ACTIVITYNICKNAME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTCOLLEGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityPerfectCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityPerfectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTTARGETMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityPerfectTargetMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYWEBVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityPrivacyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERBYMOBILE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityRegisterByMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYSCORELINE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityScoreLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYSCORELINEDETAILS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityScoreLineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // activity_search_public_refactor and fragment_search_public are distinct layouts with
        // local numbers 56 and 90, and each builds its own class.
        case  LAYOUT_ACTIVITYSEARCHPUBLICREFACTOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivitySearchPublicRefactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPROMPT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityThirdPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMAJOR: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityUpdateMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWANTJOBTOBEDETAILS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWantJobToBeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFCODE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWriteOffCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFPROMPT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWriteOffPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFRESULT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWriteOffResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFWHY: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityWriteOffWhyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYZYTABLEDETAIL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ActivityZyTableDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The one dialog layout is handled exactly like the activity layouts. The mapper tells
        // layouts apart only by id and tag, not by whether they are screens, dialogs or list
        // items.
        case  LAYOUT_DIALOGIMAGEPREVIEWBOTTOMMENU: {
          if (StringDecoder.decode("").equals(tag)) {
            return new DialogImagePreviewBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // Fragment layouts start here, at local number 69. The binding class name drops the
        // underscores of fragment_baike and capitalises each word.
        case  LAYOUT_FRAGMENTBAIKE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentBaikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGEFIND: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGEFOCUS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGELIVE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGERECRUITDATA: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeRecruitDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGESITUATION: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeSituationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGETEACHER: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentCollegeTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYHOT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentHistoryHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTJOBINTRODUCE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentJobIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTJOBLOOK: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentJobLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTJOBPOSTS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentJobPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTMAJORALL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentMajorAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTMAJORFOCUS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentMajorFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITADMISSION: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentRecruitAdmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITENROLLCATALOG: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentRecruitEnrollCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITRETESTLINE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentRecruitRetestLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHGENERAL: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentSearchGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPROGRESS: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentSearchProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPUBLIC: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentSearchPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHREFRESH: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentSearchRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTWANTJOBTOBE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new FragmentWantJobToBeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The class name follows the layout file name, not the kind of screen. home_focus_fragment
        // therefore yields HomeFocusFragmentBindingImpl, with Fragment in the middle of the name.
        case  LAYOUT_HOMEFOCUSFRAGMENT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new HomeFocusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_HOMERECOMMENDFRAGMENT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new HomeRecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // Item layouts go through the same tag check as screens. Whether a list or a screen
        // inflated the view makes no difference here.
        case  LAYOUT_ITEMFRAGMENTJOBLOOKCONTENT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemFragmentJobLookContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEMFRAGMENTJOBLOOKLISTOF: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemFragmentJobLookListOfBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEMFRAGMENTJOBLOOKTITLE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemFragmentJobLookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEMFRAGMENTJOBWANTTOBECONTENT: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemFragmentJobWantToBeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The file name item_fragment_job_want_tobe_title keeps "tobe" as one word, so the class
        // is ItemFragmentJobWantTobeTitleBindingImpl. This differs from
        // ItemFragmentJobWantToBeContentBindingImpl two cases above.
        case  LAYOUT_ITEMFRAGMENTJOBWANTTOBETITLE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemFragmentJobWantTobeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // item_job_lib_related_job_view_new and job_lib_related_job_view_new are distinct layouts
        // with local numbers 100 and 104. Each maps to its own binding class.
        case  LAYOUT_ITEMJOBLIBRELATEDJOBVIEWNEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemJobLibRelatedJobViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEMJOBLIBRELATEDPOSTVIEWNEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemJobLibRelatedPostViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEMJOBWANTTOBEDETAILSTITLE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new ItemJobWantToBeDetailsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_JOBLIBINTRODUCEVIEWNEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new JobLibIntroduceViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_JOBLIBRELATEDJOBVIEWNEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new JobLibRelatedJobViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_JOBLIBRELATEDPOSTVIEWNEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new JobLibRelatedPostViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // layout_bai_ke_top becomes LayoutBaiKeTopBindingImpl, with each underscore-separated part
        // capitalised. That is why it is spelled differently from the Baike of activity_baike and
        // fragment_baike.
        case  LAYOUT_LAYOUTBAIKETOP: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutBaiKeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGECLASSICSUBJECTVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeClassicSubjectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGEDEPARTMENTSETVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeDepartmentSetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // The two empty-view layouts, layout_college_empty_view at 109 and layout_focus_empty_view
        // at 116, are separate cases. A view from one is never bound with the other's class.
        case  LAYOUT_LAYOUTCOLLEGEEMPTYVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGEFILTERVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGEHEADERVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGEINTRODUCEVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeIntroduceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGERANKVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGESUBJECTEVALUATEVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutCollegeSubjectEvaluateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTBOXVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutEdittextBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTFOCUSEMPTYVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutFocusEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTHOMEFOCUSCOLLEGE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutHomeFocusCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTHOMETOP: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTLIST: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTLOGINANDREGISTERCODE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutLoginAndRegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDLIKE: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutRecommendLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDTIME: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutRecommendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTSCOREHEADERVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutScoreHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTSEARCHBOXVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutSearchBoxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTSEARCHDYNAMICVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutSearchDynamicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTSEARCHHISTORYVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutSearchHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTSELECTHEADERVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutSelectHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        // This is the last case, local number 128. The switch has no default, and none is needed:
        // every number that passed the > 0 check lies in 1 to 128, and each of those has a case.
        case  LAYOUT_LAYOUTSIMPLESCROLLTABLEVIEW: {
          if (StringDecoder.decode("").equals(tag)) {
            return new LayoutSimpleScrollTableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather
    // than throwing lets the runtime try the mapper from collectDependencies.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It returns null for a null or
   * empty array, and otherwise also returns null, since no layout has a case in this overload. Its
   * only exception is for a listed layout whose first view has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail for these two inputs. A null element at
    // index 0 would still fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unlisted id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same RuntimeException as in the single-view overload. A null tag on a listed
        // layout fails here, even though the method would otherwise return null.
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    // Every path that does not throw ends here. Callers of this overload receive null for all 128
    // listed layouts and for unlisted ones alike.
    return null;
  }

  /**
   * Translates a tag string into an R.layout id through InnerLayoutIdLookup, the reverse of the
   * tag checks in getDataBinder. The answer is 0 for both a null tag and an unknown one. Android
   * resource ids are never 0, so callers can read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also skips initialization of InnerLayoutIdLookup. A null tag
    // therefore never triggers the 128 decode calls in that class's static block.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map is
    // therefore built on the first non-null tag, not when DataBinderMapperImpl is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing key gives 0 instead of a
    // NullPointerException. For example, a tag stored with R.layout.activity_main returns that
    // resource id, which getDataBinder then maps to 41.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null for any id outside 0 to 4, because
   * SparseArray.get returns null for a missing key. The result is passed through unchanged, with
   * no default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block, so the five names are decoded only
    // when a variable name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads sKeys, not when the
   * outer class loads. Java runs its static block at most once, before any read of sKeys
   * completes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 fits the five ids put below, 0 through 4, so the table fills without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are consecutive from 0. Each name is whatever StringDecoder.decode returns while this
      // class initializes.
      sKeys.put(0, StringDecoder.decode(""));
      sKeys.put(1, StringDecoder.decode(""));
      sKeys.put(2, StringDecoder.decode(""));
      sKeys.put(3, StringDecoder.decode(""));
      // Id 4 is the highest key. convertBrIdToString(5) or any larger or negative id finds no
      // entry and returns null.
      sKeys.put(4, StringDecoder.decode(""));
    }
  }

  /**
   * Holder for the tag-to-layout map, used only by getLayoutId and initialized on first use like
   * InnerBrLookup. It lists the same 128 layouts, in the same order, as the static block of
   * INTERNAL_LAYOUT_ID_LOOKUP. The two directions stay in step only as long as both lists are
   * edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 128 is a starting table size. With the default load factor of 0.75,
     * HashMap resizes once it holds more than 96 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each put keys the map by a decoded tag string. If two calls produce equal strings, the
      // later put replaces the earlier one, and getLayoutId returns the later layout id for that
      // tag.
      sKeys.put(StringDecoder.decode(""), R.layout.activity_access_limited);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_access_limited_unlock);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_account_safe);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_ai_contrast);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_ai_contrast_result);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_ai_engine);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_ai_recommend);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_ai_target_college);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_article_detail);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_baike);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_bind_enter_code);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_bind_enter_password);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_bind_mobile_enter_mobile);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_departments_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_detail);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_details_introduce);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_recruit_data_detail);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_rule_details);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_college_subject_evaluate);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_country_line);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_edit_college);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_edit_info);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_edit_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_edit_nickname);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_feed_back);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_forget_password_fillin_mobile);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_forget_password_reset_password);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_gender);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_home_article_detail);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_job_details);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_job_home);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_launch);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_and_register_enter_code);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_and_register_enter_mobile);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_and_register_login_by_account);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_and_register_login_by_card);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_and_register_reset_password);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_distribution);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_login_new_select);
      // The value stored is the resource id R.layout.activity_main, not the local number 41.
      // getLayoutId hands out resource ids, and only getDataBinder converts them to local numbers.
      sKeys.put(StringDecoder.decode(""), R.layout.activity_main);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_major_college_list);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_message_list);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_mine_message);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_nick_name);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_pdf_preview);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_perfect_college);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_perfect_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_perfect_target_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_privacy_webview);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_register_by_mobile);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_register_success);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_score_line);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_score_line_details);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_search_public_refactor);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_setting);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_third_prompt);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_update_major);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_want_job_to_be_details);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_webview);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_welcome);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_write_off_code);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_write_off_prompt);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_write_off_result);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_write_off_why);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_zy_table_detail);
      sKeys.put(StringDecoder.decode(""), R.layout.dialog_image_preview_bottom_menu);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_baike);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_find);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_focus);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_live);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_recruit_data);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_situation);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_college_teacher);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_history);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_history_hot);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_home);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_job_introduce);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_job_look);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_job_posts);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_major_all);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_major_focus);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_mine);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_recruit_admission);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_recruit_enroll_catalog);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_recruit_retest_line);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_search_general);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_search_progress);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_search_public);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_search_refresh);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_want_job_to_be);
      sKeys.put(StringDecoder.decode(""), R.layout.home_focus_fragment);
      sKeys.put(StringDecoder.decode(""), R.layout.home_recommend_fragment);
      sKeys.put(StringDecoder.decode(""), R.layout.item_fragment_job_look_content);
      sKeys.put(StringDecoder.decode(""), R.layout.item_fragment_job_look_list_of);
      sKeys.put(StringDecoder.decode(""), R.layout.item_fragment_job_look_title);
      sKeys.put(StringDecoder.decode(""), R.layout.item_fragment_job_want_to_be_content);
      sKeys.put(StringDecoder.decode(""), R.layout.item_fragment_job_want_tobe_title);
      sKeys.put(StringDecoder.decode(""), R.layout.item_job_lib_related_job_view_new);
      sKeys.put(StringDecoder.decode(""), R.layout.item_job_lib_related_post_view_new);
      sKeys.put(StringDecoder.decode(""), R.layout.item_job_want_to_be_details_title);
      sKeys.put(StringDecoder.decode(""), R.layout.job_lib_introduce_view_new);
      sKeys.put(StringDecoder.decode(""), R.layout.job_lib_related_job_view_new);
      sKeys.put(StringDecoder.decode(""), R.layout.job_lib_related_post_view_new);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_bai_ke_top);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_classic_subject_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_department_set_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_empty_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_filter_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_header_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_introduce_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_rank_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_college_subject_evaluate_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_edittext_box_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_focus_empty_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_home_focus_college);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_home_top);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_list);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_login_and_register_code);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_recommend_like);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_recommend_time);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_score_header_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_search_box_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_search_dynamic_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_search_history_view);
      sKeys.put(StringDecoder.decode(""), R.layout.layout_select_header_view);
      // This is the last of the 128 entries. Any tag not put here makes getLayoutId return 0.
      sKeys.put(StringDecoder.decode(""), R.layout.layout_simple_scroll_table_view);
    }
  }
}
