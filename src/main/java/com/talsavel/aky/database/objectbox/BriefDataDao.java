/*
 * Reads and writes the brief college, major and job records and the key–value DBEntity rows in the
 * ObjectBox store, reaching the store through ObjectBoxManager.getInstance() on each access so
 * every call uses whichever store is currently open. Saves are upserts keyed by a code, or by the
 * enum name for DBEntity. An existing row with the same key is looked up first and its id copied
 * onto the new object, so put overwrites it instead of adding a duplicate. Deletes and existence
 * checks build case-sensitive equality queries on the same code fields, and closeStore shuts the
 * shared store and drops this singleton.
 */
package com.talsavel.aky.database.objectbox;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutput;
import com.talsavel.aky.data.objectbox.enums.DBEntityName;
import com.talsavel.aky.data.objectbox.model.CollegeBriefDao;
import com.talsavel.aky.data.objectbox.model.CollegeBriefDao_;
import com.talsavel.aky.data.objectbox.model.DBEntity;
import com.talsavel.aky.data.objectbox.model.DBEntity_;
import com.talsavel.aky.data.objectbox.model.JobBriefDto;
import com.talsavel.aky.data.objectbox.model.JobBriefDto_;
import com.talsavel.aky.data.objectbox.model.MajorBriefDto;
import com.talsavel.aky.data.objectbox.model.MajorBriefDto_;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class BriefDataDao {
    /**
     * Lazily created singleton; closeStore resets it to null so the next getInstance builds a new
     * one.
     */
    private static BriefDataDao instance = null;

    public static BriefDataDao getInstance() {
        if (instance == null) {
            synchronized (BriefDataDao.class) {
                if (instance == null) {
                    instance = new BriefDataDao();
                }
            }
        }
        return instance;
    }

    /**
     * Query.remove() deletes every matching row, so all majors with exactly this code
     * (case-sensitive) go, not just the first.
     */
    public void deleteMajor(String majorCode) {
        ObjectBoxManager.getInstance().queryBuilderOf(MajorBriefDto.class)
                .equal(MajorBriefDto_.code, majorCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .remove();
    }

    /**
     * The new object has no id; upsertMajor decides between insert and update, and nothing is
     * saved when majorCode is null.
     */
    public void saveMajor(String majorName, String majorCode) {
        MajorBriefDto brief = new MajorBriefDto();
        brief.setName(majorName);
        brief.setCode(majorCode);
        upsertMajor(brief);
    }

    /**
     * Keeps one row per enum key: when a stored row exists its id is reused so put replaces it,
     * and the timestamp is refreshed to now.
     */
    public void saveDbEntity(DBEntityName key, String value) {
        DBEntity entity = new DBEntity(key.name(), value, System.currentTimeMillis());
        if (StringUtils.isEmpty(key.name())) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        DBEntity existObj = findDbEntity(key);
        if (existObj != null && existObj.getId() != null) {
            entity.setId(existObj.getId());
            entity.setKey(existObj.getKey());
            entity.setValue(entity.getValue());
        }
        ObjectBoxManager.getInstance().put(DBEntity.class, entity);
    }

    /**
     * Never returns null: when no row has exactly this key a fresh DBEntity is returned, so
     * callers can read it directly and saveDbEntity's id check is what tells a stored row from
     * this placeholder.
     */
    public DBEntity findDbEntity(DBEntityName key) {
        if (StringUtils.isEmpty(key.name())) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        DBEntity entity = ObjectBoxManager.getInstance().queryBuilderOf(DBEntity.class)
                .equal(DBEntity_.key, key.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
        return entity == null ? new DBEntity() : entity;
    }

    /**
     * Removes all rows with this key; unlike save and find there is no emptiness check on the
     * name.
     */
    public void deleteDbEntity(DBEntityName key) {
        ObjectBoxManager.getInstance().queryBuilderOf(DBEntity.class)
                .equal(DBEntity_.key, key.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .remove();
    }


    /**
     * A null code answers false without querying; otherwise true when at least one college row has
     * exactly this code.
     */
    public boolean hasCollegeCode(String collegeCode) {
        if (collegeCode == null) {
            return false;
        }
        return ObjectBoxManager.getInstance().queryBuilderOf(CollegeBriefDao.class)
                .equal(CollegeBriefDao_.code, collegeCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    /**
     * Upsert by code: with a stored row of id 7 and code "10001", the passed object gets id 7 and
     * put overwrites that row. A college with a null code is not saved at all.
     */
    public void saveCollege(CollegeBriefDao briefDao) {

        if (briefDao.getCode() != null) {
            CollegeBriefDao existObj = ObjectBoxManager.getInstance().queryBuilderOf(CollegeBriefDao.class)
                    .equal(CollegeBriefDao_.code, briefDao.getCode(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
            if (existObj != null) {
                if (existObj.getId() != null) {
                    briefDao.setId(existObj.getId());
                }
            }
            ObjectBoxManager.getInstance().put(CollegeBriefDao.class, briefDao);
        }
    }

    /**
     * A null code is ignored; otherwise every college row with that exact code is removed.
     */
    public void deleteCollege(String collegeCode) {
        if (collegeCode != null) {
            ObjectBoxManager.getInstance().queryBuilderOf(CollegeBriefDao.class)
                    .equal(CollegeBriefDao_.code, collegeCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .remove();
        }
    }

    /**
     * The empty-list fallback lets callers iterate without a null check; the same holds for
     * getAllColleges and getAllJobs.
     */
    public List<MajorBriefDto> getAllMajors() {
        List<MajorBriefDto> data = ObjectBoxManager.getInstance().findAll(MajorBriefDto.class);
        return data == null ? new ArrayList<>() : data;
    }

    public List<CollegeBriefDao> getAllColleges() {
        List<CollegeBriefDao> data = ObjectBoxManager.getInstance().findAll(CollegeBriefDao.class);
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Stricter than hasCollegeCode: an empty string also answers false without a query.
     */
    public boolean hasMajorCode(String majorCode) {
        if (StringUtils.isEmpty(majorCode))
            return false;
        return ObjectBoxManager.getInstance().queryBuilderOf(MajorBriefDto.class)
                .equal(MajorBriefDto_.code, majorCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    /**
     * Only rows with type 1 count as medium-career entries, the same filter deleteJobMediumCareer
     * uses.
     */
    public boolean hasMediumCareerCode(String mediumCareerCode) {
        if (mediumCareerCode == null) {
            return false;
        }
        return ObjectBoxManager.getInstance().queryBuilderOf(JobBriefDto.class)
                .equal(JobBriefDto_.mediumCareerCode, mediumCareerCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JobBriefDto_.type, 1L)
                .build()
                .count() > 0;
    }

    /**
     * Null is queried as the empty string, so it matches rows whose careerCode is empty; there is
     * no type filter, so rows of any type count.
     */
    public boolean hasJobCareerCode(String careerCode) {
        if (careerCode == null) {
            careerCode = "";
        }
        return ObjectBoxManager.getInstance().queryBuilderOf(JobBriefDto.class)
                .equal(JobBriefDto_.careerCode, careerCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count() > 0;
    }

    /**
     * Same upsert as saveCollege: the id of the stored row with this code is copied over so put
     * updates instead of inserting.
     */
    public void upsertMajor(MajorBriefDto briefDao) {
        if (briefDao.getCode() != null) {
            MajorBriefDto existObj = ObjectBoxManager.getInstance().queryBuilderOf(MajorBriefDto.class)
                    .equal(MajorBriefDto_.code, briefDao.getCode(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
            if (existObj != null && existObj.getId() != null) {
                briefDao.setId(existObj.getId());
            }
            ObjectBoxManager.getInstance().put(MajorBriefDto.class, briefDao);
        }
    }

    /**
     * Removes only type-0 rows with this careerCode; a null code becomes "" and targets type-0
     * rows with an empty code.
     */
    public void deleteJobCareer(String careerCode) {
        if (careerCode == null) {
            careerCode = "";
        }
        ObjectBoxManager.getInstance().queryBuilderOf(JobBriefDto.class)
                .equal(JobBriefDto_.careerCode, careerCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JobBriefDto_.type, 0L)
                .build()
                .remove();
    }

    /**
     * Mirror of deleteJobCareer for type-1 rows keyed by mediumCareerCode.
     */
    public void deleteJobMediumCareer(String mediumCareerCode) {
        if (mediumCareerCode == null) {
            mediumCareerCode = "";
        }
        ObjectBoxManager.getInstance().queryBuilderOf(JobBriefDto.class)
                .equal(JobBriefDto_.mediumCareerCode, mediumCareerCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JobBriefDto_.type, 1L)
                .build()
                .remove();
    }

    public List<JobBriefDto> getAllJobs() {
        List<JobBriefDto> data = ObjectBoxManager.getInstance().findAll(JobBriefDto.class);
        return data == null ? new ArrayList<>() : data;
    }

    public void handleCareerOutput(QueryCollectionCareerOutput output) {
    }

    public void handleCareerResult(QueryCollectionCareerOutput output) {
    }

    /**
     * ObjectBoxManager.close() removes all objects and deletes the store files before this
     * singleton is cleared.
     */
    public void closeStore() {
        ObjectBoxManager.getInstance().close();
        instance = null;
    }
}
