/*
 * Keeps one shared list of chosen college/major pairs for the recommendation selection screens.
 * Each entry pairs one college with a list of its chosen majors. Colleges are matched by the
 * college's data key and majors by their own data key. The add, remove and toggle methods post an
 * EventBusMessage with code -28 on the default EventBus so subscribers can refresh. The list is a
 * static field, so every caller of getInstance, and any code that reads the field directly, sees
 * the same state.
 */
package com.talsavel.aky.mvvm.ui.ai.selection;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendSelectionManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static RecommendSelectionManager instance;

    /**
     * Public and static, so it is shared regardless of instance; each element's majors list is
     * edited in place by toggleMajor.
     */
    public static List<DoRecommendCollegeMajorOutput> selectedColleges = new ArrayList<>();
    public static RecommendSelectionManager getInstance() {

        // The class lock is taken on every call, not only the first, so threads racing the first
        // call still end up with a single instance.
        synchronized (RecommendSelectionManager.class) {

            if (instance == null) {
                instance = new RecommendSelectionManager();
            }
        }


        return instance;
    }

    /**
     * True only when an entry's college key equals collegeKey and that entry holds a major whose
     * key equals majorKey; a null or empty key on either side returns false without scanning.
     */
    public boolean containsMajor(String collegeKey, String majorKey) {
        if (StringUtils.isEmpty(collegeKey) || StringUtils.isEmpty(majorKey)) {
            return false;
        }
        for (int i = 0; i < selectedColleges.size(); i++) {
            if (collegeKey.equals(selectedColleges.get(i).getCollege().getDataKey())) {
                for (int j = 0; j < selectedColleges.get(i).getMajors().size(); j++) {
                    if (majorKey.equals(selectedColleges.get(i).getMajors().get(j).getDataKey())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Linear scan by college data key that stops at the first match; a null or empty key returns
     * false.
     */
    public boolean containsCollege(String collegeKey) {
        if (StringUtils.isEmpty(collegeKey)) {
            return false;
        }
        for (int i = 0; i < selectedColleges.size(); i++) {
            if (collegeKey.equals(selectedColleges.get(i).getCollege().getDataKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops only the first entry whose college key matches, then posts the -28 event even if
     * nothing matched; an empty key returns before posting.
     */
    public void removeCollege(String collegeKey) {
        if (StringUtils.isEmpty(collegeKey)) {
            return;
        }

        for (int i = 0; i < selectedColleges.size(); i++) {
            if (collegeKey.equals(selectedColleges.get(i).getCollege().getDataKey())) {
                selectedColleges.remove(i);
                break;
            }
        }

        EventBus.getDefault().post(new EventBusMessage(-28));
    }

    /**
     * Builds a new entry with exactly one major and appends it without checking containsCollege,
     * so a second call with the same college adds a second entry.
     */
    public void addCollege(int level, RecommendDataCollegeWithIdDto college, RecommendDataDepartmentMajorWithIdDto major) {
        DoRecommendCollegeMajorOutput doRecommendCollegeMajorOutput = new DoRecommendCollegeMajorOutput();
        doRecommendCollegeMajorOutput.setCrossLevel(level);
        // The level is stamped on the caller's college object as well as on the new entry, so the
        // passed-in object is changed too.
        college.setCrossLevel(level);
        doRecommendCollegeMajorOutput.setCollege(college);
        List<RecommendDataDepartmentMajorWithIdDto> majors = new ArrayList<>();
        majors.add(major);
        doRecommendCollegeMajorOutput.setMajors(majors);
        selectedColleges.add(doRecommendCollegeMajorOutput);
        EventBus.getDefault().post(new EventBusMessage(-28));

    }

    // Removes the major if it is already selected (and the college once it has no majors left), otherwise adds it.
    public void toggleMajor(String collegeKey, RecommendDataDepartmentMajorWithIdDto major) {
        // Remove path: containsMajor confirms the major exists, then the first matching college
        // entry loses its first major with the same key.
        if (containsMajor(collegeKey, major.getDataKey())) {
            for (int i = 0; i < selectedColleges.size(); i++) {
                if (collegeKey.equals(selectedColleges.get(i).getCollege().getDataKey()) && null != selectedColleges.get(i).getMajors()) {
                    for (int j = 0; j < selectedColleges.get(i).getMajors().size(); j++) {
                        if (major.getDataKey().equals(selectedColleges.get(i).getMajors().get(j).getDataKey())) {
                            selectedColleges.get(i).getMajors().remove(j);
                            break;
                        }
                    }
                    // When that removal empties the list, removeCollege drops the whole entry and
                    // posts its own -28 event, in addition to the one at the end of this method.
                    if (selectedColleges.get(i).getMajors().size() == 0) {
                        removeCollege(collegeKey);
                    }
                    break;
                }
            }
        } else {
            // Add path: the major is appended to every entry with this college key whose majors
            // list is non-null; if no entry matches, the major is recorded nowhere, so addCollege
            // has to create the entry first.
            for (int i = 0; i < selectedColleges.size(); i++) {
                if (collegeKey.equals(selectedColleges.get(i).getCollege().getDataKey())) {
                    if (null != selectedColleges.get(i).getMajors()) {
                        selectedColleges.get(i).getMajors().add(major);
                    }
                }
            }
        }
        // Posted on both paths, including when nothing was changed.
        EventBus.getDefault().post(new EventBusMessage(-28));

    }

}
