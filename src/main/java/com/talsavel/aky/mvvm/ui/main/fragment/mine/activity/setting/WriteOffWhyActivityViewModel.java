/*
 * Holds the reason options and the reason finally chosen in the write-off flow.
 * WriteOffWhyActivity and its adapter share the options list.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.my.WriteOffWhyModel;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WriteOffWhyActivityViewModel extends BaseViewModel {

    /**
     * The adapter gets this same list instance, so the check flags saveCheckedReason reads are the
     * ones shown in the list.
     */
    public List<WriteOffWhyModel> options = new ArrayList<>();

    public String selectedReason = "";

    public void loadOptions(){
        // Clearing first keeps the list at five entries if loadOptions runs again, for example
        // when a retained ViewModel sees initViews a second time after the activity is recreated.
        options.clear();
        options.add(new WriteOffWhyModel(false, StringDecoder.decode("")));
        options.add(new WriteOffWhyModel(false, StringDecoder.decode("")));
        options.add(new WriteOffWhyModel(false, StringDecoder.decode("")));
        options.add(new WriteOffWhyModel(false, StringDecoder.decode("")));
        options.add(new WriteOffWhyModel(false, StringDecoder.decode("")));

    }

    /**
     * Takes the first checked option in list order and stops there. If no option is checked,
     * selectedReason is left unchanged.
     */
    public void saveCheckedReason(){
        for (int i = 0; i < options.size(); i ++){
            if (options.get(i).isCheck()) {
                selectedReason = options.get(i).getInfo();
                break;
            }
        }
    }

}
