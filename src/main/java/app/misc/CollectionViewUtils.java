package app.misc;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelnovel.live_sports_tv.R;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.UndispatchedMarker;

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
			return CollectionsKt.emptyList();
		}
		return list;
	}

	/**
	 * Returns null when the continuation is not a CoroutineStackFrame or the context has no UndispatchedMarker.INSTANCE element.
	 */
	public static final UndispatchedCoroutine findJob(Continuation continuation, CoroutineContext context) {
		if (!(continuation instanceof CoroutineStackFrame)) {
			return null;
		}
		if (!(context.get(UndispatchedMarker.INSTANCE) != null)) {
			return null;
		}
		CoroutineStackFrame current = (CoroutineStackFrame) continuation;
		UndispatchedCoroutine job = null;
		// Walk up the caller frames until an UndispatchedCoroutine frame is found, a DispatchedCoroutine frame is reached or the chain ends
		while (true) {
			if (!(current instanceof DispatchedCoroutine)) {
				current = current.getCallerFrame();
				if (current != null) {
					if (current instanceof UndispatchedCoroutine) {
						job = (UndispatchedCoroutine) current;
						break;
					}
				} else {
					break;
				}
			} else {
				break;
			}
		}
		// Any UndispatchedCoroutine frame found ends in a thrown exception, so this method returns only null.
		if (job != null) {
			throw null;
		}
		return job;
	}

	public static boolean contains(Object[] array, Object element) {
		// A null array counts as empty, so the result is false.
		int len = array != null ? array.length : 0;
		int i = 0;
		while (i < len) {
			if (!Intrinsics.areEqual(array[i], element)) {
				i++;
				continue;
			}
			// Always true inside the loop, so the first element that Intrinsics.areEqual matches returns true.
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
