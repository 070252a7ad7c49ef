/*
 * Checks FoundList under Robolectric: the title text, that each recovery entry starts its page,
 * and that the back bar finishes the activity.
 */
package britenex.ydniu.found;

import android.os.Looper;
import android.widget.TextView;

import britenex.ydniu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoundListTest {

    @Test
    public void titleAndEntriesOpenTheirPagesAndBackCloses() {
        FoundList page = Robolectric.setupActivity(FoundList.class);
        ShadowActivity shadow = shadowOf(page);
        assertEquals(page.getString(R.string.found_Account_Pwd),
                ((TextView) page.findViewById(R.id.top_back_text)).getText().toString());

        page.findViewById(R.id.find_pwd).performClick();
        // getNextStartedActivity takes the intent off the queue, so each check sees only the
        // newest start.
        assertEquals(Found_VerifyName.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Running the main looper re-enables the clicks that the debouncing listener blocked after
        // the previous click.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.find_account).performClick();
        assertEquals(FoundAccount.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Starting another page does not finish this one; only the back bar does.
        assertFalse(page.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.top_ll_back).performClick();
        assertTrue(page.isFinishing());
        // Leaves debouncing re-enabled for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
