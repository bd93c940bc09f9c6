/*
 * Writes a boolean to a Parcel as the int 1 or 0; reading treats any nonzero int as true.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Parcel;

public final class ParcelUtil {

    public static boolean readBoolean(@NonNull Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(@NonNull Parcel parcel, boolean saved) {
        parcel.writeInt(saved ? 1 : 0);
    }
}
