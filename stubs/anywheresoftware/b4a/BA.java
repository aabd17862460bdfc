// Stand-in for the B4A runtime's BA, written from its callers: the events target, its sub table and the context.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public final Object eventsTarget;
	public final Context context;
	public HashMap<String, Method> htSubs;

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		context = parent == null ? (Context) eventsTarget : parent.context;
		applicationContext = context.getApplicationContext();
	}

	/** Each public method named _x becomes the sub x. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
	}

	/** Asks the target's SubDelegator first; when it answers SubNotFound the sub table runs the event. */
	public Object raiseEvent2(Object sender, boolean fromUI, String event, boolean throwErrorIfMissingSub, Object... params) {
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs.get(event.toLowerCase());
			return m == null ? null : m.invoke(eventsTarget, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(float f) {
		return String.valueOf(f);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
