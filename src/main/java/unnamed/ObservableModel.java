/*
 * Base observable model that re-notifies its own listeners whenever any observable passed to its
 * constructor changes. One callback is shared by all dependents, and each change calls
 * notifyChange, which signals every property.
 */
package unnamed;

import androidx.databinding.Observable;

public abstract class ObservableModel extends androidx.databinding.BaseObservable {
  public ObservableModel() {
  }

  public ObservableModel(Observable... dependents) {
    // A null or empty array registers nothing.
    if (dependents != null && dependents.length != 0) {
      ModelPropertyCallback dependencyChanged = new ModelPropertyCallback();

      // propagate changes from all dependents
      for (int i = 0; i < dependents.length; i++) {
        dependents[i].addOnPropertyChangedCallback(dependencyChanged);
      }
    }
  }

  public class ModelPropertyCallback extends Observable.OnPropertyChangedCallback {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      notifyChange();
    }
  }
}
