/*
 * Exercises the follow state in WantJobToBeViewModel on a flattened list: one title row followed
 * by its two categories, placed in the view model's jobs LiveData. toggleAttention flips a
 * category and records its position. updateAttention finds a category by code and only ever sets
 * the follow. findPositionByCode returns 0 when the code is unknown or the list is null.
 */
package com.talsavel.aky.mvvm.ui.job.want;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 想从事的职业：关注职业类别的切换、职业详情关注后（事件 -554）只会设为已关注、按代码找回列表位置。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WantJobAttentionTest {
    private WantJobToBeViewModel viewModel;
    private List<MultiItemEntity> items;
    /**
     * The first category, at flattened position 1.
     */
    private ChildrenBean software;

    @Before
    public void setUp() {
        QueryAllJobDto group = new Gson().fromJson("{\"name\":\"信息技术\",\"code\":\"01\",\"children\":["
                + "{\"name\":\"软件开发\",\"code\":\"0101\"},{\"name\":\"运维\",\"code\":\"0102\"}]}", QueryAllJobDto.class);
        // flattened as the view model lays out the job tree: a title row, then its categories
        items = new ArrayList<>();
        items.add(group);
        items.addAll(group.getChildren());
        software = group.getChildren().get(0);
        viewModel = new WantJobToBeViewModel();
        viewModel.getJobsLiveData().setValue(items);
    }

    @Test
    public void arrowTogglesTheFollowOfACategory() {
        viewModel.toggleAttention(software);
        assertTrue(software.isAttention());
        // The selected position is the category's index in the flattened list, which counts the
        // title row.
        assertEquals(1, viewModel.getSelectedPosition());

        viewModel.toggleAttention(software);
        assertFalse(software.isAttention());
        // Toggling one category never touches the other, which stays unfollowed.
        assertFalse(((ChildrenBean) items.get(2)).isAttention());
    }

    @Test
    public void followFromTheDetailsNeverUnfollowsAndUnknownCodesChangeNothing() {
        viewModel.updateAttention("0102", true);
        // The call is repeated and the follow stays set, where a toggle would have cleared it.
        viewModel.updateAttention("0102", true);
        assertTrue(((ChildrenBean) items.get(2)).isAttention());
        assertEquals(2, viewModel.getSelectedPosition());

        // An unknown code leaves the selected position at 2 and follows nothing.
        viewModel.updateAttention("9999", true);
        assertEquals(2, viewModel.getSelectedPosition());
        assertFalse(software.isAttention());

        assertEquals(2, viewModel.findPositionByCode("0102", items));
        assertEquals(0, viewModel.findPositionByCode("9999", items));
        assertEquals(0, viewModel.findPositionByCode("0101", null));
    }
}
