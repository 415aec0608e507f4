/*
 * Reads a MultiFactorInfoList back from a parcel, walking field headers until the object's end
 * position.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.PhoneFactorInfo;
import auth.TotpFactorInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator for the {@link MultiFactorInfoList} class.
 */
public final class MultiFactorListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<PhoneFactorInfo> phoneFactors = null;
        ArrayList<TotpFactorInfo> totpFactors = null;
        int end = SafeParcelReader.A(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id: 1 holds phone factors, 2 holds TOTP
            // factors, and any other id goes to SafeParcelReader.z.
            char c = (char) header;
            if (c == 1) {
                phoneFactors = SafeParcelReader.m(parcel, header, PhoneFactorInfo.CREATOR);
            } else if (c != 2) {
                SafeParcelReader.z(parcel, header);
            } else {
                totpFactors = SafeParcelReader.m(parcel, header, TotpFactorInfo.CREATOR);
            }
        }
        SafeParcelReader.n(parcel, end);
        // A field missing from the parcel leaves its list null, and the constructor replaces that
        // with an empty list.
        return new MultiFactorInfoList(phoneFactors, totpFactors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiFactorInfoList[size];
    }
}
