package com.talsavel.aky.bean.entity.college;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;

/**
 * 院校搜索（分页）结果中的一所院校：与关键词搜索的院校同样的字段，作为综合搜索列表中的院校行
 */
public class SearchCollegeForFrontDto extends SearchCollegeOutput implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
