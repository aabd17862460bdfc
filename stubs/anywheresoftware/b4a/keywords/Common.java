// Stand-in for the B4A runtime's Common keywords, written from the project's calls.
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class Colors {
		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) throws Exception {
		return CallSub(target, sub, arg1);
	}

	public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) throws Exception {
		return CallSub(target, sub, arg1, arg2);
	}

	private static Object CallSub(Object target, String sub, Object... args) throws Exception {
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals("_" + sub.toLowerCase()))
				return m.invoke(target, args);
		throw new NoSuchMethodException(sub);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percent / 100);
	}

	/**
	 * The dir argument is ignored and the file is always read from the assets, unlike B4A, which
	 * loads it from the given folder; LoadBitmapSample does the same.
	 */
	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(open(fileName)));
	}

	/** Decodes the file at the largest sample step that keeps it at least width x height. */
	public static AbsObjectWrapper<Bitmap> LoadBitmapSample(String dir, String fileName, int width, int height) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(open(fileName), null, o);
		o.inSampleSize = Math.max(1, Math.min(o.outWidth / width, o.outHeight / height));
		o.inJustDecodeBounds = false;
		return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(open(fileName), null, o));
	}

	/** The assets are the one folder that the app reads images from. */
	private static InputStream open(String fileName) throws Exception {
		return BA.applicationContext.getAssets().open(fileName);
	}
}
