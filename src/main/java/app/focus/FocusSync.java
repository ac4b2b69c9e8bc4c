/*
 * Keeps the local follow cache in step with the server. Each fetch method requests one page of
 * followed articles, colleges or majors, stores every returned item through FocusCache, and
 * requests the next page when a page holds 20 or more items, so one call walks the list until a
 * short page, a null result or an error. Each toggle method reads FocusCache to choose between a
 * follow and an unfollow request; on success it updates the cache and posts an EventBus message:
 * -58 for colleges, -74 for majors, -586 for articles.
 */
package app.focus;

import com.talsavel.aky.network.callback.ResultCallback;

import com.talsavel.aky.bean.body.GetUserAttentionByPageInput;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.data.retrofit.ApiException;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

import constants.CacheConstants;

/**
 * <pre>
 *     desc   : 关注项服务器数据同步（从服务器获取关注列表并落地到本地缓存）
 * </pre>
 */
public class FocusSync {
    /**
     * 从服务器获取用户文章
     */
    public static void fetchArticleAttentions(int pageIndex) {
        // A fresh input is built for every call, with only the page index set, so each recursive
        // call sends its own request for its own page.
        GetUserAttentionByPageInput input = new GetUserAttentionByPageInput();
        input.setPageIndex(pageIndex);

        // Passes null where the toggles pass a lifecycle transformer. The cache key joins the
        // input's string form with the article constant, and setDataOnly(true) goes with a
        // callback typed on the paged DTO, while the college toggle's setDataOnly(false) goes with
        // HttpResult.
        RequestHelper
                .newBuilder(null, AppRepository.getInstance().messageService.getArticleAttentionPage(input))
                .setTag("attentionArticle")
                .setCacheKey(input.toString(), CacheConstants.ATTENTION_ARTICLE)
                .setDataOnly(true)
                .setCacheMode(CacheMode.FIRSTREMOTE)
                .subscribe(new ResultCallback<PagedListResultDto<ArticleFocusModel>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<ArticleFocusModel> data) {
                        // A null page or a null item list ends the chain without another request.
                        if (null != data && null != data.getItems()) {
                            for (int i = 0; i < data.getItems().size(); i++) {
                                // saveArticle skips ids already stored, so items seen on an
                                // earlier run or repeated across pages are not stored twice.
                                FocusCache.getInstance().saveArticle(data.getItems().get(i));
                            }

                            // 满页时继续拉取下一页
                            if (data.getItems().size() >= 20) {
                                // The next request starts inside this callback, so pages load one
                                // after another: if pages 1, 2 and 3 return 20, 20 and 5 items,
                                // three requests go out and the chain stops at page 3. pageIndex
                                // is the parameter captured by the anonymous class.
                                fetchArticleAttentions(pageIndex+1);
                            }
                        }
                    }

                    // A failed page ends the chain; items stored from earlier pages remain, and
                    // later pages are not fetched.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 从服务器获取用户关注学校
     */
    public static void fetchCollegeAttentions(int pageIndex) {
        GetUserAttentionByPageInput input = new GetUserAttentionByPageInput();
        input.setPageIndex(pageIndex);

        RequestHelper
                .newBuilder(null, AppRepository.getInstance().messageService.getCollegeAttentionPage(input))
                .setTag("attentionCollege")
                .setCacheKey(input.toString(), CacheConstants.ATTENTION_COLLEGE)
                .setDataOnly(true)
                .setCacheMode(CacheMode.FIRSTREMOTE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeFocusModel>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeFocusModel> data) {
                        if (null != data && null != data.getItems()) {
                            for (int i = 0; i < data.getItems().size(); i++) {
                                // Same flow as articles; saveCollege also fills the feature,
                                // line-type and category JSON strings when only the lists are
                                // present.
                                FocusCache.getInstance().saveCollege(data.getItems().get(i));
                            }

                            // 满页时继续拉取下一页
                            if (data.getItems().size() >= 20) {
                                // Same 20-item threshold as the article chain, starting the next
                                // college page.
                                fetchCollegeAttentions(pageIndex+1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 从服务器获取用户专业
     */
    public static void fetchMajorAttentions(int pageIndex) {
        GetUserAttentionByPageInput input = new GetUserAttentionByPageInput();
        input.setPageIndex(pageIndex);

        RequestHelper
                .newBuilder(null, AppRepository.getInstance().messageService.getMajorAttentionPage(input))
                .setTag("attentionMajor")
                .setCacheKey(input.toString(), CacheConstants.ATTENTION_MAJOR)
                .setDataOnly(true)
                .setCacheMode(CacheMode.FIRSTREMOTE)
                .subscribe(new ResultCallback<PagedListResultDto<MajorFocusModel>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<MajorFocusModel> data) {
                        if (null != data && null != data.getItems()) {
                            for (int i = 0; i < data.getItems().size(); i++) {
                                // Same flow again; saveMajor skips any item whose major code is
                                // null or already stored.
                                FocusCache.getInstance().saveMajor(data.getItems().get(i));
                            }

                            // 满页时继续拉取下一页
                            if (data.getItems().size() >= 20) {
                                fetchMajorAttentions(pageIndex+1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 收藏/取消收藏学校
     */
    public static void toggleCollegeFocus(LifecycleTransformer lifecycle, final CollegeFocusModel college) {
        // 尚未收藏
        if (!FocusCache.getInstance().isCollegeFocused(college.getCollegeCode())) {
            // 关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.insertCollegeAttention(college))
                    .setTag("attentionCollegeInsert")
                    .setDataOnly(false)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<HttpResult>() {
                        // Runs when the follow request completes. Which request was sent depended
                        // only on the local cache, so a cache out of step with the server sends
                        // the opposite request to the one the user meant.
                        @Override
                        public void onSuccess(HttpResult data) {
                            // This callback gets the full HttpResult, so success comes from its
                            // isSuccess flag; a false flag leaves the cache alone and posts
                            // nothing.
                            if (data.isSuccess()) {
                                // The cache is written before the message is posted, so any
                                // subscriber that checks isCollegeFocused while handling it
                                // already sees the new row.
                                FocusCache.getInstance().saveCollege(college);

                                EventBus.getDefault().post(new EventBusMessage(-58));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only an error whose code equals SERVER_NULL's is handled like
                            // success, saving and posting as if the server had agreed; any other
                            // error changes nothing.
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().saveCollege(college);
                                EventBus.getDefault().post(new EventBusMessage(-58));
                            }
                        }
                    });
        } else {
            // 取消关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.cancelCollegeAttention(college))
                    .setTag("attentionCollegeCancel")
                    .setDataOnly(false)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<HttpResult>() {
                        @Override
                        public void onSuccess(HttpResult data) {
                            if (data.isSuccess()) {
                                // The cancel branch mirrors the follow branch, deleting every row
                                // with this college code instead of saving.
                                FocusCache.getInstance().deleteCollege(college.getCollegeCode());

                                EventBus.getDefault().post(new EventBusMessage(-58));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The same SERVER_NULL rule applies to the cancel, so the local row is
                            // removed for that error as well.
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().deleteCollege(college.getCollegeCode());
                                EventBus.getDefault().post(new EventBusMessage(-58));
                            }
                        }
                    });
        }
    }

    /**
     * 收藏/取消收藏专业
     */
    public static void toggleMajorFocus(LifecycleTransformer lifecycle, final MajorFocusModel major) {
        // 尚未收藏
        if (!FocusCache.getInstance().isMajorFocused(major.getMajorCode())) {
            // 关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.insertMajorAttention(major))
                    .setTag("attentionMajorInsert")
                    .setDataOnly(true)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<TypeBooleanDto>() {
                        @Override
                        public void onSuccess(TypeBooleanDto data) {
                            // For majors the callback receives a TypeBooleanDto and acts only when
                            // its value is true; false leaves the cache alone and posts nothing.
                            if (data.isValue()) {
                                FocusCache.getInstance().saveMajor(major);

                                EventBus.getDefault().post(new EventBusMessage(-74));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As for colleges, only the SERVER_NULL code counts as success; the
                            // save runs before the -74 message.
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().saveMajor(major);
                                EventBus.getDefault().post(new EventBusMessage(-74));
                            }
                        }
                    });
        } else {
            // 取消关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.cancelMajorAttention(major))
                    .setTag("attentionMajorCancel")
                    .setDataOnly(true)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<TypeBooleanDto>() {
                        @Override
                        public void onSuccess(TypeBooleanDto data) {
                            // Removes every row with this major code, then posts -74 so listeners
                            // can refresh.
                            if (data.isValue()) {
                                FocusCache.getInstance().deleteMajor(major.getMajorCode());
                                EventBus.getDefault().post(new EventBusMessage(-74));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().deleteMajor(major.getMajorCode());
                                EventBus.getDefault().post(new EventBusMessage(-74));
                            }
                        }
                    });
        }
    }

    /**
     * 收藏/取消收藏文章
     */
    public static void toggleArticleFocus(LifecycleTransformer lifecycle, final ArticleFocusModel article) {
        // 尚未收藏
        if (!FocusCache.getInstance().isArticleFocused(article.getArticleId())) {
            // 关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.insertArticleAttention(article))
                    .setTag("attentionArticleInsert")
                    .setDataOnly(true)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<TypeBooleanDto>() {
                        @Override
                        public void onSuccess(TypeBooleanDto data) {
                            // Same boolean rule as majors; saveArticle also ignores an article
                            // whose id StringUtils treats as empty, but the -586 message is still
                            // posted.
                            if (data.isValue()) {
                                FocusCache.getInstance().saveArticle(article);

                                EventBus.getDefault().post(new EventBusMessage(-586));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().saveArticle(article);
                                EventBus.getDefault().post(new EventBusMessage(-586));
                            }
                        }
                    });

        } else {
            // 取消关注
            RequestHelper
                    .newBuilder(lifecycle, AppRepository.getInstance().messageService.cancelArticleAttention(article))
                    .setTag("attentionArticleCancel")
                    .setDataOnly(true)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .subscribe(new ResultCallback<TypeBooleanDto>() {
                        @Override
                        public void onSuccess(TypeBooleanDto data) {
                            if (data.isValue()) {
                                // deleteArticle skips an empty id, yet the message is still
                                // posted.
                                FocusCache.getInstance().deleteArticle(article.getArticleId());
                                EventBus.getDefault().post(new EventBusMessage(-586));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The SERVER_NULL rule again: the local article row is removed and
                            // -586 posted even though the request failed.
                            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                                FocusCache.getInstance().deleteArticle(article.getArticleId());
                                EventBus.getDefault().post(new EventBusMessage(-586));
                            }
                        }
                    });
        }
    }
}
