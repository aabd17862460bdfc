/*
 * Native graphics mode makes the canvas render real pixels, so the saved image shows the laid-out
 * root panel. The printed lines give each named view's resource name, position, size and any text,
 * in depth-first order.
 */
package ixlevik.web.link2quick;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches main, prints its views and draws the screen to target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		main activity = Robolectric.setupActivity(main.class);
		View root = activity._activity.getObject();
		print(root);
		// The bitmap takes the root's laid-out size, and createBitmap throws if either dimension
		// is zero.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// FileOutputStream needs the target folder to exist already.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View v) {
		// A view without an id prints nothing, but its children are still visited.
		if (v.getId() != View.NO_ID)
			System.out.println(v.getResources().getResourceEntryName(v.getId()) + " " + v.getLeft() + "," + v.getTop() + " "
					+ v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
