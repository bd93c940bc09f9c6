/*
 * Two-way binding for a TimePicker's hour and minute. The setters write only when the value
 * differs, so that a bound update does not fire the change listener and feed back into the model.
 * The getters read the current value. setTimeListeners installs one listener that calls the user's
 * listener and then signals hour and minute changes, so the binding reads back through the
 * getters. API 23 and above use getHour/setHour; older versions use the getCurrent and setCurrent
 * forms.
 */
package unnamed;
import androidx.databinding.InverseBindingAdapter;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

import android.os.Build;
import android.widget.TimePicker;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters that add support for two-way binding to {@link TimePicker timePicker}s.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TimePickerBindingAdapters {

  @BindingAdapter("android:hour")
  public static void setHour(TimePicker view, int hour) {
    if (Build.VERSION.SDK_INT >= 23) {
      if (view.getHour() != hour) {
        view.setHour(hour);
      }
    } else {
      // getCurrentHour returns an Integer, which is unboxed for the comparison.
      if (view.getCurrentHour() != hour) {
        view.setCurrentHour(hour);
      }
    }
  }

  @BindingAdapter("android:minute")
  public static void setMinute(TimePicker view, int minute) {
    if (Build.VERSION.SDK_INT >= 23) {
      if (view.getMinute() != minute) {
        view.setMinute(minute);
      }
    } else {
      if (view.getCurrentMinute() != minute) {
        view.setCurrentMinute(minute);
      }
    }
  }

  @InverseBindingAdapter(attribute = "android:hour")
  public static int getHour(TimePicker picker) {
    if (Build.VERSION.SDK_INT >= 23) {
      return picker.getHour();
    } else {
      Integer currentHour = picker.getCurrentHour();
      // A null boxed hour reads as 0, and getMinute below treats a null minute the same way.
      return currentHour == null ? 0 : currentHour;
    }
  }

  @InverseBindingAdapter(attribute = "android:minute")
  public static int getMinute(TimePicker picker) {
    if (Build.VERSION.SDK_INT >= 23) {
      return picker.getMinute();
    } else {
      Integer currentMinute = picker.getCurrentMinute();
      return currentMinute == null ? 0 : currentMinute;
    }
  }

  @BindingAdapter(value = {"android:onTimeChanged", "android:hourAttrChanged",
    "android:minuteAttrChanged"}, requireAll = false)
  public static void setTimeListeners(TimePicker view,
    final TimePicker.OnTimeChangedListener listener,
    final InverseBindingListener hourAttrChanged, final InverseBindingListener minuteAttrChanged) {
    // With no inverse listeners, the user's listener, possibly null, is set directly with no
    // wrapper.
    if (hourAttrChanged == null && minuteAttrChanged == null) {
      view.setOnTimeChangedListener(listener);
    } else {
      view.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker picker, int hour, int minute) {
          if (listener != null) {
            listener.onTimeChanged(picker, hour, minute);
          }
          // Both inverse listeners fire on every change, even when only one field moved. For
          // example, going from 9:15 to 9:20 still calls hourAttrChanged.
          if (hourAttrChanged != null) {
            hourAttrChanged.onChange();
          }
          if (minuteAttrChanged != null) {
            minuteAttrChanged.onChange();
          }
        }
      });
    }
  }
}
