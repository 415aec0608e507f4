/*
 * Groups a user's phone and TOTP second factors and writes them to a parcel as field ids 1 and 2.
 * MultiFactorListCreator reads them back with the same numbering.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.PhoneFactorInfo;
import auth.TotpFactorInfo;
import parcelable.BaseParcelable;
import parcels.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper class around a list of MultifactorInfo.
 */
public final class MultiFactorInfoList extends BaseParcelable {
    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR = new MultiFactorListCreator();
    public final List<PhoneFactorInfo> phoneFactors;
    public final List<TotpFactorInfo> totpFactors;

    /**
     * Null lists become empty ones, so readers such as getFactors can iterate both fields without
     * null checks. This also covers a parcel that lacked one of the two fields. Non-null lists are
     * stored as given rather than copied.
     */
    public MultiFactorInfoList(List<PhoneFactorInfo> list, List<TotpFactorInfo> list2) {
        this.phoneFactors = list == null ? new ArrayList<>() : list;
        this.totpFactors = list2 == null ? new ArrayList<>() : list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, this.phoneFactors, false);
        ParcelWriter.writeTypedList(parcel, 2, this.totpFactors, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
