package app.ui;

/**
 * Course detail page shown over the main screen's course lists; it is the course purchase page
 * (demo video, request demo, pricing plans, add-ons and checkout).
 */
public class CourseDetailFragment4 extends CoursePurchaseFragment {
}
