package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.my.WriteOffWhyModel;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter.WriteOffWhyActivityAdapter;
import com.talsavel.aky.widget.smoothcheckbox.SmoothCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销原因：五个选项单选，只有最后一项（其他）要求填写，保存所选原因。
 * The write-off reasons: one of five, only the last ("other") asks for text; the checked one is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WriteOffWhyTest {

    /** Lays the rows out again, as the next frame does after a change. */
    private static void layout(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, exactly), View.MeasureSpec.makeMeasureSpec(3000, exactly));
        list.layout(0, 0, 600, 3000);
    }

    @Test
    public void oneReasonIsCheckedAndOnlyTheLastAsksForText() {
        Context context = ApplicationProvider.getApplicationContext();
        WriteOffWhyActivityViewModel viewModel = new WriteOffWhyActivityViewModel();
        viewModel.loadOptions();
        // the screen made again (after a rotation) loads the options into the retained view model once more
        viewModel.loadOptions();
        assertEquals(5, viewModel.options.size());
        for (int i = 0; i < 5; i++) {
            assertFalse(viewModel.options.get(i).isCheck());
            // the reasons' texts are hidden (empty) values: name them to tell them apart
            viewModel.options.set(i, new WriteOffWhyModel(false, "reason " + i));
        }
        viewModel.saveCheckedReason();
        assertEquals("", viewModel.selectedReason);

        WriteOffWhyActivityAdapter adapter = new WriteOffWhyActivityAdapter(R.layout.item_write_off_why, viewModel.options);
        List<Boolean> asksForText = new ArrayList<>();
        adapter.setOnWhyCheckedListener(asksForText::add);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout(list);

        for (int row : new int[] {1, 4, 2}) {
            list.getChildAt(row).performClick();
            layout(list);
        }
        assertEquals(List.of(false, true, false), asksForText);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2, viewModel.options.get(i).isCheck());
            assertEquals(i == 2, ((SmoothCheckBox) list.getChildAt(i).findViewById(R.id.smooth_check_box)).isChecked());
        }
        viewModel.saveCheckedReason();
        assertEquals("reason 2", viewModel.selectedReason);
    }
}
