package com.talsavel.aky.mvvm.ui.search.annotation;

import com.talsavel.aky.mvvm.ui.search.fragment.SearchPublicFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.ai.SearchAiCollegeFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.article.SearchArticleFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.baike.SearchBaiKeFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.college.SearchCollegeFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.job.SearchJobFragment;
import com.talsavel.aky.mvvm.ui.search.fragment.major.SearchMajorFragment;

/**
 * The search kinds. Each carries the type the search screen is started with, the hint of its
 * input, the title of its tab and the result fragment it shows; each fragment names its kind
 * again through {@link SearchTab}, which SearchEnumResolver matches by type, so types stay unique.
 */
public enum SearchEnum {

    COMPREHENSIVE("comprehensive", "搜索院校、专业", "综合", SearchPublicFragment.class),
    COLLEGE("college", "搜索院校", "院校", SearchCollegeFragment.class),
    MAJOR("major", "搜索专业", "专业", SearchMajorFragment.class),
    JOB("job", "搜索职业", "职业", SearchJobFragment.class),
    ARTICLE("article", "搜索文章", "文章", SearchArticleFragment.class),
    BAI_KE("baike", "搜索百科问题", "百科", SearchBaiKeFragment.class),
    AI_COLLEGE("ai_college", "搜索目标院校", "院校", SearchAiCollegeFragment.class);

    public final String type;
    private final String hint;
    public final String tabName;
    private final Class<?> clazz;

    SearchEnum(String type, String hint, String tabName, Class<?> clazz) {
        this.type = type;
        this.hint = hint;
        this.tabName = tabName;
        this.clazz = clazz;
    }

    public String getType() {
        return type;
    }

    public String getHint() {
        return hint;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
