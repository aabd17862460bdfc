// Stand-in for the B4A runtime's view wrapper: a view placed by AbsoluteLayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Reads a view's position and size from its AbsoluteLayout.LayoutParams, which must be that type
 * or the cast fails, and each setter writes that field and then requests a new layout.
 */
public class ConcreteViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams lp() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return lp().x;
	}

	public int getTop() {
		return lp().y;
	}

	public int getWidth() {
		return lp().width;
	}

	public int getHeight() {
		return lp().height;
	}

	public void setLeft(int left) {
		lp().x = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		lp().y = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over the given time. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		if (visible && !getVisible()) {
			getObject().setAlpha(0);
			setVisible(true);
		}
		getObject().animate().alpha(visible ? 1 : 0).setDuration(duration).withEndAction(() -> setVisible(visible));
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}
}
