/*
 * Checks how CollegeDepartmentMajorListAdapter.buildExpandableItems turns departments parsed from
 * JSON into expandable rows. Each department becomes a top-level row of type TYPE_DEPARTMENT, and
 * its majors become sub-items of type TYPE_MAJOR. The adapter starts with an empty list, because
 * the method works on the list passed to it.
 */
package com.talsavel.aky.mvvm.ui.college.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.bean.entity.college.CollegeDepartmentBriefDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollegeDepartmentMajorListAdapterTest {

    /**
     * Computer has two majors and Law has none, so both the filled case and the empty folding case
     * are covered.
     */
    private static final String DEPARTMENTS = "[{\"id\":\"d1\",\"name\":\"Computer\",\"majorCount\":\"2\","
            + "\"majors\":[{\"name\":\"Software\",\"code\":\"083500\"},{\"name\":\"Networks\",\"code\":\"083900\"}]},"
            + "{\"id\":\"d2\",\"name\":\"Law\",\"majorCount\":\"0\",\"majors\":[]}]";

    @Test
    public void departmentsFoldTheirMajorsAsChildRows() {
        List<CollegeDepartmentBriefDto> departments = new Gson().fromJson(DEPARTMENTS,
                new TypeToken<List<CollegeDepartmentBriefDto>>() { }.getType());
        CollegeDepartmentMajorListAdapter adapter = new CollegeDepartmentMajorListAdapter(new ArrayList<>());

        List<MultiItemEntity> rows = adapter.buildExpandableItems(departments);

        // Only departments appear at the top level: two departments give two rows, not four,
        // because the majors stay nested.
        assertEquals(2, rows.size());
        assertSame(departments.get(0), rows.get(0));
        assertEquals(CollegeDepartmentMajorListAdapter.TYPE_DEPARTMENT, rows.get(0).getItemType());
        CollegeDepartmentBriefDto computer = (CollegeDepartmentBriefDto) rows.get(0);
        assertEquals(2, computer.getSubItems().size());
        assertEquals("083500", computer.getSubItems().get(0).getCode());
        assertEquals(CollegeDepartmentMajorListAdapter.TYPE_MAJOR, computer.getSubItems().get(1).getItemType());
        // A department without majors may hold either no sub-item list or an empty one, and both
        // are accepted.
        assertTrue(((CollegeDepartmentBriefDto) rows.get(1)).getSubItems() == null
                || ((CollegeDepartmentBriefDto) rows.get(1)).getSubItems().isEmpty());
        // Null input gives an empty list rather than an exception.
        assertTrue(adapter.buildExpandableItems(null).isEmpty());
    }
}
