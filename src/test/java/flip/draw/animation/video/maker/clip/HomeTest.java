/*
 * Checks HomeScreen's four template rows against the asset folders on disk. Each row must list its
 * category folder's subcategories in name order, a row item must load its template frames and open
 * CreateProjectScreen, and each header must open CategoryScreen for its category. The expected
 * lists are read straight from src/main/assets, so adding a folder there changes what the tests
 * expect with no edit here.
 */
package flip.draw.animation.video.maker.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flip.draw.animation.video.maker.clip.Activity.CategoryScreen;
import flip.draw.animation.video.maker.clip.Activity.CreateProjectScreen;
import flip.draw.animation.video.maker.clip.Activity.HomeScreen;
import flip.draw.animation.video.maker.clip.Model.TemplateManager;

/** Home's four template rows, a row item and the category headers. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The three arrays are parallel: row i and header i belong to CATEGORIES[i].
     */
    private static final String[] CATEGORIES = {"Animal", "Cartoon", "Meme", "Stickman"};
    private static final int[] ROWS = {R.id.rv_category1, R.id.rv_category2, R.id.rv_category3, R.id.rv_category4};
    private static final int[] HEADERS = {R.id.iv_view1, R.id.iv_view2, R.id.iv_view3, R.id.iv_view4};

    private HomeScreen home;

    @Before
    public void startHome() {
        home = Screens.start(HomeScreen.class);
        // Gives the rows time to load and bind before they are read.
        Screens.idle(100);
    }

    @Test
    public void fourRowsShowTheSubcategoriesOfTheirAssetFolders() {
        for (int i = 0; i < ROWS.length; i++) {
            // The category name serves as the assertion message, so a failure names its row.
            assertEquals(CATEGORIES[i], sorted(CATEGORIES[i]), shown(home.findViewById(ROWS[i])));
        }
    }

    @Test
    public void rowItemOpensCreateProjectWithItsTemplate() {
        // Cleared first so that the check below shows the tap set it.
        HomeScreen.isTemplate = false;
        RecyclerView cartoon = home.findViewById(R.id.rv_category2);
        cartoon.findViewHolderForAdapterPosition(1).itemView.performClick();

        CreateProjectScreen project = Screens.follow(home, CreateProjectScreen.class);
        assertTrue(HomeScreen.isTemplate);
        // Position 1 is the second subcategory in name order.
        String sub = sorted("Cartoon").get(1);
        List<String> frames = new ArrayList<>();
        for (String file : sorted("Cartoon/" + sub)) frames.add("Cartoon/" + sub + "/" + file);
        assertEquals(frames, TemplateManager.getInstance().getImagePaths());
        assertEquals(sub, ((TextView) project.findViewById(R.id.etName)).getText().toString());
    }

    @Test
    public void categoryHeaderOpensCategoryScreenListingThatCategory() {
        for (int i = 0; i < HEADERS.length; i++) {
            home.findViewById(HEADERS[i]).performClick();
            // Each header tap starts an intent whose categoryName extra is its own category.
            assertEquals(CATEGORIES[i], Screens.next(home).getStringExtra("categoryName"));
        }
        // The third header, Meme, is tapped again and followed so the screen itself can be
        // checked.
        home.findViewById(R.id.iv_view3).performClick();
        CategoryScreen category = Screens.follow(home, CategoryScreen.class);
        Screens.idle(100);
        assertEquals("Meme", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(sorted("Meme"), shown(category.findViewById(R.id.rv_category_detail)));
    }

    /** The names in an asset folder of the project, in name order. */
    private static List<String> sorted(String assetFolder) {
        // The path is relative to the working directory, which must be the module root. A missing
        // folder makes list() return null, and the sort then throws.
        String[] names = new File("src/main/assets", assetFolder).list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    /** The subcategory names a list of CategoryAdapter items shows. */
    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Each position needs a bound holder: an item outside the laid-out area gives null, and
        // the read throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_subcategory);
            names.add(name.getText().toString());
        }
        return names;
    }
}
