// Stand-in for the B4A runtime's LayoutBuilder, written from the designer scripts that call it.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Layouts are drawn for a 320 x 480 dip screen. Each view's left, top, width and height are
	 * multiplied by 1 + rate * (d / d0 - 1), d being the screen's diagonal in dip and d0 that of 320 x 480.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		double f = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ConcreteViewWrapper<?> vw) {
			this.vw = vw;
		}
	}
}
