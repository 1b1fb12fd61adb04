/*
 * Starts main under Robolectric with a prepared _listkala and checks the page it builds. The first
 * test checks that each product gets one group item in the strip and one row in the list, checks
 * their pixel positions and titles, and then clicks a row. That click must start act_showkala with
 * the static _currentitem set to the same product. The second test checks that a row class answers
 * BA.SubDelegator.SubNotFound for an unknown sub. _listkala and _currentitem are static, so each
 * test sets _listkala itself.
 */
package valvinix.pars.valvinix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The xhdpi qualifier gives density 2, which the pixel numbers below assume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MainTest {
    @Test
    public void showsEachProductAsGroupItemAndRowAndOpensItsPage() {
        mcode._adapterlistkala first = RowsTest.item("کالای یک", "1000", "0", "0", "");
        mcode._adapterlistkala second = RowsTest.item("کالای دو", "2000", "0", "0", "");
        // Must be set before buildActivity, because onCreate reads the list.
        main._listkala = Arrays.asList(first, second);
        main m = Robolectric.buildActivity(main.class).setup().get();
        ViewGroup strip = RowsTest.rows(m, 0);
        ViewGroup list = RowsTest.rows(m, 1);
        assertEquals(2, strip.getChildCount());
        assertEquals(2, list.getChildCount());
        // at density 2: a 150dp card plus 5dp, a 110dp row plus 10dp
        assertEquals(310, strip.getChildAt(1).getLeft());
        // (110 + 10) × 2 = 240; the first child sits at top 0.
        assertEquals(240, list.getChildAt(1).getTop());
        assertEquals("کالای یک", ((TextView) strip.getChildAt(0).findViewById(R.id.lbl_title)).getText().toString());
        assertEquals("کالای دو", ((TextView) list.getChildAt(1).findViewById(R.id.lbl_title)).getText().toString());

        list.getChildAt(1).performClick();
        // Robolectric only records the intent, so the next lines create act_showkala from it by
        // hand.
        Intent started = shadowOf(m).getNextStartedActivity();
        assertEquals(act_showkala.class.getName(), started.getComponent().getClassName());
        // assertSame checks identity: the very object, not an equal copy.
        assertSame(second, act_showkala._currentitem);
        // act_showkala's onCreate takes its title from _currentitem.FldN_Kala.
        assertEquals("کالای دو", Robolectric.buildActivity(act_showkala.class, started).setup().get().getTitle().toString());
    }

    @Test
    public void unknownSubIsNotFound() throws Exception {
        // An empty list builds no rows; the activity is needed only for its activityBA.
        main._listkala = Arrays.asList();
        cls_reckalagroupitem row = new cls_reckalagroupitem();
        row._initialize(Robolectric.buildActivity(main.class).setup().get().activityBA);
        assertSame(BA.SubDelegator.SubNotFound, row.callSub("nosuchsub", null, null));
    }
}
