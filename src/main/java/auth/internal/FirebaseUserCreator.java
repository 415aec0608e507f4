/*
 * Rebuilds a FirebaseUserImpl from a parcel written by FirebaseUserImpl.writeToParcel. The loop
 * reads one int header per field and uses the header's field id to pick which local variable gets
 * the value. After the loop, every collected value goes to the thirteen-argument constructor.
 * Fields missing from the parcel reach it as null, or as false for the anonymous flag.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import auth.MultiFactorData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzafe;
import com.google.android.gms.internal.firebase_auth_api.zzafl;

import java.util.ArrayList;
import java.util.List;

/**
 * Creator for FirebaseUserImpl class.
 */
public final class FirebaseUserCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzafe accountInfo = null;
        ProviderUserInfo providerUserInfo = null;
        ArrayList<ProviderUserInfo> arrayList = null;
        ArrayList<String> arrayList2 = null;
        MultiFactorInfoList multiFactorInfoList = null;
        List<zzafl> list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Boolean bool = null;
        UserMetadata userMetadata = null;
        MultiFactorData multiFactorData = null;
        boolean anonymous = false;
        // end marks where this object's data stops, and the loop below runs until the parcel
        // position reaches it.
        int end = SafeParcelReader.A(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x0004000C selects case 12. Ids 1 to 13 must match the ids used by
            // FirebaseUserImpl.writeToParcel, and the literals '\b', '\t', '\n', '\f' and '\r' are
            // ids 8, 9, 10, 12 and 13.
            switch ((char) header) {
                case 1:
                    accountInfo = SafeParcelReader.h(parcel, header, zzafe.CREATOR);
                    break;
                case 2:
                    providerUserInfo = SafeParcelReader.h(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.i(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.i(parcel, header);
                    break;
                case 5:
                    arrayList = SafeParcelReader.m(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 6:
                    arrayList2 = SafeParcelReader.k(parcel, header);
                    break;
                case 7:
                    str3 = SafeParcelReader.i(parcel, header);
                    break;
                case '\b':
                    bool = SafeParcelReader.p(parcel, header);
                    break;
                case '\t':
                    userMetadata = SafeParcelReader.h(parcel, header, UserMetadata.CREATOR);
                    break;
                case '\n':
                    anonymous = SafeParcelReader.o(parcel, header);
                    break;
                case 11:
                    multiFactorData = SafeParcelReader.h(parcel, header, MultiFactorData.CREATOR);
                    break;
                case '\f':
                    multiFactorInfoList = SafeParcelReader.h(parcel, header, MultiFactorInfoList.CREATOR);
                    break;
                case '\r':
                    list = SafeParcelReader.m(parcel, header, zzafl.CREATOR);
                    break;
                default:
                    SafeParcelReader.z(parcel, header);
                    break;
            }
        }
        SafeParcelReader.n(parcel, end);
        // Argument order follows the constructor's parameters rather than the ids. Id 3 (str)
        // becomes appName, id 4 (str2) becomes userClassName, and the id 10 anonymous flag comes
        // after metadata.
        return new FirebaseUserImpl(accountInfo, providerUserInfo, str, str2, arrayList, arrayList2, str3, bool, userMetadata, anonymous, multiFactorData, multiFactorInfoList, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FirebaseUserImpl[size];
    }
}
