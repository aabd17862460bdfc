/*
 * Lays out the main screen by scaling all views at rate 0.3 and setting tabstrip1 to 55% of the
 * height. It then splits the width among tit1, tit2 and tit3 side by side, and centres imageview1
 * horizontally near the bottom.
 */
package ixlevik.web.link2quick.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// put your customizations here.
		
		
		views.get("tabstrip1").vw.setHeight((int)(height*0.55));
		// tit1 is a third of tabstrip1's width less 2, and tit2 is 2 narrower than tit1.
		views.get("tit1").vw.setWidth((int)((views.get("tabstrip1").vw.getWidth()*0.333)-2));
		views.get("tit2").vw.setWidth(views.get("tit1").vw.getWidth()-2);
		
		// With width 900 and tabstrip1 900 wide, tit1 is 297, tit2 is 295 and tit3 is 308.
		views.get("tit3").vw.setWidth(width-(views.get("tit1").vw.getWidth()+views.get("tit2").vw.getWidth()));
		
	
		// The widths must be set first because these left positions read them.
		views.get("tit2").vw.setLeft(views.get("tit1").vw.getWidth());
		
		views.get("tit3").vw.setLeft(views.get("tit1").vw.getWidth()+views.get("tit2").vw.getWidth());
		
		//immagine
		views.get("imageview1").vw.setLeft((int)(width*0.5 - views.get("imageview1").vw.getWidth()/2));
		// The image's middle sits at 92% of the height.
		views.get("imageview1").vw.setTop((int)(height*0.92 - views.get("imageview1").vw.getHeight()/2));
		
		
	}

}
