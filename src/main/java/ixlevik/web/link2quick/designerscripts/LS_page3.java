/*
 * Lays out page 3 by scaling every view at rate 0.3, with no further positioning of individual
 * views.
 */
package ixlevik.web.link2quick.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_page3 {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// put your customizations here.
		
	}

}
