/*
 * Holds the identifiers of the career on screen and its big and medium categories, and runs the
 * collection request. toggleCollection hands AttentionApi.submitCareer a callback: getCareer
 * builds the request from the current fields, onCareer mirrors the collected career into the local
 * store, and onResult pushes the new attention state to live data that the activity observes. When
 * the medium category is not stored yet, onCareer also stores a category record and posts an
 * event-bus message carrying its code. The activity fills the fields before any request is sent.
 */
package com.talsavel.aky.mvvm.ui.job.details;

import androidx.lifecycle.MutableLiveData;

import app.request.AttentionApi;

import com.talsavel.aky.bean.body.job.InsertCollectionCareerInput;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutput;
import com.talsavel.aky.database.objectbox.BriefDataDao;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import util.helper.UserInfoHelper;

public class JobDetailsViewModel extends BaseViewModel {
    public String careerName;
    public String careerCode;

    /**
     * Null until the first getAttentionLiveData call, so reads should go through that getter.
     */
    public MutableLiveData<Boolean> attentionLiveData;

    public String bigCareerCode;
    public String bigCareerName;

    public String mediumCareerCode;
    public String mediumCareerName;

    public MutableLiveData<Boolean> getAttentionLiveData() {
        if (attentionLiveData == null) {
            attentionLiveData = new MutableLiveData<>();
        }

        return attentionLiveData;
    }

    public void toggleCollection() {
        AttentionApi.submitCareer(new AttentionApi.CareerCallback() {
            @Override
            public void onResult(boolean aBoolean) {
                // postValue lets this callback run on any thread; observers receive the value on
                // the main thread, and only the last of several quick posts.
                postAttentionState(aBoolean);
            }

            @Override
            public void onCareer(InsertCollectionCareerInput collectionCollegeInput) {
                // A type 0 record for the career itself, built from the request that was
                // submitted.
                QueryCollectionCareerOutput output = new QueryCollectionCareerOutput();
                output.setType(0);
                output.setCareerName(collectionCollegeInput.getCareerName());
                output.setCareerCode(collectionCollegeInput.getCareerCode());
                output.setCreationTime("");
                output.setInfo(collectionCollegeInput.getInfo());

                // The big category is copied only when its code is non-empty; its name comes along
                // without a check of its own.
                if (!StringUtils.isEmpty(collectionCollegeInput.getBigCareerCode())) {
                    output.setBigCareerCode(collectionCollegeInput.getBigCareerCode());
                    output.setBigCareerName(collectionCollegeInput.getBigCareerName());
                }

                // The medium pair is copied only when both code and name are non-empty.
                if (!StringUtils.isEmpty(collectionCollegeInput.getMediumCareerCode())) {
                    if (!StringUtils.isEmpty(collectionCollegeInput.getMediumCareerName())) {
                        output.setMediumCareerName(collectionCollegeInput.getMediumCareerName());
                        output.setMediumCareerCode(collectionCollegeInput.getMediumCareerCode());
                    }
                }

                BriefDataDao.getInstance().handleCareerResult(output);

                // The check uses the request's medium code even if it was not copied above; if
                // that code is absent from the store, a type 1 record holding only category fields
                // is added and a message with the code is posted.
                if (!BriefDataDao.getInstance().hasMediumCareerCode(collectionCollegeInput.getMediumCareerCode())) {
                    QueryCollectionCareerOutput out = new QueryCollectionCareerOutput();
                    out.setType(1);
                    out.setBigCareerCode(collectionCollegeInput.getBigCareerCode());
                    out.setBigCareerName(collectionCollegeInput.getBigCareerName());
                    out.setMediumCareerCode(collectionCollegeInput.getMediumCareerCode());
                    out.setMediumCareerName(collectionCollegeInput.getMediumCareerName());

                    BriefDataDao.getInstance().handleCareerOutput(out);

                    EventBus.getDefault().post(new EventBusMessage(-0x22a, collectionCollegeInput.getMediumCareerCode()));
                }
            }

            @Override
            public InsertCollectionCareerInput getCareer() {
                // Built from the field values at the moment submitCareer asks for it; unset fields
                // pass through as null. Type 0 matches the type of the local career record.
                InsertCollectionCareerInput collectionCollegeInput = new InsertCollectionCareerInput();
                collectionCollegeInput.setUserNumId(UserInfoHelper.getLevel());
                collectionCollegeInput.setType(0);
                collectionCollegeInput.setBigCareerCode(bigCareerCode);
                collectionCollegeInput.setBigCareerName(bigCareerName);
                collectionCollegeInput.setMediumCareerCode(mediumCareerCode);
                collectionCollegeInput.setMediumCareerName(mediumCareerName);
                collectionCollegeInput.setCareerName(careerName);
                collectionCollegeInput.setCareerCode(careerCode);

                return collectionCollegeInput;
            }
        });
    }

    public void postAttentionState(boolean state) {
        getAttentionLiveData().postValue(state);
    }
}
