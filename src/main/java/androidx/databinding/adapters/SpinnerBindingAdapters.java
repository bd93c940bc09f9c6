/*
 * Binds the android:entries attribute of a spinner to either a List or a CharSequence array,
 * installing an adapter that shows each entry with the platform simple spinner item and dropdown
 * layouts. A null value in either form clears the spinner's adapter.
 */
package androidx.databinding.adapters;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

/**
 * Binding adapters that add support for binding to arrays and list items into Spinners.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerBindingAdapters {

  @BindingAdapter("android:entries")
  public static <T> void setEntries(AbsSpinner view, List<T> entries) {
    if (entries != null) {
      SpinnerAdapter adapter = view.getAdapter();
      // An existing ObservableListAdapter adapter is updated in place rather than replaced.
      if (adapter instanceof ObservableListAdapter) {
        ((ObservableListAdapter)adapter).setList(entries);
      } else {
        view.setAdapter(
          new ObservableListAdapter(view.getContext(), entries,
            android.R.layout.simple_spinner_item,
            android.R.layout.simple_spinner_dropdown_item, 0));
      }
    } else {
      view.setAdapter(null);
    }
  }

  @BindingAdapter("android:entries")
  public static <T extends CharSequence> void setEntryArray(AbsSpinner view, T[] entries) {
    if (entries != null) {
      SpinnerAdapter adapter = view.getAdapter();
      // The current adapter is kept only if it holds exactly the same entries in the same order.
      // For example, an adapter holding "a","b" with entries {"a","b"} is kept, while {"a","c"} or
      // a three-element array builds a new ArrayAdapter.
      boolean entriesMatch =
        adapter != null && adapter.getCount() == entries.length;
      if (entriesMatch) {
        for (int i = 0; i < entries.length; ++i) {
          // equals is called on entries[i], so every array element must be non-null.
          if (!entries[i].equals(adapter.getItem(i))) {
            entriesMatch = false;
            break;
          }
        }
      }

      if (!entriesMatch) {
        ArrayAdapter<T> newAdapter = new ArrayAdapter<>(view.getContext(),
          android.R.layout.simple_spinner_item, entries);
        newAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(newAdapter);
      }
    } else {
      view.setAdapter(null);
    }
  }
}
