package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of one course as the server sends it: ids, names, prices, features, flags ("0"/"1"
 * strings), pricing plans, instalments and add-ons.
 */
public class CourseModel implements Serializable {

    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("id")
    private String id;

    /** 1 for a combo course (a course made of sub-courses). */
    @SerializedName("is_combo")
    private int isCombo;

    @SerializedName("test_series_id")
    private String test_series_id;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("pricing_plans")
    private List<CoursePricingPlansModel> pricingPlans;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("course_feature1")
    private String courseFeature1;

    @SerializedName("course_feature2")
    private String courseFeature2;

    @SerializedName("course_feature3")
    private String courseFeature3;

    @SerializedName("course_feature4")
    private String courseFeature4;

    @SerializedName("course_feature5")
    private String courseFeature5;

    @SerializedName("show_emi_pay")
    private int showEmiPay;

    @SerializedName("small_course_logo")
    private String small_course_logo;

    @SerializedName("gifdisplay")
    private String gifdisplay;

    @SerializedName("live_class_count")
    private String liveClassCount;

    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("categories")
    private String categories;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("type")
    private String type;

    @SerializedName("installation_models")
    private List<CourseInstallationModel> installationModels;

    @SerializedName("is_aadhar_mandatory")
    private String isAadharMandatory;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("is_featured")
    private String isFeatured;

    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("up_sell_model_list")
    private List<CourseUpSellModel> upSellModelList;

    @SerializedName("study_material_compulsory")
    private String studyMaterialCompulsory;

    @SerializedName("study_material")
    private CourseUpSellModel studyMaterial;

    @SerializedName("book_compulsory")
    private String bookCompulsory;

    @SerializedName("book_model")
    private CourseUpSellModel bookModel;

    @SerializedName("vod_courses")
    private String vodCourses;

    @SerializedName("access_requested")
    private String accessRequested;

    @SerializedName("video_count")
    private String videoCount;

    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("test_count")
    private String testCount;

    /**
     * A copy of the given CourseModel with the same field values.
     */
    public CourseModel(CourseModel other) {
        this.isPaid = other.isPaid;
        this.id = other.id;
        this.isCombo = other.isCombo;
        this.test_series_id = other.test_series_id;
        this.courseThumbnail = other.courseThumbnail;
        this.courseName = other.courseName;
        this.mrp = other.mrp;
        this.price = other.price;
        this.examCategory = other.examCategory;
        this.pricingPlans = other.pricingPlans;
        this.priceWithoutGst = other.priceWithoutGst;
        this.courseFeature1 = other.courseFeature1;
        this.courseFeature2 = other.courseFeature2;
        this.courseFeature3 = other.courseFeature3;
        this.courseFeature4 = other.courseFeature4;
        this.courseFeature5 = other.courseFeature5;
        this.showEmiPay = other.showEmiPay;
        this.small_course_logo = other.small_course_logo;
        this.gifdisplay = other.gifdisplay;
        this.liveClassCount = other.liveClassCount;
        this.folderWiseCourse = other.folderWiseCourse;
        this.examLogo = other.examLogo;
        this.expiryDate = other.expiryDate;
        this.subCategory = other.subCategory;
        this.examName = other.examName;
        this.categories = other.categories;
        this.priceKicker = other.priceKicker;
        this.type = other.type;
        this.installationModels = other.installationModels;
        this.isAadharMandatory = other.isAadharMandatory;
        this.installmentAmount = other.installmentAmount;
        this.isFeatured = other.isFeatured;
        this.courseDemoPdf = other.courseDemoPdf;
        this.courseDemoVideo = other.courseDemoVideo;
        this.courseDescription = other.courseDescription;
        this.startDate = other.startDate;
        this.endDate = other.endDate;
        this.upSellModelList = other.upSellModelList;
        this.studyMaterialCompulsory = other.studyMaterialCompulsory;
        this.studyMaterial = other.studyMaterial;
        this.bookCompulsory = other.bookCompulsory;
        this.bookModel = other.bookModel;
        this.vodCourses = other.vodCourses;
        this.accessRequested = other.accessRequested;
        this.videoCount = other.videoCount;
        this.pdfCount = other.pdfCount;
        this.testCount = other.testCount;
        this.teacherId = other.teacherId;
        this.teacherName = other.teacherName;
        this.teacherImage = other.teacherImage;
    }

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public CourseModel() {
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getId() {
        return id;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getCategories() {
        return categories;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getType() {
        return type;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_image")
    private String teacherImage;

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseModel other = (CourseModel) o;
        return Objects.equals(isPaid, other.isPaid)
                && Objects.equals(id, other.id)
                && Objects.equals(test_series_id, other.test_series_id)
                && Objects.equals(courseThumbnail, other.courseThumbnail)
                && Objects.equals(courseName, other.courseName)
                && Objects.equals(mrp, other.mrp)
                && Objects.equals(price, other.price)
                && Objects.equals(examCategory, other.examCategory)
                && Objects.equals(pricingPlans, other.pricingPlans)
                && Objects.equals(priceWithoutGst, other.priceWithoutGst)
                && Objects.equals(courseFeature1, other.courseFeature1)
                && Objects.equals(courseFeature2, other.courseFeature2)
                && Objects.equals(courseFeature3, other.courseFeature3)
                && Objects.equals(courseFeature4, other.courseFeature4)
                && Objects.equals(courseFeature5, other.courseFeature5)
                && showEmiPay == other.showEmiPay
                && Objects.equals(small_course_logo, other.small_course_logo)
                && Objects.equals(gifdisplay, other.gifdisplay)
                && Objects.equals(liveClassCount, other.liveClassCount)
                && Objects.equals(folderWiseCourse, other.folderWiseCourse)
                && Objects.equals(examLogo, other.examLogo)
                && Objects.equals(expiryDate, other.expiryDate)
                && Objects.equals(subCategory, other.subCategory)
                && Objects.equals(examName, other.examName)
                && Objects.equals(categories, other.categories)
                && Objects.equals(priceKicker, other.priceKicker)
                && Objects.equals(type, other.type)
                && Objects.equals(installationModels, other.installationModels)
                && Objects.equals(isAadharMandatory, other.isAadharMandatory)
                && Objects.equals(installmentAmount, other.installmentAmount)
                && Objects.equals(isFeatured, other.isFeatured)
                && Objects.equals(courseDemoPdf, other.courseDemoPdf)
                && Objects.equals(courseDemoVideo, other.courseDemoVideo)
                && Objects.equals(courseDescription, other.courseDescription)
                && Objects.equals(startDate, other.startDate)
                && Objects.equals(endDate, other.endDate)
                && Objects.equals(upSellModelList, other.upSellModelList)
                && Objects.equals(studyMaterialCompulsory, other.studyMaterialCompulsory)
                && Objects.equals(studyMaterial, other.studyMaterial)
                && Objects.equals(bookCompulsory, other.bookCompulsory)
                && Objects.equals(bookModel, other.bookModel)
                && Objects.equals(vodCourses, other.vodCourses)
                && Objects.equals(accessRequested, other.accessRequested)
                && Objects.equals(videoCount, other.videoCount)
                && Objects.equals(pdfCount, other.pdfCount)
                && Objects.equals(testCount, other.testCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isPaid, id, test_series_id, courseThumbnail, courseName, mrp, price, examCategory, pricingPlans, priceWithoutGst, courseFeature1, courseFeature2, courseFeature3, courseFeature4, courseFeature5, showEmiPay, small_course_logo, gifdisplay, liveClassCount, folderWiseCourse, examLogo, expiryDate, subCategory, examName, categories, priceKicker, type, installationModels, isAadharMandatory, installmentAmount, isFeatured, courseDemoPdf, courseDemoVideo, courseDescription, startDate, endDate, upSellModelList, studyMaterialCompulsory, studyMaterial, bookCompulsory, bookModel, vodCourses, accessRequested, videoCount, pdfCount, testCount);
    }

    /**
     * The course of a purchase, as the course screens take it: id, name, thumbnail, test series
     * and EMI switch of the purchase, marked as paid.
     */
    public CourseModel(PurchasedCourseModel purchase) {
        this.id = purchase.getId();
        this.courseName = purchase.getCourseName();
        this.courseThumbnail = purchase.getCourseThumbnail();
        this.test_series_id = purchase.getTestid();
        this.showEmiPay = purchase.getShowEmiPay();
        this.isPaid = "1";
    }
}
