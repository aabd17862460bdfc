/*
 * Drives main under Robolectric. JUnit builds a new test instance for each method, so the field
 * initializer gives each test a fresh, resumed activity. Views are found by their resource-id
 * names and their placement is read through a wrapper. The main looper is advanced by hand, so
 * delayed timer ticks and animation ends run when a test idles.
 */
package ixlevik.web.link2quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The jobs, driven on main's screen; a 320 x 480 screen is the size the layouts are drawn for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class MainTest {
	private final main app = Robolectric.setupActivity(main.class);

	private View view(String name) {
		return app.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
	}

	private ConcreteViewWrapper<?> wrap(String name) {
		// The wrapper reads layout params rather than measured bounds, so the asserts see the
		// values that the designer scripts set.
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper<View>(), view(name));
	}

	private static void idle(long ms) {
		// Advances the main looper's clock by ms and runs each posted task that falls due in that
		// time, such as Timer ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void assertBounds(ConcreteViewWrapper<?> v, int left, int top, int width, int height) {
		// Comparing one string reports all four numbers whenever any of them differs.
		assertEquals(left + "," + top + " " + width + "x" + height, v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
	}

	private void assertShows(int page) {
		for (int i = 0; i < 3; i++)
			assertEquals(i == page, app._pages[i].getVisible());
	}

	@Test
	public void startLaysOutTheMainScreen() throws Exception {
		assertBounds(app._tabstrip1, 0, 40, 320, 264);
		// tit1 is a third of the tab strip less 2, tit2 2 less again, tit3 the rest of the screen.
		assertBounds(app._tit1, 0, 0, 104, 40);
		assertBounds(app._tit2, 104, 0, 102, 40);
		assertBounds(app._tit3, 206, 0, 114, 40);
		// Centred: (320 − 60) / 2 = 130.
		assertBounds(app._imageview1, 130, 411, 60, 60);
		// Only the three pages are children of the strip, and the last one added fills it.
		assertEquals(3, app._tabstrip1.getObject().getChildCount());
		assertBounds(app._pages[2], 0, 0, 320, 264);
		assertShows(0);
	}

	@Test
	public void clickOnATitleShowsItsPage() throws Exception {
		view("tit3").performClick();
		assertShows(2);
		view("tit2").performClick();
		assertShows(1);
		view("tit1").performClick();
		assertShows(0);
	}

	@Test
	public void okRenamesTheTabAndRemovesThePromptAtOnce() throws Exception {
		InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
		view("tit2").performLongClick();
		// Lets the prompt's delayed steps run before its state is read.
		idle(400);
		PanelWrapper prompt = app._input._inputpanel;
		assertEquals("true", app._input._input_vis());
		assertBounds(prompt, 0, 0, 320, 480);
		assertBounds(wrap("pnl_input"), 20, 21, 280, 150);
		assertEquals("Type the new name\nof this tab", ((TextView) view("lblcomment")).getText().toString());
		TextView field = (TextView) view("txtinput");
		assertEquals("Links 2", field.getText().toString());
		field.setText("News");
		// Raising the keyboard first lets the last assert show that OK hides it.
		keyboard.showSoftInput(field, 0);
		view("btnok").performClick();
		// Checked without idling, so both the rename and the removal happen inside the click.
		assertEquals("News", app._tit2.getText());
		assertNull(prompt.getObject().getParent());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void okAddsTheLinkBelowTheOthersOnThePageThatShows() throws Exception {
		view("tit2").performClick();
		for (String title : new String[] {"Docs", "News"}) {
			view("imageview1").performClick();
			assertEquals("http://", ((TextView) view("txtinput2")).getText().toString());
			((TextView) view("txtinput")).setText(title);
			((TextView) view("txtinput2")).setText("http://" + title);
			view("btnok").performClick();
			assertNull(app._input2._inputpanel.getObject().getParent());
		}
		android.view.ViewGroup page = app._pages[1].getObject();
		// Page 0 stays empty because links go only to the page that shows.
		assertEquals(0, app._pages[0].getObject().getChildCount());
		assertEquals("Docs\nhttp://Docs", ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals("News\nhttp://News", ((TextView) page.getChildAt(1)).getText().toString());
		// The second entry starts at or below the bottom of the first one.
		assertTrue(page.getChildAt(1).getTop() >= page.getChildAt(0).getBottom());
	}

	@Test
	public void closeNeverCallsBackAndRemovesThePromptAfterTheTimer() throws Exception {
		view("imageview1").performClick();
		idle(400);
		PanelWrapper prompt = app._input2._inputpanel;
		assertBounds(wrap("pnl_input"), 20, 20, 280, 200);
		((TextView) view("txtinput")).setText("Docs");
		view("btnclose").performClick();
		// At 450 ms the prompt reports itself hidden but is still attached; by 550 ms its timer
		// has removed it.
		idle(450);
		assertEquals("false", app._input2._input_vis());
		assertNotNull(prompt.getObject().getParent());
		idle(100);
		assertNull(prompt.getObject().getParent());
		// A further second shows that no late callback adds a link.
		idle(1000);
		assertEquals(0, app._pages[0].getObject().getChildCount());
	}

	@Test
	public void setCommentKeepsBackslashN() throws Exception {
		view("tit1").performLongClick();
		// Called directly, the backslash-n stays as two characters, unlike the prompt opened by
		// main, whose comment shows a line break.
		app._input._setcomment("a\\nb");
		assertEquals("a\\nb", ((TextView) view("lblcomment")).getText().toString());
	}

	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void layoutsScaleAtRateThreeTenths() throws Exception {
		// The diagonal is twice that of 320 x 480, so sizes grow by 1 + 0.3 * (2 - 1).
		assertBounds(app._imageview1, 281, 844, 78, 78);
		// 52 is 40 × 1.3, and the width 370 is what remains of the 640-wide screen after 270.
		assertBounds(app._tit3, 270, 0, 370, 52);
		view("tit1").performLongClick();
		// 364 × 195 is 280 × 150 scaled by 1.3, and the left 138 is (640 − 364) / 2.
		assertBounds(wrap("pnl_input"), 138, 95, 364, 195);
	}
}
