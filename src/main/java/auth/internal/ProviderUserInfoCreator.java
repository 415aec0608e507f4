/*
 * Reads a ProviderUserInfo back from a parcel. Each int header carries a field id in its low 16
 * bits: ids 1 to 6 and 8 are strings, and id 7 is a boolean. The collected values go to the
 * constructor once the end position is reached.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * An implementation of {@link Parcelable.Creator} for the {@link ProviderUserInfo} class.
 */
public final class ProviderUserInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = SafeParcelReader.A(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // '\b' is id 8. Fields missing from the parcel stay null, or false for id 7.
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.i(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.i(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.i(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.i(parcel, header);
                    break;
                case 5:
                    str5 = SafeParcelReader.i(parcel, header);
                    break;
                case 6:
                    str6 = SafeParcelReader.i(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.o(parcel, header);
                    break;
                case '\b':
                    str7 = SafeParcelReader.i(parcel, header);
                    break;
                default:
                    SafeParcelReader.z(parcel, header);
                    break;
            }
        }
        SafeParcelReader.n(parcel, end);
        // Constructor order is not id order: ids 1 and 2 go first and second, then id 5, id 4, id
        // 3, id 6, the id 7 flag and id 8. Reordering these arguments changes which string ends up
        // in which field.
        return new ProviderUserInfo(str, str2, str5, str4, str3, str6, flag, str7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProviderUserInfo[size];
    }
}
