/*
 * Gives typed, final references to every id-bearing view of the
 * activity_college_recruit_data_detail layout, plus static factories that either inflate that
 * layout or wrap a root that was already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each given this
 * layout's resource id. The concrete subclass in this package then fills the fields through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.talsavel.aky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.tag.TagFlowCloudView;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;

/**
 * Abstract, so instances come only from the factories below; the subclass decides how the views
 * are found and handles the dirty-state bookkeeping.
 */
public abstract class ActivityCollegeRecruitDataDetailBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView bgWhite;

  @NonNull
  public final CustomTextView btnLookScoreLine;

  @NonNull
  public final ConstraintLayout clEduCost;

  @NonNull
  public final ConstraintLayout clEduTime;

  @NonNull
  public final ConstraintLayout clFirstExam;

  @NonNull
  public final ConstraintLayout clPushFree;

  @NonNull
  public final ConstraintLayout clPushFreeNo;

  @NonNull
  public final CustomConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPushFree;

  @NonNull
  public final ImageView ivPushFreeNo;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final TagFlowCloudView tagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEduCost;

  @NonNull
  public final TextView tvEduCostNum;

  @NonNull
  public final TextView tvEduCostUnit;

  @NonNull
  public final TextView tvEduTime;

  @NonNull
  public final TextView tvEduTimeNum;

  @NonNull
  public final TextView tvEduTimeUnit;

  @NonNull
  public final TextView tvFirstExam;

  @NonNull
  public final TextView tvMajorName;

  @NonNull
  public final TextView tvPushFree;

  @NonNull
  public final TextView tvPushFreeNo;

  @NonNull
  public final TextView tvPushFreeNoNum;

  @NonNull
  public final TextView tvPushFreeNoUnit;

  @NonNull
  public final TextView tvPushFreeNum;

  @NonNull
  public final TextView tvPushFreeUnit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvResearchDirection;

  @NonNull
  public final TextView tvResearchDirectionName;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvRetestSubject;

  @NonNull
  public final CustomTextView tvSubjectLanguage;

  @NonNull
  public final CustomTextView tvSubjectMajorOne;

  @NonNull
  public final CustomTextView tvSubjectMajorTwo;

  @NonNull
  public final CustomTextView tvSubjectPolitic;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the fields' alphabetical order, not the order of views in the layout. A
   * subclass must pass each view at the matching position: swapping two views of the same type,
   * such as tvEduTimeNum and tvEduTimeUnit, still compiles but points both fields at the wrong
   * views.
   */
  protected ActivityCollegeRecruitDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView bgWhite, CustomTextView btnLookScoreLine,
      ConstraintLayout clEduCost, ConstraintLayout clEduTime, ConstraintLayout clFirstExam,
      ConstraintLayout clPushFree, ConstraintLayout clPushFreeNo,
      CustomConstraintLayout clTop, ImageView ivBack, ImageView ivPushFree, ImageView ivPushFreeNo,
      LinearLayout llCategory, LinearLayout llClass, LinearLayout llDepartment,
      TagFlowCloudView tagView, Toolbar toolbar, TextView tvCategoryName, TextView tvClassName,
      TextView tvCollegeName, TextView tvDepartmentName, TextView tvEduCost,
      TextView tvEduCostNum, TextView tvEduCostUnit, TextView tvEduTime, TextView tvEduTimeNum,
      TextView tvEduTimeUnit, TextView tvFirstExam, TextView tvMajorName, TextView tvPushFree,
      TextView tvPushFreeNo, TextView tvPushFreeNoNum, TextView tvPushFreeNoUnit,
      TextView tvPushFreeNum, TextView tvPushFreeUnit, TextView tvRemark, TextView tvRemarkContent,
      TextView tvResearchDirection, TextView tvResearchDirectionName, TextView tvRetest,
      TextView tvRetestSubject, CustomTextView tvSubjectLanguage, CustomTextView tvSubjectMajorOne,
      CustomTextView tvSubjectMajorTwo, CustomTextView tvSubjectPolitic, TextView tvTeacher,
      TextView tvTeacherName, View viewLine) {
    // The super call has to come first. _localFieldCount tells the base class how many observable
    // fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place a view reference is set; after
    // the constructor returns they never change.
    this.bgWhite = bgWhite;
    this.btnLookScoreLine = btnLookScoreLine;
    this.clEduCost = clEduCost;
    this.clEduTime = clEduTime;
    this.clFirstExam = clFirstExam;
    this.clPushFree = clPushFree;
    this.clPushFreeNo = clPushFreeNo;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivPushFree = ivPushFree;
    this.ivPushFreeNo = ivPushFreeNo;
    this.llCategory = llCategory;
    this.llClass = llClass;
    this.llDepartment = llDepartment;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvClassName = tvClassName;
    this.tvCollegeName = tvCollegeName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEduCost = tvEduCost;
    this.tvEduCostNum = tvEduCostNum;
    this.tvEduCostUnit = tvEduCostUnit;
    this.tvEduTime = tvEduTime;
    this.tvEduTimeNum = tvEduTimeNum;
    this.tvEduTimeUnit = tvEduTimeUnit;
    this.tvFirstExam = tvFirstExam;
    this.tvMajorName = tvMajorName;
    this.tvPushFree = tvPushFree;
    this.tvPushFreeNo = tvPushFreeNo;
    this.tvPushFreeNoNum = tvPushFreeNoNum;
    this.tvPushFreeNoUnit = tvPushFreeNoUnit;
    this.tvPushFreeNum = tvPushFreeNum;
    this.tvPushFreeUnit = tvPushFreeUnit;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvResearchDirection = tvResearchDirection;
    this.tvResearchDirectionName = tvResearchDirectionName;
    this.tvRetest = tvRetest;
    this.tvRetestSubject = tvRetestSubject;
    this.tvSubjectLanguage = tvSubjectLanguage;
    this.tvSubjectMajorOne = tvSubjectMajorOne;
    this.tvSubjectMajorTwo = tvSubjectMajorTwo;
    this.tvSubjectPolitic = tvSubjectPolitic;
    this.tvTeacher = tvTeacher;
    this.tvTeacherName = tvTeacherName;
    this.viewLine = viewLine;
  }

  /**
   * This is the shortest path. It inflates with no parent and no attachment, so the caller must
   * attach the returned root, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCollegeRecruitDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeRecruitDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root with the given attach flag and builds the
    // binding for the result. With a null root the attach flag has no effect, and the root's XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityCollegeRecruitDataDetailBinding>inflateInternal(inflater, R.layout.activity_college_recruit_data_detail, root, attachToRoot, component);
  }

  /**
   * Passing the parent lets the root's layout params resolve against it. Use attachToRoot false
   * when the parent adds the view itself, as a RecyclerView does.
   */
  @NonNull
  public static ActivityCollegeRecruitDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollegeRecruitDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityCollegeRecruitDataDetailBinding>inflateInternal(inflater, R.layout.activity_college_recruit_data_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCollegeRecruitDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeRecruitDataDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class maps this layout id to its binding class and builds it for view. The cast
    // assumes view is the root of activity_college_recruit_data_detail.
    return (ActivityCollegeRecruitDataDetailBinding)bind(component, view, R.layout.activity_college_recruit_data_detail);
  }
}
