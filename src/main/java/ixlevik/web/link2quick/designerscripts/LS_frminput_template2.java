/*
 * Lays out the second input form by scaling every view at rate 0.3 and then centring pnl_input
 * horizontally, with its middle at 25% of the height.
 */
package ixlevik.web.link2quick.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frminput_template2 {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// put your customizations here.

		views.get("pnl_input").vw.setLeft((int)(width*0.5 - views.get("pnl_input").vw.getWidth()/2));
		// Example: height 800 and a panel height of 200 give a top of 100.
		views.get("pnl_input").vw.setTop((int)(height*0.25 - views.get("pnl_input").vw.getHeight()/2));


		
	}

}
