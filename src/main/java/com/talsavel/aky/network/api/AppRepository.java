/*
 * A singleton repository that gives the app one place to issue its HTTP calls. The constructor
 * builds one Retrofit service per API group and then runs init. Most methods wrap a service
 * Observable in a RequestConfig, which carries a tag, optional cache key arguments, an unwrap
 * flag, a cache mode and sometimes a cache time. They then hand it to the inherited
 * requestWithLifecycle or requestWithoutLifecycle. The static AppConfig collegeVersion,
 * majorVersion and otherVersion fields are shared state: init and refreshCacheVersion load them
 * from LookupKeys storage, and otherVersion is passed as a cache key argument, so changing it
 * changes the key for the same input.
 */
package com.talsavel.aky.network.api;

import android.app.Application;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.body.QueryPushMessagesInput;
import com.talsavel.aky.bean.body.SearchMajorInput;
import com.talsavel.aky.bean.body.ValidateUserMobileInput;
import com.talsavel.aky.bean.body.VcodeRemoveInput;
import com.talsavel.aky.bean.body.article.SearchArticleInput;
import com.talsavel.aky.bean.body.college.SearchCollegeForFrontInput;
import com.talsavel.aky.bean.entity.CacheVersionDto;
import com.talsavel.aky.bean.entity.PictureDto;
import com.talsavel.aky.bean.entity.RouteConfigModel;
import com.talsavel.aky.bean.entity.SettingsDto;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.UpdateVersion;
import com.talsavel.aky.bean.entity.article.ArticleModel;
import com.talsavel.aky.bean.entity.college.GetCollegeConditionsOutput;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.login.ValidateUserMobileOutput;
import com.talsavel.aky.bean.entity.my.UnreadMsgCountBean;
import com.talsavel.aky.bean.entity.result.HttpResult;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.bean.entity.search.GlobalDto;
import com.talsavel.aky.bean.entity.search.QuerySearchBoxOutput;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.retrofit.RetrofitHelper;
import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.extension.ExtensionLookup;
import com.talsavel.aky.network.extension.MultipartUtils;
import com.talsavel.aky.api.ArticleApi;
import com.talsavel.aky.api.CareerSearchApi;
import com.talsavel.aky.api.CollegeApi;
import com.talsavel.aky.api.GeeTestApi;
import com.talsavel.aky.api.OssApi;
import com.talsavel.aky.api.QuestionApi;
import com.talsavel.aky.api.SiteSettingsApi;
import com.talsavel.aky.api.UserApi;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.constants.AppConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import app.core.common.lib.base.LookupKeys;

/**
 * APP数据仓库，用于统一管理App相关数据及提交、上传、缓存等行数
 */
public class AppRepository extends CacheRequestClient {

    /** Service 实例 */
    public UserApi messageService;

    /**
     * Unlike the other services, this one is built on a base URL taken entirely from StringDecoder
     * rather than AppConfig.apiBaseUrl; uploadPicture and downloadFile go through it.
     */
    public OssApi fileService;

    public CareerSearchApi commonService;

    public SiteSettingsApi settingsService;

    /**
     * Its base URL is AppConfig.apiBaseUrl plus a decoded suffix, the same pattern used for
     * settingsService.
     */
    public GeeTestApi vcodeService;

    public CollegeApi searchService;

    public ArticleApi articleService;

    public QuestionApi userService;

    /**
     * Volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed repository.
     */
    private volatile static AppRepository instance;

    /**
     * Each service gets its own Retrofit instance from RetrofitHelper, all built with the
     * application context from MyApplication.getInstance2().
     */
    public AppRepository() {
        fileService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), StringDecoder.decode("")).create(OssApi.class);
        messageService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl).create(UserApi.class);
        commonService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl).create(CareerSearchApi.class);
        vcodeService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl + StringDecoder.decode("")).create(GeeTestApi.class);
        settingsService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl + StringDecoder.decode("")).create(SiteSettingsApi.class);
        searchService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl).create(CollegeApi.class);
        articleService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl).create(ArticleApi.class);
        userService = RetrofitHelper.createRetrofit(MyApplication.getInstance2(), AppConfig.apiBaseUrl).create(QuestionApi.class);
        // Runs last, after every service field is assigned. It calls the overriding init below,
        // which sets up the base client and then loads the cached version strings.
        this.init(MyApplication.getInstance2());
    }

    /** 单例 */
    public static AppRepository getInstance() {
        // The unsynchronized first check keeps the common path lock-free once the instance exists.
        // The second check inside the lock stops two threads that both saw null from each
        // constructing a repository.
        if (instance == null) {
            synchronized (AppRepository.class) {
                if (instance == null) {
                    instance = new AppRepository();
                }
            }
        }
        return instance;
    }

    /** 查询推送消息 */
    public void queryPushMessages(LifecycleTransformer lifecycleProvider, QueryPushMessagesInput input, ResultCallback<TypeBooleanDto> callback) {
        // Sends the input through messageService.markReadNotification. With unwrapResult(true) the
        // callback is typed on the inner TypeBooleanDto, not on the HttpResult wrapper.
        RequestConfig<TypeBooleanDto, HttpResult<TypeBooleanDto>> request =
                new RequestConfig<>(messageService.markReadNotification(input))
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(true)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /**
     * Looks up majors for a keyword through searchService.searchMajorsByKeyword. The callback
     * receives the unwrapped list.
     */
    public void searchMajors(LifecycleTransformer lifecycleProvider, SearchMajorInput input, ResultCallback<List<SearchTargetMajor>> callback) {
        RequestConfig<List<SearchTargetMajor>, HttpResult<List<SearchTargetMajor>>> request =
                new RequestConfig<>(searchService.searchMajorsByKeyword(input))
                        .tag(StringDecoder.decode(""))
                        .cacheKey(input.toString(), AppConfig.otherVersion)
                        .unwrapResult(true)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 上传文件 */
    public void uploadPicture(String path, ResultCallback<HttpResult<PictureDto>> callback) {
        File file = new File(path);

        // The MIME type is resolved from the file, and the same string is used for the body's
        // media type, the putObject argument and the part header.
        String mimeType = ExtensionLookup.resolveFile(file);

        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);

        String boundary = MultipartUtils.createBoundary();

        // The declared length comes from file.length(), which is 0 for a path that does not exist.
        Observable<HttpResult<PictureDto>> upload =
                fileService.putObject(
                        file.getName(),
                        mimeType,
                        boundary,
                        String.valueOf(file.length()),
                        MultipartUtils.buildPartHeader(file.getName(), boundary, mimeType),
                        body
                ).map(new Function<Response<ResponseBody>, HttpResult<PictureDto>>() {
                    @Override
                    public HttpResult<PictureDto> apply(Response<ResponseBody> response) throws Exception {
                        HttpResult<PictureDto> rxResult = new HttpResult<>();
                        // Only exactly 200 counts as success, so any other status, including other
                        // 2xx codes, takes the error branch below.
                        if (response.code() == 200) {
                            PictureDto picture = new PictureDto();
                            // The returned URL is the one the upload request was sent to, read
                            // from the raw OkHttp request, not a value parsed from the response
                            // body.
                            picture.setFileUrl(response.raw().request().url().toString());
                            rxResult.setResult(picture);
                            return rxResult;
                        }
                        // On failure the code is set to a fixed decoded value and the message
                        // comes from the HTTP status message. The callback must therefore inspect
                        // the code itself.
                        rxResult.setCode(StringDecoder.decode(""));
                        rxResult.setMessage(response.message());

                        return rxResult;
                    }
                });

        // unwrapResult(false) passes the whole HttpResult built above to the callback, because
        // both RequestConfig type parameters are HttpResult<PictureDto>.
        RequestConfig<HttpResult<PictureDto>, HttpResult<PictureDto>> request =
                new RequestConfig<>(upload)
                        .unwrapResult(false)
                        .cacheMode(CacheMode.NO_CACHE);

        // Null is passed where the other request methods pass the caller's lifecycle transformer.
        this.requestWithLifecycle(null, request, callback);
    }

    /**
     * 下载文件
     */
    public InputStream downloadFile(String path) throws IOException {
        // execute() is synchronous, so this blocks the calling thread until the response arrives.
        Response<ResponseBody> response = fileService.getObject(path).execute();
        if (!response.isSuccessful()) {
            // A non-2xx response becomes an IOException whose message is just the status code; a
            // 404, for example, gives the message "404".
            throw new IOException(String.valueOf(response.code()));
        }
        // The stream reads directly from the response body, and the caller owns it and should
        // close it when done.
        return response.body().byteStream();
    }

    /**
     * 加载缓存版本
     */
    public void loadCacheVersion(ResultCallback<CacheVersionDto> callback) {
        // Reads the site settings entry for a decoded key and parses its settingsJson string with
        // Gson into a CacheVersionDto. A null result would fail inside map and reach the callback
        // as an error.
        Observable<CacheVersionDto> obs = settingsService.getSiteSettings(StringDecoder.decode("")).map(new Function<HttpResult<SettingsDto>, CacheVersionDto>() {
            @Override
            public CacheVersionDto apply(HttpResult<SettingsDto> result) throws Exception {
                new CacheVersionDto();

                return new Gson().fromJson(result.getResult().getSettingsJson(), CacheVersionDto.class);
            }
        });
        RequestConfig<CacheVersionDto, CacheVersionDto> request =
                new RequestConfig<>(obs)
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(false)
                        .cacheMode(CacheMode.NO_CACHE);

        // Uses the lifecycle-free path, since refreshCacheVersion calls this without any page to
        // bind to.
        this.requestWithoutLifecycle(request, callback);
    }

    /** 删除 Vcode */
    public void removeVcode(LifecycleTransformer lifecycleProvider, VcodeRemoveInput vcode, ResultCallback<String> callback) {
        // Sends the input to vcodeService.removeVcode and unwraps the String result for the
        // callback.
        RequestConfig<String, HttpResult<String>> request =
                new RequestConfig<>(vcodeService.removeVcode(vcode))
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(true)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 查询文章 */
    public void searchArticles(LifecycleTransformer lifecycleProvider, SearchArticleInput input, ResultCallback<PagedListResultDto<ArticleModel>> callback) {
        // With CacheMode.FIRSTCACHE and key arguments made of the input's toString and
        // otherVersion, a later call with an equal input and version can be served from the cache
        // entry.
        RequestConfig<PagedListResultDto<ArticleModel>, HttpResult<PagedListResultDto<ArticleModel>>> request =
                new RequestConfig<>(articleService.searchArticles(input))
                        .tag(StringDecoder.decode(""))
                        .cacheKey(input.toString(), AppConfig.otherVersion)
                        .unwrapResult(true)
                        .cacheMode(CacheMode.FIRSTCACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 全局搜索：先查高校，再查专业，合并为一个结果 */
    public void searchGlobal(LifecycleTransformer lifecycleProvider, SearchCollegeForFrontInput collegeInput,
                             SearchMajorInput majorInput, ResultCallback<GlobalDto> callback) {
        // One GlobalDto per call is shared by the closures below; the college step fills it first
        // and the major step fills it afterwards.
        final GlobalDto result = new GlobalDto();

        // 查询高校
        Observable<HttpResult<PagedListResultDto<SearchCollegeForFrontDto>>> college = searchService.searchColleges(collegeInput);

        // The college request runs first. The majors request starts only after the college result
        // is emitted, and if the college request errors, the majors request is never made.
        Observable<GlobalDto> request = college.flatMap(new Function<HttpResult<PagedListResultDto<SearchCollegeForFrontDto>>, ObservableSource<GlobalDto>>() {
            @Override
            public ObservableSource<GlobalDto> apply(HttpResult<PagedListResultDto<SearchCollegeForFrontDto>> result1) throws Exception {
                // When the college result is null the colleges field is left unset, but the chain
                // still continues to the majors query.
                if (result1.getResult() != null) {
                    result.setColleges(result1.getResult().getItems());
                }

                return Observable.just(result);
            }
        }).flatMap(new Function<GlobalDto, ObservableSource<HttpResult<List<SearchTargetMajor>>>>() {
            @Override
            public ObservableSource<HttpResult<List<SearchTargetMajor>>> apply(GlobalDto globalDto) throws Exception {
                // The incoming GlobalDto is ignored here; the majors query depends only on
                // majorInput captured from the method arguments.
                return searchService.searchMajorsByKeyword(majorInput);
            }
        }).flatMap(new Function<HttpResult<List<SearchTargetMajor>>, ObservableSource<GlobalDto>>() {
            @Override
            public ObservableSource<GlobalDto> apply(HttpResult<List<SearchTargetMajor>> result2) throws Exception {
                // Majors are set without a null check, so a null result leaves majors null in the
                // combined object.
                result.setMajors(result2.getResult());

                return Observable.just(result);
            }
        });

        // Both inputs and otherVersion form the key, so a change to either query gives different
        // key arguments. 31104000 is 360 times the 86400 used by getSearchBoxes and
        // getRouteConfig.
        RequestConfig<GlobalDto, GlobalDto> request1 = new RequestConfig<>(request)
                .tag(StringDecoder.decode(""))
                .cacheKey(collegeInput.toString(), majorInput.toString(), AppConfig.otherVersion)
                .unwrapResult(false)
                .cacheTime(31104000L)
                .cacheMode(CacheMode.FIRSTCACHE);

        this.requestWithLifecycle(lifecycleProvider, request1, callback);
    }

    /** 查询 未读消息*/
    public void getUnreadMsgCount(LifecycleTransformer lifecycleProvider, ResultCallback<UnreadMsgCountBean> callback) {
        // No unwrapResult call is made here, so the request uses RequestConfig's default for that
        // flag.
        RequestConfig<UnreadMsgCountBean, HttpResult<UnreadMsgCountBean>> request =
                new RequestConfig<>(messageService.getUnreadStatistics())
                        .tag(StringDecoder.decode(""))
                        .cacheKey(AppConfig.otherVersion)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);

    }

    /**
     * Overrides the base init to load the three version strings right after the base client is set
     * up.
     */
    @Override
    public void init(Application app) {
        super.init(app);

        // Each version falls back to "1" when nothing is stored under its key, for example on a
        // first launch before refreshCacheVersion has succeeded.
        AppConfig.collegeVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
        AppConfig.majorVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
        AppConfig.otherVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
    }

    /**
     * 验证手机号
     * @param lifecycleProvider 当前页
     * @param validateUserMobileInput 输入
     * @param callback 回调
     */
    public void validateUserMobile(LifecycleTransformer lifecycleProvider, ValidateUserMobileInput validateUserMobileInput,
                                   ResultCallback<ValidateUserMobileOutput> callback) {
        // Posts the input through messageService.validateUserMobile without caching and unwraps
        // the output for the callback.
        RequestConfig<ValidateUserMobileOutput, HttpResult<ValidateUserMobileOutput>> request =
                new RequestConfig<>(messageService.validateUserMobile(validateUserMobileInput))
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(true)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 查询搜索框得缓存 */
    public void getSearchBoxes(LifecycleTransformer lifecycleProvider, ResultCallback<List<QuerySearchBoxOutput>> callback) {
        // No cache key arguments are given, and the cache time is 86400, one twelfth of... rather,
        // the same value getRouteConfig uses, with FIRSTCACHE mode.
        RequestConfig<List<QuerySearchBoxOutput>, HttpResult<List<QuerySearchBoxOutput>>> request =
                new RequestConfig<>(articleService.getSearchBoxes())
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(true)
                        .cacheTime(86400L)
                        .cacheMode(CacheMode.FIRSTCACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 查询路由配置 */
    public void getRouteConfig(LifecycleTransformer lifecycleProvider, ResultCallback<RouteConfigModel> callback) {
        // Same site settings endpoint as loadCacheVersion and checkUpdate, but parsed with
        // JsonUtils.fromJson2 into a RouteConfigModel.
        Observable<RouteConfigModel> obs = settingsService.getSiteSettings(StringDecoder.decode("")).map(new Function<HttpResult<SettingsDto>, RouteConfigModel>() {
            @Override
            public RouteConfigModel apply(HttpResult<SettingsDto> result) throws Exception {

                return JsonUtils.fromJson2(result.getResult().getSettingsJson(), RouteConfigModel.class);
            }
        });

        // Keyed on otherVersion alone, so a version change from refreshCacheVersion gives new key
        // arguments for the route config.
        RequestConfig<RouteConfigModel, RouteConfigModel> request = new RequestConfig<>(obs)
                .tag(StringDecoder.decode(""))
                .cacheKey(AppConfig.otherVersion)
                .unwrapResult(false)
                .cacheTime(86400L)
                .cacheMode(CacheMode.FIRSTCACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /**
     * Fetches the server's cache versions and updates both persistent storage and the in-memory
     * AppConfig fields.
     */
    public void refreshCacheVersion() {
        this.loadCacheVersion(new ResultCallback<CacheVersionDto>() {
            @Override
            public void onError(Throwable e) {
                // On failure the in-memory versions are reloaded from storage with the same "1"
                // default used by init, so they keep the last values that were saved.
                AppConfig.collegeVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
                AppConfig.majorVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
                AppConfig.otherVersion = LookupKeys.getHelper().getString(StringDecoder.decode(""), "1");
            }

            @Override
            public void onSuccess(CacheVersionDto result) {
                // Four values are persisted, but only college, major and other are copied into
                // AppConfig afterwards; the PCL value is only written to storage.
                LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getCollege());

                LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getMajor());

                LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getPCL());

                LookupKeys.getHelper().putString(StringDecoder.decode(""), result.getOther());

                // Storage is written before the static fields change, so the in-memory versions
                // never run ahead of what is saved.
                AppConfig.collegeVersion = result.getCollege();

                AppConfig.majorVersion = result.getMajor();

                AppConfig.otherVersion = result.getOther();
            }
        });
    }

    /** 检查当前版本是否为最新版本 */
    public void checkUpdate(LifecycleTransformer lifecycleProvider, ResultCallback<UpdateVersion> callback) {
        // Reuses the site settings endpoint with its own decoded key and parses settingsJson with
        // Gson into an UpdateVersion.
        Observable<UpdateVersion> obs = settingsService.getSiteSettings(StringDecoder.decode("")).map(new Function<HttpResult<SettingsDto>, UpdateVersion>() {
            @Override
            public UpdateVersion apply(HttpResult<SettingsDto> result) throws Exception {
                new UpdateVersion();

                return new Gson().fromJson(result.getResult().getSettingsJson(), UpdateVersion.class);
            }
        });
        // No cache key or cache time is set, and the cache mode is NO_CACHE.
        RequestConfig<UpdateVersion, UpdateVersion> request =
                new RequestConfig<>(obs)
                        .tag(StringDecoder.decode(""))
                        .unwrapResult(false)
                        .cacheMode(CacheMode.NO_CACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }

    /** 查询高校条件 */
    public void getCollegeConditions (LifecycleTransformer lifecycleProvider, ResultCallback<GetCollegeConditionsOutput> callback) {
        // Fetches the college filter conditions, keyed on otherVersion, with FIRSTCACHE mode and
        // an unwrapped GetCollegeConditionsOutput passed to the callback.
        RequestConfig<GetCollegeConditionsOutput, HttpResult<GetCollegeConditionsOutput>> request =
                new RequestConfig<>(searchService.getCollegeConditions())
                        .tag(StringDecoder.decode(""))
                        .cacheKey(AppConfig.otherVersion)
                        .unwrapResult(true)
                        .cacheMode(CacheMode.FIRSTCACHE);

        this.requestWithLifecycle(lifecycleProvider, request, callback);
    }
}
