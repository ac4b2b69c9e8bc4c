package com.talsavel.aky;

/**
 * The styleable attribute sets of the custom views (res/values/attrs.xml). Each view reads its
 * TypedArray by position in the array named after it.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    public static final class Styleable {
        public static final int[] CustomTabLayout = R.styleable.CustomTabLayout;
        public static final int[] TabItem = R.styleable.TabItem;
        public static final int[] SelectHeaderView = R.styleable.SelectHeaderView;
        public static final int[] MaterialSpinner = R.styleable.MaterialSpinner;
        public static final int[] SimpleEditTextByPasswordStyle = R.styleable.SimpleEditTextByPasswordStyle;
        public static final int[] CustomProgressView = R.styleable.CustomProgressView;
        public static final int[] SimpleEditTextWithDelete = R.styleable.SimpleEditTextWithDelete;
        public static final int[] StrongGradientButton = R.styleable.StrongGradientButton;
        public static final int[] StrongButton = R.styleable.StrongButton;
        public static final int[] TitleBar = R.styleable.TitleBar;
        public static final int[] SimpleDeformationBackgroundView = R.styleable.SimpleDeformationBackgroundView;
        public static final int[] EditTextBoxView = R.styleable.EditTextBoxView;
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int[] CustomConstraintLayout = R.styleable.CustomConstraintLayout;
        public static final int[] SearchDynamicView = R.styleable.SearchDynamicView;
        public static final int[] SearchBoxView = R.styleable.SearchBoxView;
        public static final int[] TagFlowCloudView = R.styleable.TagFlowCloudView;
        public static final int[] ImageTextView = R.styleable.ImageTextView;
        public static final int[] SimpleScrollTableView = R.styleable.SimpleScrollTableView;

        private Styleable() {
        }
    }
}
