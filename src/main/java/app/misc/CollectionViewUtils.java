package app.misc;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelnovel.live_sports_tv.R;

import i9.w_2;
import i9.x0;
import i9.y0_2;

import java.util.Collections;
import java.util.List;

import y4.l_2;

public class CollectionViewUtils {
	/**
	 * Returns the shared empty list for size 0, a fresh singleton copy for size 1, and the same
	 * list object for any larger size.
	 */
	public static final List toSingletonList(List list) {
		int size = list.size();
		if (size != 0) {
			if (size == 1) {
				return Collections.singletonList(list.get(0));
			}
		} else {
			return t8.c_2.a;
		}
		return list;
	}

	/**
	 * Returns null when the context is not a w8.d_2 frame or the key has no y0_2.a element.
	 */
	public static final x0 findJob(u8.d_2 context, u8.f_2 key) {
		if (!(context instanceof w8.d_2)) {
			return null;
		}
		if (!(key.get(y0_2.a) != null)) {
			return null;
		}
		w8.d_2 current = (w8.d_2) context;
		x0 job = null;
		// Walk up the caller frames until an x0 frame is found, a w_2 frame is reached or the chain ends
		while (true) {
			if (!(current instanceof w_2)) {
				current = current.a();
				if (current != null) {
					if (current instanceof x0) {
						job = (x0) current;
						break;
					}
				} else {
					break;
				}
			} else {
				break;
			}
		}
		// Any x0 frame found ends in a thrown exception, so this method returns only null.
		if (job != null) {
			throw null;
		}
		return job;
	}

	public static boolean contains(Object[] os, Object o) {
		// A null array counts as empty, so the result is false.
		int len = os != null ? os.length : 0;
		int i = 0;
		while (i < len) {
			if (!l_2.a(os[i], o)) {
				i++;
				continue;
			}
			// Always true inside the loop, so the first element that l_2.a matches returns true.
			if (i >= 0) {
				return true;
			}
			break;
		}
		return false;
	}

	public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
		view.setTag(R.id.view_tree_lifecycle_owner, owner);
	}

}
