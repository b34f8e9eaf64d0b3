/*
 * Fills an object's View-typed fields by reflection, finding each by an id resource named like the
 * field, searching the given root view or else the activity, and attaching the click listener to
 * each view found.
 */
package app.lorneto;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 绑定View
 */
public class ViewBinder {

	public static ViewBinder getInstance() {
		return new ViewBinder();
	}

	public void bindView(Object object, Activity activity, View.OnClickListener listener) {
		bindView(object, null, listener, activity);

	}

	public void bindView(Object object, View view, View.OnClickListener listener, Activity activity) {
		Class<?> mClass = object.getClass();
		// Only fields declared on the object's own class are seen; an access failure on one field
		// is logged and the loop moves on.
		Field[] fs = mClass.getDeclaredFields();
		for (Field field : fs) {
			try {
				field.setAccessible(true);
				Class<?> class1 = field.getType();
				if (!class1.isPrimitive() && View.class.isAssignableFrom(class1)) {
					String tmp = field.toString();
					// The text after the last dot is the field's simple name, e.g. "private
					// android.widget.TextView app.Foo.title" gives title.
					String name = tmp.substring(tmp.lastIndexOf(".") + 1);

					int id = activity.getResources().getIdentifier(name, "id",
							activity.getPackageName());
					View target = null;
					if (view == null) {
						target = activity.findViewById(id);
					} else {
						target = view.findViewById(id);
					}
					if (listener != null && target != null) {
						target.setOnClickListener(listener);
					}
					field.set(object, target);
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				new StringBuilder().append("reason:").append(e.getLocalizedMessage());
			}
		}
	}
}
