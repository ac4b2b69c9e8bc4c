/*
 * Stores and reads search-history terms in ObjectBox, one SearchRecordModel per pair of type
 * string and body. insert writes a term only when its body is non-empty and that exact pair is not
 * yet stored. getRecords and queryBodies return the bodies with the highest id first, and
 * deleteByType clears one type. Every call goes through the ObjectBoxManager singleton, and this
 * class holds no state besides its lazily created instance.
 */
package com.talsavel.aky.data.repository.local;

import com.talsavel.aky.data.objectbox.model.SearchRecordModel;
import com.talsavel.aky.data.objectbox.model.SearchRecordModel_;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import com.talsavel.aky.database.objectbox.ObjectBoxManager;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordDao {

    private static SearchRecordDao instance;

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create
     * their own instance.
     */
    public static synchronized SearchRecordDao getInstance() {
        if (null == instance) {
            instance = new SearchRecordDao();
        }
        return instance;
    }

    /**
     * 获取某类型的搜索记录（最多15条）
     */
    public List<String> getRecords(String type) {
        // The cap is fixed at 15: with 20 stored records of this type, only the 15 with the
        // highest ids come back.
        return queryBodies(type, 15);
    }

    /**
     * 判断某个搜索记录是否存在
     */
    public boolean exists(String type, String body) {
        // Type and body must both match exactly, case included, so "Math" and "math" count as
        // different records.
        return ObjectBoxManager.getInstance().queryBuilderOf(SearchRecordModel.class)
                .equal(SearchRecordModel_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(SearchRecordModel_.body, body, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().count() > 0;
    }

    /**
     * 查询搜索记录
     */
    public List<String> queryBodies(String type, int limit) {
        // Sorting by id descending before taking offset 0 up to limit is what makes the cap keep
        // the highest ids rather than an unordered subset.
        List<SearchRecordModel> list = ObjectBoxManager.getInstance().queryBuilderOf(SearchRecordModel.class)
                .orderDesc(SearchRecordModel_.id)
                .equal(SearchRecordModel_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find(0, limit);

        List<String> searchList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            searchList.add(list.get(i).getBody());
        }
        return searchList;
    }

    /**
     * 保存搜索记录
     */
    public long insert(String type, String body) {
        // An empty body returns 0, the same result as a duplicate, so the return value alone
        // cannot tell the two cases apart.
        if (StringUtils.isEmpty(body)) {
            return 0;
        }
        boolean exists = ObjectBoxManager.getInstance().queryBuilderOf(SearchRecordModel.class)
                .equal(SearchRecordModel_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(SearchRecordModel_.body, body, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().count() > 0;
        // A repeated term is not moved up: its old record and id stay as they are, so it keeps its
        // earlier place in queryBodies order.
        if (exists) {
            return 0;
        }

        return ObjectBoxManager.getInstance().put(SearchRecordModel.class, new SearchRecordModel(type, body));
    }

    /**
     * 根据类型删除记录
     */
    public void deleteByType(String type) {
        // Removes every record of this type in one query; records of other types are left as they
        // are.
        ObjectBoxManager.getInstance()
                .queryBuilderOf(SearchRecordModel.class)
                .equal(SearchRecordModel_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .remove();
    }

}
