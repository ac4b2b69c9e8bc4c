/*
 * Shows a spinner of evaluation labels and, for the chosen label, a tag cloud of subjects with a
 * count line. setData turns each evaluation into a SubjectItem whose subjects come from the first
 * or second subject group. It hides the whole view when no item has a subject, and otherwise shows
 * the first item. Picking another spinner entry refills the count and tags through setChildList.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import app.span.SpanBuilder;
import app.span.SpanOptions;
import app.adapter.header.Numbered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.SubjectGroupOutput;
import com.talsavel.aky.bean.entity.college.SylSubjectsGroup;
import com.talsavel.aky.databinding.LayoutCollegeClassicSubjectViewBinding;
import com.talsavel.aky.widget.materialSpinner2.MaterialSpinner;
import com.talsavel.aky.widget.tag.TagFlowCloudView;

import java.util.ArrayList;
import java.util.List;

public class CollegeClassicSubjectView extends ConstraintLayout implements Numbered, MaterialSpinner.TextFormatter<CollegeClassicSubjectView.SubjectItem> {

    private LayoutCollegeClassicSubjectViewBinding binding;

    public CollegeClassicSubjectView(Context context) {
        this(context, null);
    }

    public CollegeClassicSubjectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeClassicSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_college_classic_subject_view, this, true);

        binding.spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<SubjectItem>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, SubjectItem item) {
                // Each selection rebuilds the count text and tag cloud for that item alone.
                setChildList(item);
            }
        });

    }

    private void setChildList(SubjectItem item) {
        // With subjects, the count line is a decoded prefix, the count and a decoded suffix, and
        // the span options carry that same string in grey. With no subjects, a decoded fallback
        // text is shown.
        if (item.subjectGroups.size() > 0) {
            String text = StringDecoder.decode("") + item.subjectGroups.size() + StringDecoder.decode("");
            SpanOptions options2 = new SpanOptions();
            options2.text = StringDecoder.decode("") + item.subjectGroups.size() + StringDecoder.decode("");
            options2.color = ContextCompat.getColor(getContext(), R.color.text_999999);

            binding.countText.setText(SpanBuilder.getInstance().buildSpannable(text, options2));
        } else {
            binding.countText.setText(StringDecoder.decode(""));
        }

        // The tag cloud gets the item's list in both cases, including an empty one; each tag shows
        // its entry's single subject.
        binding.tagFlowView.setData(item.subjectGroups, new TagFlowCloudView.TagItemAdapter<SylSubjectsGroup>() {
            @Override
            public String getText(SylSubjectsGroup o) {
                return o.getSubject();
            }

            @Override
            public void onItemClick(int position, SylSubjectsGroup o, TextView v) {

            }
        });
    }

    /**
     * 生成单科
     */
    public List<SylSubjectsGroup> buildSubjectGroups(List<SylSubjectsGroup> data, int group) {
        // Returns an empty list when data is null, the index is past the end, or that group has no
        // subject list. Otherwise it makes one entry per subject, each copying the group's
        // evaluations and type name. For a group with subjects [A, B, C], the result holds three
        // entries with subjects A, B and C.
        List<SylSubjectsGroup> subjectsGroups = new ArrayList<>();
        if (data == null || group >= data.size() || data.get(group).getSubjects() == null)
            return subjectsGroups;
        for (int i = 0; i < data.get(group).getSubjects().size(); i++) {
            SylSubjectsGroup subjectsGroup = new SylSubjectsGroup();
            subjectsGroup.setEvaluations(data.get(group).getEvaluations());
            subjectsGroup.setTypeName(data.get(group).getTypeName());
            subjectsGroup.setSubject(data.get(group).getSubjects().get(i));
            subjectsGroups.add(subjectsGroup);
        }

        return subjectsGroups;
    }

    @NonNull
    @Override
    public String format(SubjectItem subjectItem) {
        // The spinner label for an item is its evaluation text.
        return subjectItem.evaluation;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(SubjectGroupOutput subjectGroupOutput) {
        // A missing output or an empty evaluation list hides the view and skips all binding.
        if (subjectGroupOutput == null || subjectGroupOutput.getSylEvalutions() == null
                || subjectGroupOutput.getSylEvalutions().size() == 0) {
            setVisibility(GONE);
            return;
        }


        List<SubjectItem> subjectItemList = new ArrayList<>();
        if (subjectGroupOutput.getSylEvalutions() != null) {
            for (int i = 0; i < subjectGroupOutput.getSylEvalutions().size(); i++) {
                SubjectItem subjectItem = new SubjectItem();
                subjectItem.evaluation = subjectGroupOutput.getSylEvalutions().get(i);
                if (subjectGroupOutput.getSylSubjectsGroup() != null) {
                    // An evaluation equal to a decoded constant takes its subjects from group
                    // index 1, and every other evaluation from index 0. Without subject groups,
                    // the item keeps its default empty list.
                    subjectItem.subjectGroups = buildSubjectGroups(subjectGroupOutput.getSylSubjectsGroup(), StringDecoder.decode("").equals(subjectItem.evaluation) ? 1 : 0);
                }
                subjectItemList.add(subjectItem);
            }
        }

        //所有分组都没有学科，则不显示
        int sameSubjectList = 0;
        for (int i = 0; i < subjectItemList.size(); i++) {
            if (subjectItemList.get(i).subjectGroups.size() == 0)
                sameSubjectList++;
        }

        // Counts items that have no subjects. For two evaluations whose groups are both empty, the
        // count is 2, equal to the list size, so the view is hidden.
        if (sameSubjectList == subjectItemList.size()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        if (subjectItemList.size() > 0) {
            // Fills the count and tags for the first item directly, then sets the spinner hint,
            // items and selected index 0 to match it.
            setChildList(subjectItemList.get(0));
            binding.spinner.setHint(subjectItemList.get(0).evaluation);
            binding.spinner.setItems2(subjectItemList, this);
            binding.spinner.setSelectedIndex(0, this);
        } else
            binding.emptyView.showEmpty();
    }

    @Override
    public double getNumber() {
        return 3;
    }

    /**
     * Pairs one evaluation label with the single-subject entries shown for it. The list starts
     * empty, so size checks work even when no groups are assigned.
     */
    public static class SubjectItem {
        String evaluation;
        List<SylSubjectsGroup> subjectGroups = new ArrayList<>();
    }
}
