// Stand-in for the B4A runtime's Panel: an AbsoluteLayout that loads layouts by name.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;

public class PanelWrapper extends ConcreteViewWrapper<AbsoluteLayout> {
	/**
	 * eventName is ignored here, unlike B4A, where it names the panel's event subs.
	 */
	public void Initialize(BA ba, String eventName) {
		setObject(new AbsoluteLayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	/**
	 * Inflates res/layout/<layout>.xml into the panel, binds each view with an id to the target's
	 * field _<id> and its <id>_click and <id>_longclick subs, then runs the layout's designer script
	 * with the panel's size (the screen's where the panel fills its parent).
	 */
	public void LoadLayout(String layout, BA ba) throws Exception {
		Context c = ba.context;
		AbsoluteLayout panel = getObject();
		int first = panel.getChildCount();
		// Layouts come from res/layout XML resources, unlike B4A, which loads the designer's .bal
		// files from the assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layout, "layout", c.getPackageName()), panel);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++)
			bind(panel.getChildAt(i), ba, views);
		ViewGroup.LayoutParams lp = panel.getLayoutParams();
		Class.forName(ba.eventsTarget.getClass().getPackage().getName() + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, lp.width > 0 ? lp.width : Common.PerXToCurrent(100, ba),
						lp.height > 0 ? lp.height : Common.PerYToCurrent(100, ba), c.getResources().getDisplayMetrics().density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			views.put(name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper<View>(), view)));
			try {
				((AbsObjectWrapper<View>) ba.eventsTarget.getClass().getField("_" + name).get(ba.eventsTarget)).setObject(view);
			} catch (NoSuchFieldException e) {
			}
			if (ba.htSubs.containsKey(name + "_click"))
				view.setOnClickListener(v -> ba.raiseEvent2(v, false, name + "_click", false));
			if (ba.htSubs.containsKey(name + "_longclick"))
				view.setOnLongClickListener(v -> ba.raiseEvent2(v, false, name + "_longclick", false) != null);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
	}
}
