/*
 * Shows the user's chosen majors and a ring chart summarising recommended college groups, and
 * opens the follow-on screens. initViews fills the major list and starts the first load.
 * initListeners observes the view model's progress and result LiveData to drive the progress view,
 * the ring chart and the look button, and onLoadData wires the clicks. createViewModel must have
 * run before both, because they dereference viewModel. An event-bus message with tag -314 re-reads
 * the user's majors and reloads the same way.
 */
package com.talsavel.aky.mvvm.ui.ai;

import app.imageloader.ImageLoader;
import app.throttle.ClickGuard;
import app.ListHelper;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.aky.databinding.ActivityAiEngineBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.UpdateMajorActivity;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorGeneralAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.CacheUtils;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.annimon.stream.Stream;

import java.util.ArrayList;

import util.helper.UserInfoHelper;

@Route(path = "ai/engine")
public class AiEngineActivity extends BaseActivity<ActivityAiEngineBinding> {

    /**
     * Assigned only in createViewModel and null until then.
     */
    private AiEngineViewModel viewModel;
    /**
     * Created in initViews, but dereferenced by the tvMore listener, the setProvider call in
     * onLoadData and onMessageEvent, so initViews must run before any of them.
     */
    private MajorGeneralAdapter<UserMajorView> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_engine;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The message is checked against decoded constants in order, and the first match wins. A
        // message matching none of them leaves the screen unchanged.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.processView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.processView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Unlike the other branches, this empty state leaves the look button enabled.
                    binding.sbLook.setEnabled(true);
                    binding.processView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // This branch dereferences errorInfo.cause and its message, so it needs both
                    // to be non-null. The ring is emptied with a zero total, and its caption is
                    // the ai_no_data string when the message contains the decoded marker, or the
                    // raw message otherwise.
                    binding.processView.showContent();

                    binding.sbLook.setEnabled(false);
                    binding.aiEngineRingView.setData(new ArrayList<>(), 0, errorInfo.cause.getMessage().contains(StringDecoder.decode("")) ? getString(R.string.ai_no_data) : errorInfo.cause.getMessage());
                }
            }
        });
        viewModel.getResult().observe(this, new Observer<DoRecommendCollegeGroupOutput>() {
            @Override
            public void onChanged(DoRecommendCollegeGroupOutput doRecommendCollegeGroupOutput) {
                // setValue runs the progress observer above at once, so the progress view is
                // updated before the ring is drawn.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                binding.sbLook.setEnabled(doRecommendCollegeGroupOutput.getTotal() > 0);
                // Java evaluates arguments left to right, so buildRingModels has already set
                // totalCount before it is read here. For example, a total of 12 gives totalCount
                // 12 rather than the previous value.
                binding.aiEngineRingView.setData(viewModel.buildRingModels(doRecommendCollegeGroupOutput), viewModel.totalCount, getString(R.string.ai_no_data));

                if (viewModel.totalCount == 0) {
                    CacheUtils.clearAllCache(getContext());
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.sbLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view are dropped before navigation.
                if (ClickGuard.isDoubleClick(v)) {
                    return;
                }
                // The current result is sent as a JSON string, so the next screen gets the same
                // group summary without another request.
                Router.forClass(AiRecommendActivity.class)
                        .withExtra(StringDecoder.decode(""), JsonUtils.toJson2(viewModel.getResult().getValue()))
                        .start();
            }
        });

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(UpdateMajorActivity.class).start();
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself holds the expanded or collapsed state. With 5 majors, one
                // tap shows all 5 with the up arrow, and the next tap goes back to the first two
                // with the down arrow. If the text matches neither constant, nothing happens.
                if (StringDecoder.decode("").equals(binding.tvMore.getText().toString())) {
                    adapter.setNewData(UserInfoHelper.getUserMajors());
                    binding.tvMore.setText(StringDecoder.decode(""));

                    ImageLoader.loadResource(binding.ivMore, R.drawable.arrow_up);
                } else if (StringDecoder.decode("").equals(binding.tvMore.getText().toString())) {
                    adapter.setNewData(Stream.of(UserInfoHelper.getUserMajors()).limit(2).toList());
                    binding.tvMore.setText(StringDecoder.decode(""));

                    ImageLoader.loadResource(binding.ivMore, R.drawable.arrow_down);
                }
            }
        });

        // Maps UserMajorView fields onto the adapter's display slots. A tapped item opens the
        // college list for that major's code.
        adapter.setProvider(new MajorGeneralAdapter.ItemProvider<UserMajorView>() {
            @Override
            public void onItemClick(UserMajorView majorView) {
                Router.forClass(MajorCollegeListActivity.class)
                        .withExtra(StringDecoder.decode(""), majorView.getCode())
                        .start();
            }

            @Override
            public String getSubCategory(UserMajorView majorView) {
                return majorView.getMiddleName();
            }

            @Override
            public String getLevel(UserMajorView majorView) {
                return majorView.getEduLevel();
            }

            @Override
            public String getCategory(UserMajorView majorView) {
                return majorView.getLargeName();
            }

            @Override
            public String getName(UserMajorView majorView) {
                return majorView.getName();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleColor(ContextCompat.getColor(getContext(), R.color.white));
        // The count label is built as a decoded prefix, the number of majors, and a decoded
        // suffix.
        binding.tvMajorNum.setText(StringDecoder.decode("") + UserInfoHelper.getUserMajors().size() + StringDecoder.decode(""));

        // The list is collapsed to two items only when it is longer. For example, 3 majors show 2
        // plus the toggle, while 2 majors show both with the toggle hidden.
        if (UserInfoHelper.getUserMajors().size() > 2) {// 多于两个
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
            adapter = new MajorGeneralAdapter<>(R.layout.item_major, Stream.of(UserInfoHelper.getUserMajors()).limit(2).toList());

        } else {// 不多于两个
            binding.tvMore.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            adapter = new MajorGeneralAdapter<>(R.layout.item_major, UserInfoHelper.getUserMajors());
        }

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycler, adapter);

        // The first recommendation request starts only after the list and adapter are set up.
        viewModel.loadRecommendGroups();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Stores the instance in the field as well as returning it, which is how viewModel gets
        // its value.
        return viewModel = new ViewModelProvider(this).get(AiEngineViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ring view's animation when the screen is destroyed.
        binding.aiEngineRingView.stopAnimation();
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Only tag -314 is handled here. This refresh repeats the setup in initViews but reuses
        // the existing adapter through setNewData.
        if (message.getTag() == -314) {
            binding.tvMajorNum.setText(StringDecoder.decode("") + UserInfoHelper.getUserMajors().size() + StringDecoder.decode(""));

            if (UserInfoHelper.getUserMajors().size() > 2) {// 多于两个
                binding.tvMore.setVisibility(View.VISIBLE);
                binding.ivMore.setVisibility(View.VISIBLE);
                adapter.setNewData(Stream.of(UserInfoHelper.getUserMajors()).limit(2).toList());

            } else {// 不多于两个
                binding.tvMore.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.GONE);
                adapter.setNewData(UserInfoHelper.getUserMajors());
            }

            viewModel.loadRecommendGroups();
        }
    }
}
