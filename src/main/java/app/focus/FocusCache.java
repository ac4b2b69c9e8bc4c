/*
 * Keeps the user's followed colleges, majors and articles in a local ObjectBox store, reached
 * through one lazily created shared instance. Each kind has a check, a save and a delete that
 * match rows on one string key (college code, major code or article id) with a case-sensitive
 * equality query. Each save calls the matching check first and skips keys already stored, so
 * repeated saves, as in paged sync, add no second row. The two to* methods only build models;
 * nothing is stored until a save is called.
 */
package app.focus;

import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel_;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel_;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel_;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * <pre>
 *     desc   : 关注项本地缓存(单例)
 * </pre>
 */
public class FocusCache {
    /**
     * Created on the first getInstance call and never reset; the class keeps no other state, so
     * all data lives in the ObjectBox store.
     */
    private static FocusCache instance;

    /**
     * Synchronized so two threads calling at once cannot both see null and build separate
     * instances.
     */
    public static synchronized FocusCache getInstance() {
        if (null == instance) {
            instance = new FocusCache();
        }

        return instance;
    }

    /**
     * 删除学院关注
     */
    public void deleteCollege(String collegeId) {
        // Only a null code skips the query; any other code runs a remove that deletes every row
        // whose college code matches it exactly.
        if (null != collegeId) {
            ObjectBoxManager.getInstance().queryBuilderOf(CollegeFocusModel.class)
                    .equal(CollegeFocusModel_.collegeCode, collegeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .remove();
        }
    }

    /**
     * 是否已关注学院
     */
    public boolean isCollegeFocused(String collegeId) {
        // An id that StringUtils.isEmpty rejects answers false without touching the database.
        if (StringUtils.isEmpty(collegeId)) {
            return false;
        }

        // The match is case sensitive, so "A1" and "a1" are different codes; any count above zero
        // reads as followed.
        return ObjectBoxManager.getInstance().queryBuilderOf(CollegeFocusModel.class)
                .equal(CollegeFocusModel_.collegeCode, collegeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    /**
     * 获取关注学校数量
     */
    public int getCollegeCount() {
        // Loads every stored row only to count it; a null result from findAll counts as zero.
        List<CollegeFocusModel> list = ObjectBoxManager.getInstance().findAll(CollegeFocusModel.class);
        return null == list ? 0 : list.size();
    }

    /**
     * 是否关注文章
     *
     * @param articleId 文章ID
     * @return 是否关注
     */
    public boolean isArticleFocused(String articleId) {
        if (StringUtils.isEmpty(articleId)) {
            return false;
        }

        return ObjectBoxManager.getInstance().queryBuilderOf(ArticleFocusModel.class)
                .equal(ArticleFocusModel_.articleId, articleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    /**
     * 获取关注专业数量
     */
    public int getMajorCount() {
        List<MajorFocusModel> list = ObjectBoxManager.getInstance().findAll(MajorFocusModel.class);
        return null == list ? 0 : list.size();
    }

    /**
     * 保存关注文章
     *
     * @param focus 文章关注
     */
    public void saveArticle(ArticleFocusModel focus) {
        // Throws if focus is null. A rejected or already stored id returns without writing, which
        // keeps one row per article id.
        if (StringUtils.isEmpty(focus.getArticleId()) || isArticleFocused(focus.getArticleId())) {
            return;
        }

        ObjectBoxManager.getInstance().put(ArticleFocusModel.class, focus);
    }

    /**
     * 保存学院关注到本地数据库
     */
    public void saveCollege(CollegeFocusModel cf) {
        // Unlike saveArticle, only a null code is rejected up front; the duplicate check still
        // runs through isCollegeFocused.
        if (cf.getCollegeCode() == null || isCollegeFocused(cf.getCollegeCode())) {
            return;
        }

        // 特征标签
        if (null != cf.getFeatures() && StringUtils.isEmpty(cf.getDbFeatures())) {
            // Each list is turned into JSON only when the list exists and its string form is still
            // empty, so a model from toCollegeFocus keeps the string it already carries, while one
            // that carries only the list gets it filled in.
            cf.setDbFeatures(JsonUtils.toJsonList(cf.getFeatures()));
        }

        // 线类型
        if (null != cf.getLineTypes() && StringUtils.isEmpty(cf.getDbLineTypes())) {
            cf.setDbLineTypes(JsonUtils.toJsonList(cf.getLineTypes()));
        }

        // 类别
        if (null != cf.getCategories() && StringUtils.isEmpty(cf.getDbCategories())) {
            cf.setDbCategories(JsonUtils.toJsonList(cf.getCategories()));
        }

        ObjectBoxManager.getInstance().put(CollegeFocusModel.class, cf);
    }

    /**
     * Copies college details into a new, unsaved model; saveCollege or a successful
     * toggleCollegeFocus stores it.
     */
    public CollegeFocusModel toCollegeFocus(CollegeDetails college) {
        CollegeFocusModel collegeFocusModel = new CollegeFocusModel();
        collegeFocusModel.setCollegeCode(college.getCode());
        collegeFocusModel.setCollegeName(college.getCnName());
        collegeFocusModel.setLogoUrl(college.getLogoUrl());
        collegeFocusModel.setProvinceCode(college.getProvinceCode());
        collegeFocusModel.setNatureType(college.getNatureType());
        collegeFocusModel.setFeatures(college.getFeatures());
        // Each list is set together with its JSON form, so saveCollege re-serializes a list only
        // if StringUtils treats that JSON string as empty.
        collegeFocusModel.setDbFeatures(JsonUtils.toJsonList(college.getFeatures()));
        collegeFocusModel.setCollegeProvinceName(college.getProvinceName());
        collegeFocusModel.setCityName(college.getCityName());
        collegeFocusModel.setBelong(college.getBelong());
        collegeFocusModel.setCategories(college.getCategories());
        collegeFocusModel.setDbCategories(JsonUtils.toJsonList(college.getCategories()));
        collegeFocusModel.setLineTypes(college.getLineType());
        collegeFocusModel.setDbLineTypes(JsonUtils.toJsonList(college.getLineType()));

        return collegeFocusModel;
    }

    public void deleteMajor(String majorCode) {
        // Same rule as deleteCollege: only null skips, and the remove deletes every row with
        // exactly this major code.
        if (null != majorCode) {
            ObjectBoxManager.getInstance().queryBuilderOf(MajorFocusModel.class)
                    .equal(MajorFocusModel_.majorCode, majorCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .remove();
        }
    }

    /**
     * Builds an unsaved major model; the large-category name goes into the big-name field.
     */
    public MajorFocusModel toMajorFocus(MajorBriefDto major) {
        MajorFocusModel majorFocus = new MajorFocusModel();
        majorFocus.setMajorCode(major.getCode());
        majorFocus.setMajorName(major.getName());
        majorFocus.setBigName(major.getLargeName());
        majorFocus.setMiddleName(major.getMiddleName());
        majorFocus.setEduLevel(major.getEduLevel());

        return majorFocus;
    }

    public boolean isMajorFocused(String id) {
        if (StringUtils.isEmpty(id)) {
            return false;
        }

        return ObjectBoxManager.getInstance().queryBuilderOf(MajorFocusModel.class)
                .equal(MajorFocusModel_.majorCode, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    public void saveMajor(MajorFocusModel mf) {
        // Only a null code is rejected; a code already stored returns without writing.
        if (mf.getMajorCode() == null || isMajorFocused(mf.getMajorCode())) {
            return;
        }

        ObjectBoxManager.getInstance().put(MajorFocusModel.class, mf);
    }

    public void deleteArticle(String articleId) {
        // Unlike the college and major deletes, this one skips any id that StringUtils.isEmpty
        // rejects, not only null.
        if (!StringUtils.isEmpty(articleId)) {
            ObjectBoxManager.getInstance().queryBuilderOf(ArticleFocusModel.class)
                    .equal(ArticleFocusModel_.articleId, articleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .remove();
        }
    }
}
