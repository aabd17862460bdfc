// Stand-in for the Reflection library: calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.invoke.MethodType;

public class Reflection {
	public Object Target;

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Object[] a = argument(arg1, type1), b = argument(arg2, type2);
		return Target.getClass().getMethod(method, (Class<?>) a[0], (Class<?>) b[0]).invoke(Target, a[1], b[1]);
	}

	/** The type and value of one argument; "java.lang.float" and the like name the primitive types. */
	private static Object[] argument(String value, String type) throws Exception {
		for (Class<?> p : new Class<?>[] {boolean.class, int.class, long.class, float.class, double.class})
			if (type.equals("java.lang." + p.getName()))
				return new Object[] {p, MethodType.methodType(p).wrap().returnType().getMethod("valueOf", String.class).invoke(null, value)};
		return new Object[] {Class.forName(type), value};
	}
}
