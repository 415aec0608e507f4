/*
 * Exposes a user's second factors as one flat list built from the user's MultiFactorInfoList.
 */
package auth.internal;

import auth.FactorInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Wrapper over the FirebaseUserImpl class that lists its multi-factor entries. */
public final class FirebaseUserMultiFactor {
    public final FirebaseUserImpl user;

    public FirebaseUserMultiFactor(FirebaseUserImpl user) {
        this.user = Objects.requireNonNull(user, "null reference");
    }

    /**
     * Builds a fresh list on each call, phone factors first and then TOTP factors, so two phone
     * entries and one TOTP entry give [phone, phone, totp]. With no list set, the result is empty
     * rather than null. Changing the returned list does not affect the user.
     */
    public final List<FactorInfo> getFactors() {
        ArrayList<FactorInfo> arrayList;
        MultiFactorInfoList multiFactorInfoList = this.user.multiFactorInfos;
        if (multiFactorInfoList != null) {
            arrayList = new ArrayList<>();
            Iterator it2 = multiFactorInfoList.phoneFactors.iterator();
            while (it2.hasNext()) {
                arrayList.add((FactorInfo) it2.next());
            }
            Iterator it3 = multiFactorInfoList.totpFactors.iterator();
            while (it3.hasNext()) {
                arrayList.add((FactorInfo) it3.next());
            }
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }
}
