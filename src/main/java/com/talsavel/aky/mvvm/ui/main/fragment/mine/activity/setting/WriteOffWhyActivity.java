/*
 * Second write-off screen, at route mine/why, where the user checks a reason from a list or types
 * one. initViews loads the options and builds the adapter. onLoadData then wires the adapter's
 * check callback, the text counter and the next button, so adapter must already exist when
 * onLoadData runs. The next button opens a confirm dialog, and confirming sends the chosen or
 * typed reason to WriteOffCodeActivity as an intent extra. onDestroy detaches the watcher and
 * closes the dialog.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivityWriteOffWhyBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter.WriteOffWhyActivityAdapter;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.dialog.DialogWriteOff;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

@Route(path = "mine/why")
public class WriteOffWhyActivity extends BaseActivity<ActivityWriteOffWhyBinding> {
    private WriteOffWhyActivityViewModel viewModel;
    private WriteOffWhyActivityAdapter adapter;

    /**
     * Created on the first click and reused after that. Its confirm listener is replaced on every
     * click.
     */
    private DialogWriteOff dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_why;
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(WriteOffWhyActivityViewModel.class);
        return viewModel;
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

        adapter.setOnWhyCheckedListener(new WriteOffWhyActivityAdapter.OnWhyCheckedListener() {
            @Override
            public void onWhyChecked(boolean checked) {
                // Any check callback enables the button, including one with checked false, because
                // initViews left it disabled.
                binding.sbNext.setEnabled(true);

                // The text box and its counter show only while the callback reports checked.
                // Hiding them also makes onConfirm ignore any text left in the box.
                if (checked){
                    binding.etContent.setVisibility(View.VISIBLE);
                    binding.tvLimit.setVisibility(View.VISIBLE);
                }else {
                    binding.etContent.setVisibility(View.GONE);
                    binding.tvLimit.setVisibility(View.GONE);
                }
            }
        });

        binding.etContent.addTextChangedListener(textWatcher);

        binding.sbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog == null) {
                    dialog = new DialogWriteOff();
                }

                dialog.setOnConfirmListener(new DialogWriteOff.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Typed text, while its box shows, takes precedence over the checked option
                        if (binding.etContent.getVisibility() != View.VISIBLE || StringUtils.isEmpty(binding.etContent.getText().toString())){
                            // If no option is checked, selectedReason keeps its earlier value,
                            // which starts out empty.
                            viewModel.saveCheckedReason();
                        }else {
                            viewModel.selectedReason = binding.etContent.getText().toString();
                        }
                        dialog.dismissAllowingStateLoss();
                        // The reason resolved just above is passed under the decoded key, and the
                        // receiving screen has to read that same key.
                        Router.forClass(WriteOffCodeActivity.class).putExtra(StringDecoder.decode("CwoUCRZb"), viewModel.selectedReason).navigate();
                    }
                });

                dialog.show7(getSupportFragmentManager());

            }
        });
    }

    @Override
    protected void initViews() {
        // Options load before the adapter is built because the adapter receives the ViewModel's
        // list itself.
        viewModel.loadOptions();

        binding.sbNext.setEnabled(false);

        adapter = new WriteOffWhyActivityAdapter(R.layout.item_write_off_why, viewModel.options);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recyclerView, adapter);

    }

    /**
     * Created with the activity, and binding is read only when the text changes.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Formats the current text length into mine_why_limit. Typing abc shows 3, and the
            // count refreshes on every edit, deletions included.
            binding.tvLimit.setText(getResources().getString(R.string.mine_why_limit, binding.etContent.getText().toString().length()));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the watcher stops text callbacks into this activity. The dialog is closed only
        // if it was ever created.
        binding.etContent.removeTextChangedListener(textWatcher);

        if (dialog != null) dialog.dismissAllowingStateLoss();
    }
}
