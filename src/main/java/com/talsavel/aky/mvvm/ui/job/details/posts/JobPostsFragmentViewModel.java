/*
 * Backs a job post screen. It loads the brief salary list for jobId and the detail of postId
 * through RequestHelper with caching enabled, and publishes each result to its own LiveData. The
 * post detail then feeds the derived lists: getPost reads the current value of postLiveData, so
 * buildExperienceChart and buildIncomeSortList depend on loadPostDetail having delivered a post
 * first. Request errors go to handleError from the base view model. The list getters create empty
 * lists on demand, so callers never receive null.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.BriefPostSalaryDto;
import com.talsavel.aky.bean.entity.job.JobLibIncomeSortBean;
import com.talsavel.aky.bean.entity.job.PostDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.widget.chart.linear.ChartPoint;
import com.talsavel.aky.widget.chart.pie.PieSlice;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class JobPostsFragmentViewModel extends BaseViewModel {

    /**
     * Rebuilt from scratch by each buildIncomeSortList call, so it holds only the ranking rows for
     * the most recently chosen type.
     */
    private List<JobLibIncomeSortBean> incomeSortList;

    /**
     * Passed to getPostTabs, and combined with AppConfig.jobCacheKey as the cache key for the
     * brief salary request.
     */
    public String jobId;

    public String jobName;

    /**
     * Passed to getPostByName, and combined with AppConfig.jobCacheKey as the cache key for the
     * detail request.
     */
    public String postId;

    /**
     * Filled only from outside, through setPieEntries.
     */
    private List<PieSlice> pieEntries;

    private List<ChartPoint> linearEntries;

    /**
     * Created eagerly, unlike briefPostSalaries, so getPost can read it at any time; its value
     * stays null until a detail request succeeds.
     */
    private MutableLiveData<PostDto> postLiveData = new MutableLiveData<>();

    /**
     * 岗位简报
     */
    private MutableLiveData<List<BriefPostSalaryDto>> briefPostSalaries;


    /**
     * Requests the brief salary tabs for jobId and hands the list to getBriefPostSalaries.
     * postValue lets the callback run on any thread, and observers are notified later on the main
     * thread.
     */
    public void loadBriefPostSalaries() {

        RequestHelper.request(lifecycleProvider, AppRepository.getInstance()
                .commonService.getPostTabs(jobId))
                        .cacheName(StringDecoder.decode(""))
                        .cacheKey(jobId, AppConfig.jobCacheKey)
                        .enableCache(true)
                        .cacheTime(31104000L)
                        .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<List<BriefPostSalaryDto>>() {
                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(List<BriefPostSalaryDto> briefPostSalaryDtos) {
                        getBriefPostSalaries().postValue(briefPostSalaryDtos);
                    }
                });
    }

    public MutableLiveData<List<BriefPostSalaryDto>> getBriefPostSalaries() {

        // Created on first access, so the request callback and any observer share one instance
        // whichever of them asks first.
        if (briefPostSalaries == null) {
            briefPostSalaries = new MutableLiveData<>();
        }
        return briefPostSalaries;
    }

    public MutableLiveData<PostDto> getPostLiveData() {
        return postLiveData;
    }

    /**
     * 岗位详情
     */
    public void loadPostDetail() {

        // Publishes a progress state before the request starts, so the view can show loading while
        // it waits.
        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

        RequestHelper.request(lifecycleProvider, AppRepository.getInstance()
                .commonService.getPostByName(postId))
                        .cacheName(StringDecoder.decode(""))
                        .cacheKey(postId, AppConfig.jobCacheKey)
                        .enableCache(true)
                        .cacheTime(31104000L)
                        .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PostDto>() {

                    @Override
                    public void onError(Throwable e) {

                        handleError(e);
                    }

                    @Override
                    public void onSuccess(PostDto postDto) {

                        // setValue, unlike the postValue used for the brief list, must run on the
                        // main thread and updates the value at once, so getPost sees the new post
                        // immediately afterwards.
                        getPostLiveData().setValue(postDto);

                    }
                });
    }


    /**
     * 按工作年限生成薪资折线数据
     */
    public void buildExperienceChart() {

        // Replaces any previous points, then adds one point per experience entry in list order. x
        // is index + 1, y is the salary and the label is the year, so three entries give x values
        // 1, 2 and 3.
        linearEntries = new ArrayList<>();

        for (int index = 0; index < getPost().getExperience().size(); index++) {

            float n = getPost().getExperience().get(index).getSalary();

            ChartPoint chartPoint = new ChartPoint(index + 1, n, getPost().getExperience().get(index).getYear(),"");
            linearEntries.add(chartPoint);
        }

    }

    /**
     * Type 3 lists industry salaries by industry name and type 4 lists city salaries by city; any
     * other type leaves the list empty. When isFull is false only the first five entries are kept,
     * so eight cities give five rows while three give all three. Entries keep the order they have
     * in the post, and getPost must already hold a post.
     */
    public void buildIncomeSortList(int type, boolean isFull) {

        incomeSortList = new ArrayList<>();

        if (type == 3) {

            if (isFull) {

                for (int index = 0; index < getPost().getIndustrySalary().size(); index++) {

                    JobLibIncomeSortBean bean = new JobLibIncomeSortBean(getPost().getIndustrySalary().get(index).getName(), getPost().getIndustrySalary().get(index).getSalary());

                    incomeSortList.add(bean);
                }
            } else {

                for (int index = 0; index < Math.min(getPost().getIndustrySalary().size(), 5); index++) {

                    JobLibIncomeSortBean bean = new JobLibIncomeSortBean(getPost().getIndustrySalary().get(index).getName(), getPost().getIndustrySalary().get(index).getSalary());

                    incomeSortList.add(bean);
                }
            }

        } else if (type == 4) {

            if (isFull) {

                for (int index = 0; index < getPost().getCitySalary().size(); index++) {

                    JobLibIncomeSortBean bean = new JobLibIncomeSortBean(getPost().getCitySalary().get(index).getCity(), getPost().getCitySalary().get(index).getSalary());

                    incomeSortList.add(bean);
                }
            } else {

                for (int index = 0; index < Math.min(getPost().getCitySalary().size(), 5); index++) {

                    JobLibIncomeSortBean bean = new JobLibIncomeSortBean(getPost().getCitySalary().get(index).getCity(), getPost().getCitySalary().get(index).getSalary());

                    incomeSortList.add(bean);
                }
            }

        }
    }

    /**
     * Returns null until loadPostDetail has delivered a post, because LiveData holds no value
     * before it is first set.
     */
    public PostDto getPost() {
        return getPostLiveData().getValue();
    }

    public void setPieEntries(List<PieSlice> pieEntries) {

        this.pieEntries = pieEntries;

    }

    public List<JobLibIncomeSortBean> getIncomeSortList() {

        // Created lazily, so an adapter can bind to it before any build call.
        if (incomeSortList == null) {
            incomeSortList = new ArrayList<>();
        }

        return incomeSortList;
    }

    public List<PieSlice> getPieEntries() {

        if (pieEntries == null) {
            pieEntries = new ArrayList<>();
        }

        return pieEntries;
    }

    public List<ChartPoint> getLinearEntries() {

        if (linearEntries == null) {
            linearEntries = new ArrayList<>();
        }

        return linearEntries;
    }


    /**
     * Maps ids 0 to 6 to seven fixed chart colour resources and returns color_FAFAFA for any other
     * id, negatives included.
     */
    private int getChartColor(int id) {

        switch (id) {

            case 0:
                return R.color.color_FCBC9D;
            case 1:
                return R.color.color_FBBC47;
            case 2:
                return R.color.color_F0D42D;
            case 3:
                return R.color.color_6CD278;
            case 4:
                return R.color.color_55D8B7;
            case 5:
                return R.color.color_34A4FD;
            case 6:
                return R.color.color_FA7174;
            default:
                return R.color.color_FAFAFA;
        }

    }

}
