// Snap helper of the featured rail: settles on the item nearest the centre.
package unnamed

import androidx.recyclerview.widget.LinearSnapHelper

class RailSnapHelper : LinearSnapHelper()
