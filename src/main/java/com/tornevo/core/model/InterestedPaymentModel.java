package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Form values of an "interested in buying" request (submitInterestedPayment); every field defaults
 * to null, and a null field is left out of the form.
 */
public class InterestedPaymentModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("submitted_phone_no")
    private String submittedPhoneNo;

    @SerializedName("amount")
    private String amount;

    @SerializedName("refer_credits")
    private String referCredits;

    @SerializedName("rzp_key")
    private String rzpKey;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("is_study_material_selected")
    private String isStudyMaterialSelected;

    @SerializedName("is_book_selected")
    private String isBookSelected;

    @SerializedName("upsell_items")
    private String upsellItems;

    @SerializedName("upsell_price")
    private String upsellPrice;

    @SerializedName("installment_no")
    private String installmentNo;

    @SerializedName("pricing_plan_id")
    private String pricingPlanId;

    @SerializedName("bharat_study_teacher_id")
    private String bharatStudyTeacherId;

    @SerializedName("is_address_present")
    private String isAddressPresent;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("state")
    private String state;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("phone_number2")
    private String phoneNumber2;

    @SerializedName("post_office")
    private String postOffice;

    @SerializedName("care_of")
    private String careOf;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public InterestedPaymentModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSubmittedPhoneNo() {
        return submittedPhoneNo;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public String getRzpKey() {
        return rzpKey;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public void setStudyMaterialSelected(String isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public void setBookSelected(String isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    public String getUpsellItems() {
        return upsellItems;
    }

    public void setUpsellItems(String upsellItems) {
        this.upsellItems = upsellItems;
    }

    public String getUpsellPrice() {
        return upsellPrice;
    }

    public void setUpsellPrice(String upsellPrice) {
        this.upsellPrice = upsellPrice;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public String isAddressPresent() {
        return isAddressPresent;
    }

    public void setAddressPresent(String isAddressPresent) {
        this.isAddressPresent = isAddressPresent;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    /**
     * The form of the constructor that Kotlin emits for default arguments: bit i of {@code defaults}
     * set means the i-th value is not given and takes its default, null. The marker is unused.
     */
    public InterestedPaymentModel(String userId,
            String itemName,
            String itemId,
            String itemType,
            String submittedPhoneNo,
            String amount,
            String referCredits,
            String rzpKey,
            String baseUrl,
            String couponCode,
            String isStudyMaterialSelected,
            String isBookSelected,
            String upsellItems,
            String upsellPrice,
            String installmentNo,
            String pricingPlanId,
            String bharatStudyTeacherId,
            String isAddressPresent,
            String address,
            String city,
            String pincode,
            String state,
            String landmark,
            String quantity,
            String phoneNumber2,
            String postOffice,
            String careOf,
            int defaults, Object marker) {
        this.userId = (defaults & 1) != 0 ? null : userId;
        this.itemName = (defaults & 2) != 0 ? null : itemName;
        this.itemId = (defaults & 4) != 0 ? null : itemId;
        this.itemType = (defaults & 8) != 0 ? null : itemType;
        this.submittedPhoneNo = (defaults & 16) != 0 ? null : submittedPhoneNo;
        this.amount = (defaults & 32) != 0 ? null : amount;
        this.referCredits = (defaults & 64) != 0 ? null : referCredits;
        this.rzpKey = (defaults & 128) != 0 ? null : rzpKey;
        this.baseUrl = (defaults & 256) != 0 ? null : baseUrl;
        this.couponCode = (defaults & 512) != 0 ? null : couponCode;
        this.isStudyMaterialSelected = (defaults & 1024) != 0 ? null : isStudyMaterialSelected;
        this.isBookSelected = (defaults & 2048) != 0 ? null : isBookSelected;
        this.upsellItems = (defaults & 4096) != 0 ? null : upsellItems;
        this.upsellPrice = (defaults & 8192) != 0 ? null : upsellPrice;
        this.installmentNo = (defaults & 16384) != 0 ? null : installmentNo;
        this.pricingPlanId = (defaults & 32768) != 0 ? null : pricingPlanId;
        this.bharatStudyTeacherId = (defaults & 65536) != 0 ? null : bharatStudyTeacherId;
        this.isAddressPresent = (defaults & 131072) != 0 ? null : isAddressPresent;
        this.address = (defaults & 262144) != 0 ? null : address;
        this.city = (defaults & 524288) != 0 ? null : city;
        this.pincode = (defaults & 1048576) != 0 ? null : pincode;
        this.state = (defaults & 2097152) != 0 ? null : state;
        this.landmark = (defaults & 4194304) != 0 ? null : landmark;
        this.quantity = (defaults & 8388608) != 0 ? null : quantity;
        this.phoneNumber2 = (defaults & 16777216) != 0 ? null : phoneNumber2;
        this.postOffice = (defaults & 33554432) != 0 ? null : postOffice;
        this.careOf = (defaults & 67108864) != 0 ? null : careOf;
    }

    public String getStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String getBookSelected() {
        return isBookSelected;
    }
}
