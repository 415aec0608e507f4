/*
 * Holds a signed-in user's state (provider profiles, account info, metadata and multi-factor
 * entries) and moves it across a Parcel. setProviderData picks the primary profile that the uid,
 * name, email and phone getters read. setAccountInfo supplies the account info that the token,
 * tenant and single-provider logic use. writeToParcel and FirebaseUserCreator share field ids 1 to
 * 13, and the thirteen-argument constructor restores each field as written.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.AppInstance;
import auth.AuthUser;
import auth.FactorInfo;
import auth.MultiFactorData;
import auth.PhoneFactorInfo;
import auth.TotpFactorInfo;
import auth.UserProfile;
import com.google.android.gms.internal.firebase_auth_api.zzafe;
import com.google.android.gms.internal.firebase_auth_api.zzafl;
import parcels.ParcelWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Concrete implementation of {@link AuthUser}.
 */
public final class FirebaseUserImpl extends AuthUser {
    /**
     * Parcels are read back through FirebaseUserCreator, which calls the thirteen-argument
     * constructor.
     */
    public static final Parcelable.Creator<FirebaseUserImpl> CREATOR = new FirebaseUserCreator();
    public zzafe accountInfo;
    public String appName;
    /**
     * Null means not yet computed. isSingleProvider recomputes the value while it is null or TRUE,
     * so only FALSE sticks.
     */
    public Boolean cachedSingleProvider;
    public boolean isAnonymous;
    public MultiFactorData multiFactor;
    public MultiFactorInfoList multiFactorInfos;
    public UserMetadata metadata;
    public List<zzafl> mfaEnrollments;
    public ProviderUserInfo primaryUserInfo;
    public List<String> providerIds;
    public List<ProviderUserInfo> userInfos;
    public String userClassName;
    public String version;

    /**
     * Requires a non-null app that has not been deleted, but keeps only the app's name; getApp
     * looks the instance up again by that name. The fixed class name and version "2" are written
     * to the parcel as ids 4 and 7.
     */
    public FirebaseUserImpl(AppInstance app, List<? extends UserProfile> list) {
        Objects.requireNonNull(app, "null reference");
        app.checkNotDeleted();
        this.appName = app.name;
        this.userClassName = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";
        setProviderData(list);
    }

    @Override
    public final String getUid() {
        return this.primaryUserInfo.uid;
    }

    @Override
    public final AppInstance getApp() {
        return AppInstance.getInstance(this.appName);
    }

    /**
     * Every entry must be a ProviderUserInfo, or the cast throws ClassCastException. Each entry
     * goes into userInfos, and an entry with provider id "firebase" becomes the primary profile
     * and is left out of providerIds. Example: entries firebase, google.com and password give
     * three userInfos, providerIds [google.com, password] and the firebase entry as primary. With
     * several "firebase" entries, the last one wins.
     */
    @Override
    public final synchronized AuthUser setProviderData(List<? extends UserProfile> list) {
        Objects.requireNonNull(list, "null reference");
        this.userInfos = new ArrayList(list.size());
        this.providerIds = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            UserProfile userInfo = list.get(i);
            if (userInfo.getProviderId().equals("firebase")) {
                this.primaryUserInfo = (ProviderUserInfo) userInfo;
            } else {
                this.providerIds.add(userInfo.getProviderId());
            }
            this.userInfos.add((ProviderUserInfo) userInfo);
        }
        // When no "firebase" entry exists and no primary was set earlier, the first profile
        // becomes primary. An empty list then throws IndexOutOfBoundsException from get(0).
        if (this.primaryUserInfo == null) {
            this.primaryUserInfo = this.userInfos.get(0);
        }
        return this;
    }

    @Override
    public final void setAccountInfo(zzafe accountInfo) {
        this.accountInfo = Objects.requireNonNull(accountInfo, "null reference");
    }

    /**
     * Makes isSingleProvider return false without reading the token, because a FALSE cache is
     * never recomputed.
     */
    @Override
    public final AuthUser markNotSingleProvider() {
        this.cachedSingleProvider = Boolean.FALSE;
        return this;
    }

    /**
     * A null list throws. An empty list sets the entries to null, which getFactors turns into an
     * empty result. Factors that are neither PhoneFactorInfo nor TotpFactorInfo are dropped, and
     * input order is kept within each type.
     */
    @Override
    public final void setMultiFactorInfo(List<FactorInfo> list) {
        MultiFactorInfoList multiFactorInfoList;
        if (list.isEmpty()) {
            multiFactorInfoList = null;
        } else {
            ArrayList<PhoneFactorInfo> arrayList = new ArrayList<>();
            ArrayList<TotpFactorInfo> arrayList2 = new ArrayList<>();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                FactorInfo factorInfo = (FactorInfo) it2.next();
                if (factorInfo instanceof PhoneFactorInfo) {
                    arrayList.add((PhoneFactorInfo) factorInfo);
                } else if (factorInfo instanceof TotpFactorInfo) {
                    arrayList2.add((TotpFactorInfo) factorInfo);
                }
            }
            multiFactorInfoList = new MultiFactorInfoList(arrayList, arrayList2);
        }
        this.multiFactorInfos = multiFactorInfoList;
    }

    @Override
    public final zzafe getAccountInfo() {
        return this.accountInfo;
    }

    @Override
    public final List<String> getProviderIds() {
        return this.providerIds;
    }

    @Override
    public final String getProviderId() {
        return this.primaryUserInfo.providerId;
    }

    /**
     * Returns true when there is at most one profile and the "sign_in_provider" value in the
     * token's "firebase" claim is not "custom". Example: one profile with provider "password"
     * gives TRUE, while two profiles or a "custom" provider give FALSE, which is then cached for
     * good. The primary "firebase" profile counts toward the size, because setProviderData adds it
     * to userInfos.
     */
    @Override
    public final boolean isSingleProvider() {
        Boolean valueOf;
        Boolean bool2 = this.cachedSingleProvider;
        if (bool2 == null || bool2.booleanValue()) {
            zzafe info = this.accountInfo;
            // Without account info or a "firebase" claim the provider stays empty, so the result
            // depends only on the profile count.
            String str = "";
            if (info != null) {
                Map map = (Map) TokenParser.parse(info.zzc()).claims.get("firebase");
                if (map != null) {
                    str = (String) map.get("sign_in_provider");
                }
            }
            if (this.userInfos.size() <= 1 && (str == null || !str.equals("custom"))) {
                valueOf = Boolean.TRUE;
            } else {
                valueOf = Boolean.FALSE;
            }
            this.cachedSingleProvider = valueOf;
        }
        return this.cachedSingleProvider.booleanValue();
    }

    @Override
    public final List<? extends UserProfile> getProviderData() {
        return this.userInfos;
    }

    /**
     * Returns a new wrapper on each call that reads multiFactorInfos live, so it reflects later
     * setMultiFactorInfo calls.
     */
    @Override
    public final FirebaseUserMultiFactor getMultiFactor() {
        return new FirebaseUserMultiFactor(this);
    }

    @Override
    public final String getDisplayName() {
        return this.primaryUserInfo.displayName;
    }

    @Override
    public final String getEmail() {
        return this.primaryUserInfo.email;
    }

    @Override
    public final String getPhoneNumber() {
        return this.primaryUserInfo.phoneNumber;
    }

    /**
     * Returns the "tenant" value from the token's "firebase" claim. Returns null when there is no
     * account info, when its zzc() value is null, or when the claim is missing.
     */
    @Override
    public final String getTenantId() {
        Map map;
        zzafe info = this.accountInfo;
        String str = null;
        if (!(info == null || info.zzc() == null || (map = (Map) TokenParser.parse(this.accountInfo.zzc()).claims.get("firebase")) == null)) {
            str = (String) map.get("tenant");
        }
        return str;
    }

    /**
     * Both token getters dereference accountInfo directly, so they throw NullPointerException
     * until setAccountInfo or a parcel has supplied it.
     */
    @Override
    public final String getAccessToken() {
        return this.accountInfo.zzc();
    }

    @Override
    public final String getTokenData() {
        return this.accountInfo.zzf();
    }

    /**
     * Writes the fields as ids 1 to 13 in the layout FirebaseUserCreator reads. Id 8 stores the
     * result of isSingleProvider(), so writing may parse the token and fill the cache first.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is passed to finishObjectHeader at the end to close this object's header.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.accountInfo, flags, false);
        ParcelWriter.writeParcelable(parcel, 2, this.primaryUserInfo, flags, false);
        ParcelWriter.writeString(parcel, 3, this.appName, false);
        ParcelWriter.writeString(parcel, 4, this.userClassName, false);
        ParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
        ParcelWriter.writeStringList(parcel, 6, this.providerIds);
        ParcelWriter.writeString(parcel, 7, this.version, false);
        ParcelWriter.writeBooleanObject(parcel, 8, isSingleProvider());
        ParcelWriter.writeParcelable(parcel, 9, this.metadata, flags, false);
        ParcelWriter.writeBoolean(parcel, 10, this.isAnonymous);
        ParcelWriter.writeParcelable(parcel, 11, this.multiFactor, flags, false);
        ParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfos, flags, false);
        ParcelWriter.writeTypedList(parcel, 13, this.mfaEnrollments, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Used by FirebaseUserCreator; assigns each value unchanged with no null checks. If the parcel
     * lacks id 2, primaryUserInfo stays null and the uid, name, email and phone getters then
     * throw.
     */
    public FirebaseUserImpl(zzafe accountInfo, ProviderUserInfo providerUserInfo, String str, String str2, List<ProviderUserInfo> list, List<String> list2, String str3, Boolean bool, UserMetadata userMetadata, boolean z, MultiFactorData multiFactorData, MultiFactorInfoList multiFactorInfoList, List<zzafl> list3) {
        this.accountInfo = accountInfo;
        this.primaryUserInfo = providerUserInfo;
        this.appName = str;
        this.userClassName = str2;
        this.userInfos = list;
        this.providerIds = list2;
        this.version = str3;
        this.cachedSingleProvider = bool;
        this.metadata = userMetadata;
        this.isAnonymous = z;
        this.multiFactor = multiFactorData;
        this.multiFactorInfos = multiFactorInfoList;
        this.mfaEnrollments = list3;
    }
}
