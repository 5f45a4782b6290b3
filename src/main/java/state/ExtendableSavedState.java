/*
 * Saves a view's state plus a map of named Bundles through a Parcel. writeToParcel writes the
 * superclass state, the entry count, all keys and then all Bundles, and the Parcel constructor
 * reads them back in that order to rebuild the map.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
  public final SimpleArrayMap<String, Bundle> bundleMap;

  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
    @Override
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
      // Without a class loader, the superclass state is read with a null loader.
      return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
    }
  };

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The count comes first so both arrays can be sized before reading. A map with 2 entries is
    // read as 2 keys and then 2 Bundles, with keys[i] paired with states[i].
    int size = source.readInt();

    String[] keys = new String[size];
    source.readStringArray(keys);

    Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);

    bundleMap = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      bundleMap.put(keys[i], states[i]);
    }
  }

  @Override
  public final String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states=" + bundleMap
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    int size = bundleMap.size();
    dest.writeInt(size);

    String[] keys = new String[size];
    Bundle[] states = new Bundle[size];
    // Index order from keyAt and valueAt keeps each key at the same position as its Bundle.
    for (int i = 0; i < size; i++) {
      keys[i] = bundleMap.keyAt(i);
      states[i] = bundleMap.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(states, 0);
  }
}
