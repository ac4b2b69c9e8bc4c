/*
 * Loads the job tree through a cached request and flattens it into one list of parent rows, each
 * followed by its child rows. Each child gets its parent's code and name and an attention flag
 * from the local BriefDataDao store. updateAttention changes that list in place and posts it
 * again, recording the changed index in selectedPosition so the observer can refresh one row
 * instead of rebuilding the grid. targetCode lets a caller request a single scroll to a code, and
 * findPositionByCode resolves that code to a list index.
 */
package com.talsavel.aky.mvvm.ui.job.want;

import com.annimon.stream.Stream;
import com.talsavel.aky.network.callback.ResultCallback;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.job.InsertCollectionCareerInput;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;
import com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.database.objectbox.BriefDataDao;
import com.talsavel.aky.widget.progressview.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import app.request.AttentionApi;
import app.constants.AppConfig;
import util.helper.UserInfoHelper;

public class WantJobToBeViewModel extends BaseViewModel {

    /**
     * Created on first access in getJobsLiveData, so always read it through that getter.
     */
    private MutableLiveData<List<MultiItemEntity>> jobsLiveData;
    /**
     * Index into the flattened list of the row last changed by updateAttention, or -1 after a full
     * load.
     */
    private int selectedPosition;

    private void processJobs(List<QueryAllJobDto> jobDtos){
        List<MultiItemEntity> items = new ArrayList<>();
        // Flattening keeps order: groups A(a1, a2) and B(b1) become [A, a1, a2, B, b1], and the
        // items are appended to the list as a side effect.
        Stream.of(jobDtos).flatMap(it -> {
            items.add(it);
            return (Stream.of(it.getChildren()).map(item -> {
                item.setBigCode(it.getCode());
                item.setBigName(it.getName());
                item.setAttention(
                        BriefDataDao.getInstance().hasMediumCareerCode(item.getCode())
                );
                return item;
            }).map(items::add));
        }).collect(com.annimon.stream.Collectors.toList());
        // -1 tells the observer that this emission is a full replacement.
        this.selectedPosition = -1;
        // postValue hands the list to the main thread, so this also works when called off it.
        getJobsLiveData().postValue(items);
    }

    private void collectCareers(ChildrenBean items){
         // Builds an input from the child's parent and own code and name; onCareer then stores one
         // type-1 record for the category and one type-0 record for each of its jobs.
         AttentionApi.loadCareer(new AttentionApi.CareerCallback() {
             @Override
             public InsertCollectionCareerInput getCareer() {
                 InsertCollectionCareerInput input = new InsertCollectionCareerInput();
                 input.setUserNumId(UserInfoHelper.getLevel());
                 input.setType(1);
                 input.setBigCareerCode(items.getBigCode());
                 input.setBigCareerName(items.getBigName());
                 input.setMediumCareerCode(items.getCode());
                 input.setMediumCareerName(items.getName());
                 return input;
             }

             @Override
             public void onResult(boolean result) {

             }

             @Override
             public void onCareer(InsertCollectionCareerInput tempInput) {
                 QueryCollectionCareerOutput tempOutPutOne = new QueryCollectionCareerOutput();
                 tempOutPutOne.setType(1);
                 tempOutPutOne.setBigCareerCode(tempInput.getBigCareerCode());
                 tempOutPutOne.setBigCareerName(tempInput.getBigCareerName());
                 tempOutPutOne.setMediumCareerCode(tempInput.getMediumCareerCode());
                 tempOutPutOne.setMediumCareerName(tempInput.getMediumCareerName());
                 BriefDataDao.getInstance().handleCareerOutput(tempOutPutOne);
                 for(int index = 0; index < items.getJobs().size(); index++){
                     QueryCollectionCareerOutput tempOutPutTwo = new QueryCollectionCareerOutput();
                     tempOutPutTwo.setType(0);
                     tempOutPutTwo.setBigCareerCode(tempInput.getBigCareerCode());
                     tempOutPutTwo.setBigCareerName(tempInput.getBigCareerName());
                     tempOutPutTwo.setMediumCareerCode(tempInput.getMediumCareerCode());
                     tempOutPutTwo.setMediumCareerName(tempInput.getMediumCareerName());
                     tempOutPutTwo.setCareerCode(items.getJobs().get(index).getCode());
                     tempOutPutTwo.setCareerName(items.getJobs().get(index).getName());
                     // Jobs whose code is already stored are skipped, so repeated calls do not add
                     // them twice.
                     if(!BriefDataDao.getInstance().hasJobCareerCode(tempOutPutTwo.getCareerCode()))
                         BriefDataDao.getInstance().handleCareerResult(tempOutPutTwo);
                 }
             }
         });
    }

    public void loadJobs(){
        // The progress state is pushed only while isDismissOnError() is false; the flag is then
        // set, so later calls skip it unless something clears it.
        if(!isDismissOnError()){
            getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            setDismissOnError(true);
        }
        // With FIRSTCACHE mode and caching on, the result reaches processJobs on success, and
        // failures go to handleError.
        RequestHelper.create(lifecycleProvider,
                AppRepository.getInstance().commonService.getJobTree())
                .cacheKey(StringDecoder.decode(""))
                .baseUrl(AppConfig.BASE_URL)
                .cacheEnabled(true)
                .cacheTime(31104000L)
                .cacheMode(CacheMode.FIRSTCACHE)
                .execute(new ResultCallback<List<QueryAllJobDto>>() {
                    @Override
                    public void onSuccess(List<QueryAllJobDto> result) {
                        processJobs(result);
                    }
                    @Override
                    public void onError(Throwable error) {
                        handleError(error);
                    }
                });
    }

    public void updateAttention(String targetCode,boolean selected){
        // With no list loaded there is nothing to change, so nothing is posted.
        List<MultiItemEntity> items =  getJobsLiveData().getValue();
        if(items == null || items.size() == 0){
            return;
        }
        for(int index = 0; index < items.size(); index++){
            if(items.get(index).getItemType() == 1){
                ChildrenBean target = (ChildrenBean) items.get(index);
                if(target.getCode().equals(targetCode)){
                    // With selected true the row is always set to followed; with false it flips:
                    // true becomes false and false becomes true.
                    if(selected || !target.isAttention()){
                        target.setAttention(true);
                    }else {
                        target.setAttention(false);
                    }
                    // Only the first matching child is changed; if no code matches,
                    // selectedPosition keeps its earlier value.
                    selectedPosition = index;
                    break;
                }
            }
        }
        // Posts the same list object again, so the observer sees the in-place change and redraws
        // only the selected row.
        getJobsLiveData().postValue(items);
    }

    public MutableLiveData<List<MultiItemEntity>> getJobsLiveData(){
        if(jobsLiveData == null){
            jobsLiveData = new MutableLiveData<>();
        }
        return jobsLiveData;
    }


    public void toggleAttention(ChildrenBean items){
        // Passing false makes updateAttention flip the row's current state.
        updateAttention(items.getCode(),false);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    /**
     * Set from fragment arguments and cleared to an empty string after the first scroll.
     */
    public String targetCode;

    /**
     * Returns the list index of the first child row with this code, or 0 when the list is null or
     * nothing matches.
     */
    public int findPositionByCode(String code,List<MultiItemEntity> items){
        if (items == null){
            return 0;
        }
        for(int i = 0; i <items.size(); i++){
            if(items.get(i).getItemType() == 1){
                ChildrenBean childrenBean = (ChildrenBean)  items.get(i);
                if(childrenBean.getCode().equals(code)){
                    return i;
                }
            }
        }
        return 0;
    }
}
