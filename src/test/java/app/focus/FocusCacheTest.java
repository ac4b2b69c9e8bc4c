/*
 * Checks FocusCache without opening a store. toCollegeFocus copies the code, the name and the list
 * fields of a CollegeDetails into a CollegeFocusModel, along with JSON array strings of those
 * lists. Empty or null ids report as not followed.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talsavel.aky.bean.entity.college.CollegeDetails;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Following a college: what a followed college keeps, and ids that count as not followed (no store opened). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FocusCacheTest {

  @Test
  public void followedCollegeKeepsItsListsAndTheirJsonCopies() {
    CollegeDetails college = new CollegeDetails();
    college.setCode("10001");
    college.setCnName("北京大学");
    college.setFeatures(Arrays.asList("985", "211"));
    college.setCategories(Arrays.asList("综合"));
    college.setLineType(Arrays.asList("34"));

    CollegeFocusModel focus = FocusCache.getInstance().toCollegeFocus(college);

    assertEquals("10001", focus.getCollegeCode());
    assertEquals("北京大学", focus.getCollegeName());
    assertEquals(Arrays.asList("985", "211"), focus.getFeatures());
    // The db fields hold the lists as compact JSON arrays, with no space after the commas.
    assertEquals("[\"985\",\"211\"]", focus.getDbFeatures());
    assertEquals("[\"综合\"]", focus.getDbCategories());
    // lineType on CollegeDetails comes back through getLineTypes on the model.
    assertEquals(Arrays.asList("34"), focus.getLineTypes());
  }

  @Test
  public void emptyIdsAreNotFollowed() {
    // An empty string and null both give false for colleges; for majors, an empty string is
    // checked.
    assertFalse(FocusCache.getInstance().isCollegeFocused(""));
    assertFalse(FocusCache.getInstance().isCollegeFocused(null));
    assertFalse(FocusCache.getInstance().isMajorFocused(""));
  }
}
