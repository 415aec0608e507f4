package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The endpoints of the backend stand-in (part of BackendServer): each answer is computed from the
 * server's data, in the JSON shapes that the app's models read.
 */
final class Routes {
    private Routes() {
    }

    static void register(BackendServer server) {
        // ---- the app's start: configuration and settings ----
        server.route("GET", "get/configuration", (s, r) -> data(s.object("configuration")));
        server.route("POST", "post/post_configuration", (s, r) -> {
            if (r.body != null && r.body.isJsonObject()) {
                s.data().add("configuration", r.body);
            }
            return message("Configuration saved");
        });
        server.route("GET", "get/appsettings", (s, r) -> {
            JsonObject settings = s.object("app_settings");
            JsonObject answer = data(settings.get("tiles"));
            answer.add("nav_drawer", byPosition(settings.getAsJsonArray("nav_drawer")));
            answer.add("bottom_nav", byPosition(settings.getAsJsonArray("bottom_nav")));
            return answer;
        });
        server.route("GET", "get/get_user_dt", (s, r) -> {
            JsonArray users = BackendServer.where(s.collection("users"), "id", r.param("userid", ""));
            return data(users);
        });
        server.route("GET", "get/get_deleted_disabled_items", (s, r) -> data(s.object("deleted_disabled_items")));
        server.route("GET", "get/popupslider", (s, r) -> {
            JsonObject answer = new JsonObject();
            answer.add("pop_up_model_array_list", BackendServer.page(s.collection("popups"), r.intParam("start", -1)));
            return answer;
        });

        // ---- the home screen ----
        server.route("GET", "get/slider", (s, r) -> data(BackendServer.page(s.collection("sliders"), r.intParam("start", -1))));
        server.route("GET", "get/coursecategories", (s, r) -> data(s.collection("course_categories")));
        server.route("GET", "get/courselist", (s, r) -> data(paidFor(s, s.collection("courses"), r.param("userid", ""), "1", "10")));
        server.route("GET", "get/featuredcourselist", (s, r) ->
                data(BackendServer.page(paidFor(s, featured(s, "0"), r.param("userid", ""), "1", "10"), r.intParam("start", -1))));
        server.route("GET", "get/featuredcourselistnewv2", (s, r) -> data(paidFor(s, featured(s, "1"), r.param("userid", ""), "1", "10")));
        server.route("GET", "get/courselistnewv2", (s, r) -> {
            JsonArray folderCourses = BackendServer.where(s.collection("courses"), "folder_wise_course", "1");
            String exam = r.param("exam_id", "");
            if (!exam.isEmpty()) {
                folderCourses = BackendServer.where(folderCourses, "exam_category", exam);
            }
            return data(BackendServer.page(paidFor(s, folderCourses, r.param("userid", ""), "1", "10"), r.intParam("start", 0)));
        });
        server.route("GET", "get/approved_testimonials", (s, r) ->
                data(BackendServer.page(s.collection("testimonials"), r.intParam("start", -1))));
        server.route("GET", "get/teacherlist", (s, r) ->
                data(BackendServer.page(s.collection("teachers"), r.intParam("start", 0))));

        // ---- accounts: sign-in, sign-up, one-time passwords, profile ----
        server.route("POST", "post/userLogin", (s, r) -> {
            JsonObject user = account(s, r.param("email", ""));
            if (user == null || !r.param("password", "").equals(text(user, "password"))) {
                return new BackendServer.Refused(400, "Invalid email or password");
            }
            return data(signedIn(s, user));
        });
        server.route("POST", "post/userSignup", (s, r) -> {
            if (account(s, r.param("email", "")) != null || account(s, r.param("phone", "")) != null) {
                return new BackendServer.Refused(409, "Already registered");
            }
            JsonObject user = newUser(s, r.param("phone", ""));
            for (String key : new String[] {"name", "email", "password", "state", "district", "institution"}) {
                user.addProperty(key, r.param(key, ""));
            }
            return data(signedIn(s, user));
        });
        server.route("GET", "get/sendotp", (s, r) -> issueOtp(s, r.param("phone", "")));
        server.route("POST", "post/resend_otp_with_call", (s, r) -> issueOtp(s, r.param("mobile", "")));
        server.route("GET", "get/checkemailforresetpassword", (s, r) -> {
            String email = r.param("useremail", "");
            return account(s, email) == null ? new BackendServer.Refused(404, "No account with this email or phone") : issueOtp(s, email);
        });
        server.route("GET", "get/otpverify", (s, r) -> verifyOtp(s, r.param("useremail", ""), r.param("otp", "")));
        server.route("GET", "get/otpverifywithoutuser", (s, r) -> verifyOtp(s, r.param("phone", ""), r.param("otp", "")));
        server.route("POST", "post/changepasswordwithotpv3", (s, r) -> {
            String email = r.param("useremail", "");
            JsonObject user = account(s, email);
            JsonElement verified = s.object("verified_otps").get(email);
            if (user == null || !(otpMatches(s, email, r.param("otp", "")) || verified != null && verified.getAsString().equals(r.param("otp", "")))) {
                return new BackendServer.Refused(400, "Invalid OTP");
            }
            user.addProperty("password", r.param("newpassword", ""));
            return message("Password changed");
        });
        server.route("POST", "post/changename", (s, r) -> {
            JsonObject user = BackendServer.find(s.collection("users"), "id", r.param("userid", ""));
            if (user == null) {
                return new BackendServer.Refused(404, "No such user");
            }
            user.addProperty("name", r.param("name", ""));
            return message("Name updated");
        });
        server.route("POST", "post/changesecurity", (s, r) -> {
            JsonObject user = BackendServer.find(s.collection("users"), "id", r.param("userid", ""));
            if (user == null || !r.param("currentpassword", "").equals(text(user, "password"))) {
                return new BackendServer.Refused(400, "Current password is wrong");
            }
            if (!r.param("newpassword", "").equals(r.param("confirmpassword", ""))) {
                return new BackendServer.Refused(400, "Passwords do not match");
            }
            user.addProperty("password", r.param("newpassword", ""));
            return data(signedIn(s, user));
        });
        server.route("POST", "post/update_profile", (s, r) -> {
            JsonObject user = BackendServer.find(s.collection("users"), "id", r.param("userid", ""));
            if (user == null) {
                return new BackendServer.Refused(404, "No such user");
            }
            r.params.forEach((key, value) -> {
                if (!key.equals("userid")) {
                    user.addProperty(key, value);
                }
            });
            return message("Profile updated");
        });

        // ---- Courses (jobs 7-10): search, a teacher's courses, offline centres ----
        server.route("POST", "get/search", (s, r) -> {
            JsonObject body = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            String text = body.has("search") ? body.get("search").getAsString().toLowerCase() : "";
            String teacher = body.has("teacher_id") ? body.get("teacher_id").getAsString() : "";
            JsonArray found = new JsonArray();
            // The store's search (screen "Store") finds the products whose title has the text.
            if (body.has("screen") && "Store".equals(body.get("screen").getAsString())) {
                for (JsonElement product : s.collection("products")) {
                    if (text(product.getAsJsonObject(), "title").toLowerCase().contains(text)) {
                        found.add(product);
                    }
                }
                return data(BackendServer.page(found, body.has("start") ? body.get("start").getAsInt() : 0));
            }
            for (JsonElement course : s.collection("courses")) {
                JsonObject c = course.getAsJsonObject();
                boolean ofTeacher = teacher.isEmpty() || (c.has("teacher_id") && teacher.equals(c.get("teacher_id").getAsString()));
                if (ofTeacher && c.get("course_name").getAsString().toLowerCase().contains(text)) {
                    found.add(c);
                }
            }
            return data(BackendServer.page(found, body.has("start") ? body.get("start").getAsInt() : 0));
        });
        server.route("GET", "get/course_by_teacher_id", (s, r) ->
                data(paidFor(s, BackendServer.where(s.collection("courses"), "teacher_id", r.param("teacher_id", "")), r.param("userid", ""), "1", "10")));
        server.route("GET", "get/faqs", (s, r) -> data(BackendServer.where(s.collection("faqs"), "course_id", r.param("course_id", ""))));
        server.route("GET", "get/instructors", (s, r) ->
                data(BackendServer.where(s.collection("faculties"), "course_id", r.param("course_id", ""))));
        server.route("GET", "get/zoomcategory", (s, r) -> data(s.collection("offline_centers")));
        server.route("GET", "get/zoomcategory_courselist", (s, r) ->
                data(BackendServer.where(s.collection("offline_center_courses"), "offline_center", r.param("zoomcategory", ""))));

        // ---- settings: the exam categories a user follows ----
        server.route("GET", "get/app_categories", (s, r) -> data(BackendServer.page(s.collection("app_categories"), r.intParam("start", 0))));
        server.route("POST", "post/update_user_app_category", (s, r) -> {
            JsonObject user = BackendServer.find(s.collection("users"), "id", r.param("userid", ""));
            if (user == null || BackendServer.find(s.collection("app_categories"), "id", r.param("app_category", "")) == null) {
                return new BackendServer.Refused(400, "No such user or category");
            }
            user.addProperty("app_category", r.param("app_category", ""));
            return message("Preference saved");
        });

        // ---- eligibility calculator (job 56) ----
        server.route("POST", "get/eligible_items", (s, r) -> {
            JsonObject answers = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            java.time.LocalDate born = birthDate(answers.has("dob") ? answers.get("dob").getAsString() : "");
            if (born == null) {
                return new BackendServer.Refused(400, "Date of birth missing or not dd-mm-yyyy");
            }
            int age = java.time.Period.between(born, java.time.LocalDate.now()).getYears();
            String history = answers.has("attempt_history") ? answers.get("attempt_history").getAsString().toLowerCase() : "";
            int attempt = history.startsWith("first") ? 1 : history.startsWith("second") ? 2 : 3;
            JsonArray eligible = new JsonArray();
            for (JsonElement item : s.collection("eligibility")) {
                JsonObject rule = item.getAsJsonObject();
                if (age >= rule.get("min_age").getAsInt() && age <= rule.get("max_age").getAsInt() && attempt <= rule.get("max_attempts").getAsInt()) {
                    eligible.add(rule);
                }
            }
            JsonObject answer = message("success");
            answer.add("eligible_items", eligible);
            return answer;
        });

        // ---- quick links (job 57) ----
        server.route("GET", "get/quick_links", (s, r) -> data(BackendServer.page(s.collection("quick_links"), r.intParam("start", 0))));

        // ---- QR unlock (job 58): a code unlocks its course for the user ----
        server.route("POST", "post/qr_code_validation", (s, r) -> {
            JsonObject qr = BackendServer.find(s.collection("qr_codes"), "code", r.param("code", ""));
            JsonObject user = BackendServer.find(s.collection("users"), "id", r.param("user_id", ""));
            if (qr == null || user == null) {
                return new BackendServer.Refused(404, "Invalid QR code");
            }
            JsonObject course = BackendServer.find(s.collection("courses"), "id", text(qr, "course_id"));
            if (!user.has("unlocked")) {
                user.add("unlocked", new JsonArray());
            }
            user.getAsJsonArray("unlocked").add(text(qr, "course_id"));
            return message("Unlocked: " + (course == null ? text(qr, "course_id") : text(course, "course_name")));
        });

        // ---- Issue 10 (jobs 17-20): folder, drive, subscription and study-pass courses ----
        server.route("GET", "get/courselistsubscription", (s, r) ->
                data(BackendServer.where(s.collection("subscription_courses"), "folder_wise_course", r.param("folder_wise_course", "0"))));

        // Folder courses: the items of one folder of a course (parent_id "-1": its top folder), the
        // sub-courses of a combo course, and a test of a folder by its id.
        server.route("GET", "get/folder_contentsv2", (s, r) -> data(BackendServer.where(
                BackendServer.where(s.collection("folder_contents"), "course_id", r.param("course_id", "")), "parent_id", r.param("parent_id", "-1"))));
        server.route("GET", "get/get_sub_folder_courses", (s, r) -> {
            JsonObject combo = BackendServer.find(s.collection("courses"), "id", r.param("course_id", ""));
            JsonArray courses = new JsonArray();
            if (combo != null && combo.has("sub_course_ids")) {
                for (JsonElement id : combo.getAsJsonArray("sub_course_ids")) {
                    courses.add(BackendServer.find(s.collection("courses"), "id", id.getAsString()));
                }
            }
            return data(courses);
        });
        server.route("GET", "get/test_title_by_id", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("id", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            return data(test);
        });
        // Drive courses (job 18): all of them, those of a teacher, and the sub-categories (the
        // sub_exam_category values, in order of first use) of an exam category ("" or none: all).
        server.route("GET", "get/google_drive_course_list", (s, r) -> data(s.collection("drive_courses")));
        server.route("GET", "get/gdcourse_by_teacher_id", (s, r) ->
                data(BackendServer.where(s.collection("drive_courses"), "teacher_id", r.param("teacher_id", ""))));
        // The course categories that have Drive courses.
        server.route("GET", "get/gdcoursecategories_by_id", (s, r) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement category : s.collection("course_categories")) {
                String exam = text(category.getAsJsonObject(), "exam_category");
                if (BackendServer.where(s.collection("drive_courses"), "exam_category", exam).size() > 0) {
                    categories.add(category);
                }
            }
            return data(categories);
        });
        server.route("GET", "get/gdcoursesubcategories_by_exam", (s, r) -> {
            String exam = r.param("exam", "");
            JsonArray types = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement course : s.collection("drive_courses")) {
                String sub = text(course.getAsJsonObject(), "sub_exam_category");
                if ((exam.isEmpty() || exam.equals(text(course.getAsJsonObject(), "exam_category"))) && !seen.contains(sub)) {
                    seen.add(sub);
                    JsonObject type = new JsonObject();
                    type.addProperty("type", sub);
                    types.add(type);
                }
            }
            JsonObject answer = data(types);
            answer.add("types", types);
            return answer;
        });
        server.route("GET", "get/studypass_slider", (s, r) -> data(BackendServer.page(s.collection("sliders"), r.intParam("start", -1))));
        server.route("GET", "get/teacherlistv2", (s, r) -> data(BackendServer.page(s.collection("study_passes"), r.intParam("start", 0))));
        server.route("GET", "get/bharatstudy_mycourse_teacher_list", (s, r) -> {
            JsonArray bought = BackendServer.where(s.collection("study_pass_purchases"), "userid", r.param("userid", ""));
            JsonArray passes = new JsonArray();
            for (JsonElement pass : s.collection("study_passes")) {
                if (BackendServer.where(bought, "study_pass_id", text(pass.getAsJsonObject(), "id")).size() > 0) {
                    passes.add(pass);
                }
            }
            return data(passes);
        });
        server.route("GET", "get/bharatstudy_mycourse_by_teacherid", (s, r) -> {
            JsonArray bought = BackendServer.where(BackendServer.where(s.collection("study_pass_purchases"), "userid", r.param("userid", "")),
                    "study_pass_id", r.param("bharatstudy_teacher_id", ""));
            JsonArray courses = new JsonArray();
            for (JsonElement purchase : bought) {
                courses.add(BackendServer.find(s.collection("courses"), "id", text(purchase.getAsJsonObject(), "course_id")));
            }
            return data(courses);
        });
        // A study pass's own backend (its api_url) is served under studypass/: its categories and courses.
        server.route("GET", "studypass/", (s, r) -> data(s.collection("course_categories")));
        server.route("GET", "studypass/get/courselist", (s, r) -> {
            JsonObject pass = BackendServer.find(s.collection("study_passes"), "id", r.param("bharatstudy_teacher_id", ""));
            JsonArray courses = new JsonArray();
            if (pass != null) {
                for (JsonElement id : pass.getAsJsonArray("course_ids")) {
                    courses.add(BackendServer.find(s.collection("courses"), "id", id.getAsString()));
                }
            }
            return data(courses);
        });

        // ---- News (jobs 43-47): notifications' pop-ups, current affairs, blogs, feed, job alerts ----
        // The feed: the posts of the course sent (course_id "-1": the general feed), a page from start.
        server.route("GET", "get/getposts", (s, r) ->
                data(BackendServer.page(BackendServer.where(s.collection("feed_posts"), "course_id", r.param("course_id", "-1")), r.intParam("start", 0))));
        // Blogs: all for start -1, else the page from start.
        server.route("GET", "get/blogsv2", (s, r) -> data(BackendServer.page(s.collection("blogs"), r.intParam("start", -1))));
        // Current-affairs bytes in the language asked for, a page from start.
        server.route("GET", "get/current_affairs_byte", (s, r) ->
                data(BackendServer.page(BackendServer.where(s.collection("current_affairs_bytes"), "language", r.param("language", "en")), r.intParam("start", 0))));
        // Current affairs (type 1 daily, 2 monthly): all for start -1, else the page from start.
        server.route("GET", "get/currentaffairs", (s, r) -> data(BackendServer.page(s.collection("current_affairs"), r.intParam("start", -1))));
        // Job alerts of one category (1 vacancies, 2 results, 3 admit cards), a page from start.
        server.route("GET", "get/job_notifications", (s, r) ->
                data(BackendServer.page(BackendServer.where(s.collection("job_notifications"), "category", r.param("category", "")), r.intParam("start", 0))));
        // ---- Course pages (issue 8, jobs 7-10): one course by id, with its teacher and whether the user bought it ----
        server.route("GET", "get/course_by_id", (s, r) -> {
            JsonObject course = BackendServer.find(s.collection("courses"), "id", r.param("id", ""));
            JsonArray found = new JsonArray();
            if (course != null) {
                JsonObject answer = course.deepCopy();
                JsonObject teacher = BackendServer.find(s.collection("teachers"), "id", text(course, "teacher_id"));
                answer.addProperty("teacher_name", teacher == null ? "" : text(teacher, "name"));
                answer.addProperty("teacher_image", teacher == null ? "" : text(teacher, "picture"));
                answer.addProperty("is_paid", bought(s, r.param("userid", ""), "1", text(course, "id")) ? "1" : "0");
                found.add(answer);
            }
            return data(found);
        });

        // ---- Buying (issue 9, jobs 11-16): coupons, orders, payments, instalments, demo requests, combos ----
        server.route("GET", "get/discount_coupon", (s, r) -> {
            JsonObject coupon = BackendServer.find(s.collection("coupons"), "coupon_code", r.param("coupon_code", "").trim().toUpperCase());
            if (coupon == null || !fits(coupon, "item_type", r.param("item_type", "")) || !fits(coupon, "item_id", r.param("item_id", ""))) {
                return new BackendServer.Refused(404, "Invalid coupon");
            }
            return data(coupon);
        });
        server.route("POST", "post/createorderv2", (s, r) -> {
            String itemType = r.param("itemtype", "");
            String itemId = r.param("itemid", "");
            String price = ordered(s, itemType, itemId, r.param("pricing_plan_id", ""), r.param("installment_no", ""), r.param("upsell_items", ""),
                    "1".equals(r.param("is_studymaterial_selected", "0")), "1".equals(r.param("is_book_selected", "0")));
            if (price == null) {
                return new BackendServer.Refused(404, "Item not found");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "order_" + (s.collection("orders").size() + 1));
            for (String key : new String[] {"userid", "itemid", "itemtype", "coupon_code", "pricing_plan_id", "installment_no", "is_book_selected"}) {
                order.addProperty(key, r.param(key, ""));
            }
            order.addProperty("amount", discounted(s, price, r.param("coupon_code", "")));
            order.addProperty("status", "created");
            s.collection("orders").add(order);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("order_id", text(order, "order_id"));
            return answer;
        });
        server.route("POST", "post/purchaseapiv5", (s, r) -> {
            // A purchase counts only with the payment id the gateway reported for an order of this user and item.
            String transaction = r.param("transactionid", "");
            JsonObject order = null;
            for (JsonElement each : s.collection("orders")) {
                JsonObject o = each.getAsJsonObject();
                if (text(o, "userid").equals(r.param("userid", "")) && text(o, "itemid").equals(r.param("itemid", ""))
                        && text(o, "itemtype").equals(r.param("itemtype", ""))) {
                    order = o;
                }
            }
            if (transaction.isEmpty() || order == null) {
                return new BackendServer.Refused(400, "No payment for this order");
            }
            order.addProperty("status", "paid");
            order.addProperty("transactionid", transaction);
            JsonObject purchase = new JsonObject();
            for (String key : new String[] {"userid", "itemid", "itemtype", "transactionid", "amount"}) {
                purchase.addProperty(key, r.param(key, ""));
            }
            s.collection("purchases").add(purchase);
            return message("Purchase successful");
        });
        server.route("POST", "post/emi_request", (s, r) -> {
            if (r.param("phone", "").isEmpty() || r.param("itemid", "").isEmpty()) {
                return new BackendServer.Refused(400, "Phone number missing");
            }
            JsonObject request = new JsonObject();
            for (String key : new String[] {"userid", "itemid", "itemtype", "email", "phone", "name"}) {
                request.addProperty(key, r.param(key, ""));
            }
            s.collection("emi_requests").add(request);
            return message("Instalment request received");
        });
        server.route("POST", "post/request_demo", (s, r) -> {
            if (r.param("phone", "").length() != 10 || BackendServer.find(s.collection("courses"), "id", r.param("itemid", "")) == null) {
                return new BackendServer.Refused(400, "Demo cannot be requested");
            }
            JsonObject request = new JsonObject();
            for (String key : new String[] {"userid", "itemid", "itemtype", "phone"}) {
                request.addProperty(key, r.param(key, ""));
            }
            request.addProperty("democode", String.valueOf(1000 + s.collection("demo_requests").size()));
            s.collection("demo_requests").add(request);
            return message("Demo requested: a code is sent to " + r.param("phone", ""));
        });
        server.route("POST", "post/request_demo_verification", (s, r) -> {
            for (JsonElement each : s.collection("demo_requests")) {
                JsonObject request = each.getAsJsonObject();
                if (text(request, "itemid").equals(r.param("itemid", "")) && text(request, "democode").equals(r.param("democode", ""))) {
                    request.addProperty("verified", "1");
                    return message("Demo verified");
                }
            }
            return new BackendServer.Refused(400, "Invalid demo code");
        });
        server.route("GET", "get/getcombo", (s, r) -> data(BackendServer.page(s.collection("combos"), r.intParam("start", 0))));

        // ---- Test series (jobs 30-32): the series, their tests, attempts, results and ranks ----
        // All test series (a page from start); a series' total_test_title counts its tests.
        server.route("GET", "get/test_series", (s, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : BackendServer.page(paidFor(s, s.collection("test_series"), r.param("userid", ""), "3"), r.intParam("start", -1))) {
                JsonObject series = e.getAsJsonObject();
                series.addProperty("total_test_title", String.valueOf(BackendServer.where(s.collection("test_titles"), "test_series_id", series.get("id").getAsString()).size()));
                list.add(series);
            }
            return data(list);
        });
        // The tests of a series (without their questions), with the user's attempt state.
        server.route("GET", "get/test_titleV2", (s, r) -> {
            JsonArray tests = new JsonArray();
            for (JsonElement e : BackendServer.where(s.collection("test_titles"), "test_series_id", r.param("testseriesid", ""))) {
                JsonObject test = e.getAsJsonObject().deepCopy();
                // Of one subject when a subject is sent (issue 13: a course's series by subject).
                String subject = r.param("subject_id", "-1");
                if (!"-1".equals(subject) && !subject.equals(text(test, "subject_id"))) {
                    continue;
                }
                test.remove("question_list");
                JsonObject attempt = userAttempt(s, test.get("id").getAsString(), r.param("userid", ""));
                test.addProperty("attempted", attempt != null);
                test.addProperty("completed", attempt != null);
                tests.add(test);
            }
            JsonObject answer = data(tests);
            // The series' PDF (OMR) and subjective tests (issue 14).
            answer.add("test_pdf", BackendServer.where(s.collection("test_pdfs"), "test_series_id", r.param("testseriesid", "")));
            answer.add("test_subjective", BackendServer.where(s.collection("test_subjectives"), "test_series_id", r.param("testseriesid", "")));
            return answer;
        });

        // The attempt check before a test opens: refused once the user has used the test's
        // allowed attempts (max_attempts, default 1; a re-attempt frees one).
        server.route("GET", "Test_Series/check_test_attempts", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("test_id", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            int allowed = test.has("max_attempts") ? test.get("max_attempts").getAsInt() : 1;
            JsonObject attempt = userAttempt(s, test.get("id").getAsString(), r.param("user_id", ""));
            int used = attempt == null ? 0 : attempt.get("count").getAsInt();
            if (used >= allowed) {
                return new BackendServer.Refused(400, "Attempt limit reached");
            }
            JsonObject answer = message("Attempt allowed");
            answer.addProperty("attempts_left", allowed - used);
            return answer;
        });
        // The terms of a test: a page the server draws from the test's title, time and marks.
        server.route("GET", "get/get_test_termsv2", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("testtitleid", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            JsonObject terms = new JsonObject();
            terms.addProperty("terms_url", s.baseUrl() + "get/test_terms_page?testtitleid=" + test.get("id").getAsString());
            return data(terms);
        });
        // What the terms page says, from the test's own figures.
        server.route("GET", "get/test_terms_page", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("testtitleid", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            return message(test.get("title").getAsString() + ": " + test.get("questions").getAsString() + " questions, "
                    + test.get("marks").getAsString() + " marks, " + test.get("time").getAsString() + " minutes.");
        });

        // A re-attempt: allowed while the user's attempts of the test are fewer than max_attempts
        // (default 1); the request is kept and the attempt counted.
        server.route("POST", "Test_Series/reattempt_test", (s, r) -> {
            JsonObject asked = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            String testId = asked.has("test_id") ? asked.get("test_id").getAsString() : "";
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", testId);
            JsonObject attempt = userAttempt(s, testId, asked.has("user_id") ? asked.get("user_id").getAsString() : "");
            if (test == null || attempt == null) {
                return new BackendServer.Refused(404, "No attempt to repeat");
            }
            int allowed = test.has("max_attempts") ? test.get("max_attempts").getAsInt() : 1;
            if (attempt.get("count").getAsInt() >= allowed) {
                return new BackendServer.Refused(400, "Attempt limit reached");
            }
            attempt.addProperty("count", attempt.get("count").getAsInt() + 1);
            // The new attempt starts unanswered: the previous answers go (see test_attempt_with_urls).
            attempt.remove("answers");
            attempt.remove("times");
            s.collection("test_reattempts").add(asked);
            return message("Re-attempt started");
        });

        // ---- issue 11: my courses (jobs 21-22): the user's bought courses and their recorded classes ----
        // The courses bought by the user (course_purchases, then the paid purchases of courses),
        // marked paid ("1") so they open their contents.
        server.route("GET", "get/mycoursev2", (s, r) -> {
            JsonArray courses = new JsonArray();
            for (String id : boughtCourses(s, r.param("userid", ""))) {
                JsonObject course = BackendServer.find(s.collection("courses"), "id", id);
                if (course != null && (r.param("exam_id", "").isEmpty() || r.param("exam_id", "").equals(text(course, "exam_id")))) {
                    course = course.deepCopy();
                    course.addProperty("is_paid", "1");
                    courses.add(course);
                }
            }
            return data(courses);
        });
        // The live and upcoming classes of a course (live_classes by live_status), which order its content tabs.
        server.route("GET", "get/live_upcoming_course_classv2", (s, r) -> {
            JsonArray classes = BackendServer.where(s.collection("live_classes"), "course_id", r.param("courseid", ""));
            JsonObject answer = new JsonObject();
            answer.add("live", BackendServer.where(classes, "live_status", "1"));
            answer.add("upcoming", BackendServer.where(classes, "live_status", "0"));
            return data(answer);
        });
        // Subjects, topics and concepts of a course: the distinct ones among its recorded classes.
        server.route("GET", "get/allsubjectfrmlivecourseclass", (s, r) ->
                data(distinct(courseRecords(s, r), "subjectid", "subject_name", "subject_logo")));
        server.route("GET", "get/alltopicfrmlivecourseclass", (s, r) ->
                data(distinct(BackendServer.where(courseRecords(s, r), "subjectid", r.param("subjectid", "")), "topicid", "topic_name", "topic_logo")));
        server.route("GET", "get/allconceptfrmlivecourseclass", (s, r) ->
                data(distinct(BackendServer.where(BackendServer.where(courseRecords(s, r), "subjectid", r.param("subjectid", "")),
                        "topicid", r.param("topicid", "")), "conceptid", "concept_name", "concept_logo")));
        // The recorded classes of a concept; a course the user has not bought shows only its free classes.
        server.route("GET", "get/livecourseclassbycoursesubtopconceptapiv3", (s, r) -> {
            JsonArray records = BackendServer.where(BackendServer.where(courseRecords(s, r), "subjectid", r.param("subjectid", "")), "topicid", r.param("topicid", ""));
            String concept = r.param("conceptid", "");
            if (!concept.isEmpty()) {
                records = BackendServer.where(records, "conceptid", concept);
            }
            boolean bought = boughtCourses(s, r.param("userid", "")).contains(r.param("courseid", ""));
            return data(bought ? records : BackendServer.where(records, "free_flag", "1"));
        });
        // A video's details, as a content row asks for them before it plays: a folder course's
        // item or a course's recorded class, by id.
        server.route("GET", "get/fetchVideoDetailsById", (s, r) -> {
            JsonObject record = BackendServer.find(s.collection("1".equals(r.param("folder_wise_course", "0")) ? "folder_contents" : "recorded_classes"), "id", r.param("id", ""));
            return record == null ? new BackendServer.Refused(404, "No such video") : data(record);
        });

        // ---- issue 13: online test attempt, results, ranks and top scorers (jobs 31-32) ----
        // A test's question paper: its questions by section ("section", else "General"), options
        // unselected and without the answer key (that comes with the solutions).
        server.route("GET", "get/test_questions", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("test_id", ""));
            return test == null ? new BackendServer.Refused(404, "No such test") : testPaper(test, null);
        });
        // A submitted attempt: scored from the test's answer key, kept (one attempt a user and test,
        // counted once; a re-attempt has counted itself) and answered with its links.
        server.route("POST", "Test_Series/end_test_attemptv4", (s, r) -> {
            JsonObject sent = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", text(sent, "test_id"));
            if (test == null || text(sent, "user_id").isEmpty() || !sent.has("test_paper")) {
                return new BackendServer.Refused(400, "No test or paper");
            }
            s.collection("test_submissions").add(sent);
            JsonObject answers = new JsonObject();
            JsonObject times = new JsonObject();
            for (JsonElement section : sent.getAsJsonObject("test_paper").getAsJsonArray("test_section_model_array_list")) {
                for (JsonElement q : section.getAsJsonObject().getAsJsonArray("test_question_model_array_list")) {
                    List<String> chosen = new ArrayList<>();
                    for (JsonElement option : q.getAsJsonObject().getAsJsonArray("test_option_model_array_list")) {
                        if (option.getAsJsonObject().has("selected") && option.getAsJsonObject().get("selected").getAsBoolean()) {
                            chosen.add(text(option.getAsJsonObject(), "option_number"));
                        }
                    }
                    answers.addProperty(text(q.getAsJsonObject(), "id"), String.join(",", chosen));
                    times.addProperty(text(q.getAsJsonObject(), "id"), q.getAsJsonObject().has("time_consumed") ? q.getAsJsonObject().get("time_consumed").getAsLong() : 0);
                }
            }
            JsonObject attempt = userAttempt(s, text(test, "id"), text(sent, "user_id"));
            if (attempt == null) {
                attempt = new JsonObject();
                attempt.addProperty("user_id", text(sent, "user_id"));
                attempt.addProperty("test_id", text(test, "id"));
                attempt.addProperty("count", 1);
                s.collection("test_attempts").add(attempt);
            }
            attempt.add("answers", answers);
            attempt.add("times", times);
            attempt.addProperty("score", testScore(test, answers));
            return testAttempt(attempt);
        });
        // The user's submitted attempt of a test with its answer-sheet and solution links (none
        // while a re-attempt is unanswered).
        server.route("GET", "Test_Series/test_attempt_with_urls", (s, r) -> {
            JsonObject attempt = userAttempt(s, r.param("test_id", ""), r.param("user_id", ""));
            return attempt == null || !attempt.has("answers") ? new BackendServer.Refused(404, "No attempt") : testAttempt(attempt);
        });
        // An attempt's answer sheet: the paper with the options the user chose and the time spent.
        server.route("GET", "get/test_answer_paper", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("test_id", ""));
            JsonObject attempt = userAttempt(s, r.param("test_id", ""), r.param("user_id", ""));
            return test == null || attempt == null ? new BackendServer.Refused(404, "No attempt") : testPaper(test, attempt);
        });
        // The solutions of a test: each question with its options, marks and answer key.
        server.route("GET", "get/test_solutions", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("test_id", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            JsonArray solutions = new JsonArray();
            for (JsonElement e : test.getAsJsonArray("question_list")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject solution = new JsonObject();
                for (String key : new String[] {"id", "question", "answer"}) {
                    solution.addProperty(key, text(q, key));
                }
                for (int k = 1; q.has("option_" + k); k++) {
                    solution.addProperty("option_" + k, text(q, "option_" + k));
                    solution.addProperty("option_image_" + k, "");
                }
                solution.addProperty("positive_marks", String.valueOf(questionMarks(test)));
                solution.addProperty("negative_marks", test.has("negative_marks") ? text(test, "negative_marks") : "0");
                solution.addProperty("solution_text", "Answer: option " + text(q, "answer"));
                solutions.add(solution);
            }
            return solutions;
        });
        // A report on a test question (the reason picked and the user's text) is kept; one without
        // a question or a reason is refused.
        server.route("POST", "Test_Series/report_question", (s, r) -> {
            JsonObject report = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            if (text(report, "question_id").isEmpty() || text(report, "reason").isEmpty()) {
                return new BackendServer.Refused(400, "Question and reason required");
            }
            s.collection("question_reports").add(report);
            return message("Report received");
        });
        // A score's rank among the test's attempts (1 + the other users scoring more) out of all of them.
        server.route("GET", "get/get_test_rankv2", (s, r) -> {
            double marks = Double.parseDouble(r.param("marks", "0"));
            int above = 0;
            JsonArray attempts = BackendServer.where(s.collection("test_attempts"), "test_id", r.param("test_id", ""));
            for (JsonElement e : attempts) {
                if (!r.param("user_id", "").equals(text(e.getAsJsonObject(), "user_id")) && e.getAsJsonObject().get("score").getAsDouble() > marks) {
                    above++;
                }
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", String.valueOf(above + 1));
            rank.addProperty("total", String.valueOf(attempts.size()));
            return data(rank);
        });
        // A test's attempts by score, highest first, with the users' names.
        server.route("GET", "get/get_top_test_scorers", (s, r) ->
                data(topScorers(s, BackendServer.where(s.collection("test_attempts"), "test_id", r.param("test_id", "")), "user_id", "score")));

        // ---- issue 15: quizzes (jobs 36-37): lists, questions, attempts scored from the answer key, ranks, quiz test series ----
        // The exams quizzes are grouped by: the distinct exams of the quizzes.
        server.route("GET", "get/quizuniqueexams", (s, r) -> data(distinct(s.collection("quizzes"), "exam")));
        // The quizzes of an exam (all for an empty exam), latest first, a page from start.
        server.route("GET", "get/quiztitles", (s, r) -> {
            JsonArray quizzes = new JsonArray();
            String exam = r.param("uniqueexam", "");
            for (JsonElement e : s.collection("quizzes")) {
                if (exam.isEmpty() || exam.equalsIgnoreCase(text(e.getAsJsonObject(), "exam"))) {
                    quizzes.add(quizTitle(s, e.getAsJsonObject(), r.param("userid", "")));
                }
            }
            JsonArray latest = new JsonArray();
            for (int i = quizzes.size() - 1; i >= 0; i--) {
                latest.add(quizzes.get(i));
            }
            return data(BackendServer.page(latest, r.intParam("start", -1)));
        });
        // The quizzes of a course.
        server.route("GET", "get/quiztitlesbycourse", (s, r) -> {
            JsonArray quizzes = new JsonArray();
            for (JsonElement e : BackendServer.where(s.collection("quizzes"), "course_id", r.param("courseid", ""))) {
                quizzes.add(quizTitle(s, e.getAsJsonObject(), r.param("userid", "")));
            }
            return data(quizzes);
        });
        // One quiz by its id (the quiz of a recorded class).
        server.route("GET", "get/quiztitlebyid", (s, r) -> {
            JsonObject quiz = BackendServer.find(s.collection("quizzes"), "id", r.param("quiz_title_id", ""));
            return quiz == null ? new BackendServer.Refused(404, "No such quiz") : data(quizTitle(s, quiz, r.param("userid", "")));
        });
        // The questions of a quiz from start on, with their answers and solutions.
        server.route("GET", "get/quizquestion", (s, r) -> {
            JsonObject quiz = BackendServer.find(s.collection("quizzes"), "id", r.param("quizid", ""));
            return quiz == null ? new BackendServer.Refused(404, "No such quiz")
                    : data(BackendServer.page(quiz.getAsJsonArray("questions"), r.intParam("start", -1)));
        });
        // An attempt: the answers (JSON list of qid and option, "0" skipped) scored from the
        // quiz's answer key (one mark per correct answer, or with QUIZ_MARKS its correct_score
        // added, and taken off for a wrong one); the user's latest attempt is kept.
        server.route("POST", "post/quizattempt", (s, r) -> {
            JsonObject quiz = BackendServer.find(s.collection("quizzes"), "id", r.param("quizid", ""));
            if (quiz == null || r.param("userid", "").isEmpty()) {
                return new BackendServer.Refused(400, "Quiz and user required");
            }
            JsonArray answers = com.google.gson.JsonParser.parseString(r.param("answer", "[]")).getAsJsonArray();
            boolean byMarks = "1".equals(text(s.object("configuration").getAsJsonObject("quiz"), "QUIZ_MARKS"));
            int correct = 0;
            int wrong = 0;
            int marks = 0;
            for (JsonElement question : quiz.getAsJsonArray("questions")) {
                JsonObject answer = BackendServer.find(answers, "qid", text(question.getAsJsonObject(), "id"));
                String option = answer == null ? "0" : text(answer, "option");
                int score = byMarks ? Integer.parseInt(text(question.getAsJsonObject(), "correct_score")) : 1;
                if (option.equals(text(question.getAsJsonObject(), "answer"))) {
                    correct++;
                    marks += score;
                } else if (!option.equals("0")) {
                    wrong++;
                    marks -= byMarks ? score : 0;
                }
            }
            JsonObject attempt = quizAttempt(s, quiz.get("id").getAsString(), r.param("userid", ""));
            if (attempt == null) {
                attempt = new JsonObject();
                attempt.addProperty("userid", r.param("userid", ""));
                attempt.addProperty("quizid", quiz.get("id").getAsString());
                s.collection("quiz_attempts").add(attempt);
            }
            attempt.add("answers", answers);
            attempt.addProperty("correct", correct);
            attempt.addProperty("wrong", wrong);
            attempt.addProperty("unattempted", quiz.getAsJsonArray("questions").size() - correct - wrong);
            attempt.addProperty("marks", marks);
            return data(attempt);
        });
        // The user's rank for the marks among the users who attempted the quiz.
        server.route("GET", "get/get_quiz_rank", (s, r) -> {
            int marks = r.intParam("marks", 0);
            int rank = 1;
            int total = 1;
            for (JsonElement e : BackendServer.where(s.collection("quiz_attempts"), "quizid", r.param("quiz_id", ""))) {
                if (!text(e.getAsJsonObject(), "userid").equals(r.param("user_id", ""))) {
                    total++;
                    rank += e.getAsJsonObject().get("marks").getAsInt() > marks ? 1 : 0;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("rank", String.valueOf(rank));
            answer.addProperty("total", String.valueOf(total));
            return data(answer);
        });
        // The quiz's attempts by marks, highest first, with the users' names.
        server.route("GET", "get/get_top_quiz_scorers", (s, r) ->
                data(topScorers(s, BackendServer.where(s.collection("quiz_attempts"), "quizid", r.param("quiz_id", "")), "userid", "marks")));

        // ---- issue 14: OMR, subjective and offline tests (jobs 33-35) ----
        // A user's OMR attempts are kept in omr_attempts (test_id, user_id, count, completed,
        // time_remaining, answer, marks); an attempt is allowed while count < max_attempts (default 1).
        server.route("GET", "test_omr/check_test_attempts", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_pdfs"), "id", r.param("test_id", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            JsonObject attempt = omrAttempt(s, r.param("test_id", ""), r.param("user_id", ""));
            int allowed = test.has("max_attempts") ? test.get("max_attempts").getAsInt() : 1;
            if (attempt != null && attempt.get("count").getAsInt() >= allowed) {
                return new BackendServer.Refused(400, "Attempt limit reached");
            }
            return message("Attempt allowed");
        });
        // The user's attempt of an OMR test with its answer sheet's address; none before a start.
        server.route("GET", "test_omr/test_attempt_with_urls", (s, r) -> {
            JsonObject attempt = omrAttempt(s, r.param("test_id", ""), r.param("user_id", ""));
            JsonObject answer = new JsonObject();
            if (attempt == null) {
                answer.add("test_result_response_model", com.google.gson.JsonNull.INSTANCE);
                return answer;
            }
            JsonObject testAttempt = new JsonObject();
            testAttempt.addProperty("answer_url", sheetAddress(text(attempt, "answer")));
            testAttempt.addProperty("is_completed", attempt.get("completed").getAsBoolean() ? "1" : "0");
            JsonObject model = new JsonObject();
            model.add("test_attempt", testAttempt);
            answer.add("test_result_response_model", model);
            return answer;
        });
        // A started sheet: the attempt is counted (a resumed one is not) and its time kept.
        server.route("POST", "test_omr/start_test", (s, r) -> {
            JsonObject asked = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            String testId = text(asked, "test_id");
            if (BackendServer.find(s.collection("test_pdfs"), "id", testId) == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            JsonObject attempt = omrAttempt(s, testId, text(asked, "user_id"));
            if (attempt == null) {
                attempt = new JsonObject();
                attempt.addProperty("test_id", testId);
                attempt.addProperty("user_id", text(asked, "user_id"));
                attempt.addProperty("count", 1);
                attempt.addProperty("completed", false);
                attempt.addProperty("answer", "");
                s.collection("omr_attempts").add(attempt);
            }
            attempt.addProperty("time_remaining", text(asked, "time_remaining"));
            return message("Test started");
        });
        // A submitted sheet (the test's id, its uploaded answer, time left, marks): the attempt ends.
        server.route("POST", "test_omr/end_test_attemptv4", (s, r) -> {
            JsonObject asked = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            JsonObject attempt = null;
            for (JsonElement each : BackendServer.where(s.collection("omr_attempts"), "test_id", text(asked, "id"))) {
                if (!each.getAsJsonObject().get("completed").getAsBoolean()) {
                    attempt = each.getAsJsonObject();
                }
            }
            if (attempt == null) {
                return new BackendServer.Refused(404, "No attempt to end");
            }
            attempt.addProperty("completed", true);
            attempt.addProperty("answer", text(asked, "answer"));
            attempt.addProperty("time_remaining", text(asked, "time_remaining"));
            attempt.addProperty("marks", text(asked, "marks"));
            return message("Test submitted");
        });
        // A new attempt of a finished test, while the test allows more (max_attempts).
        server.route("POST", "test_omr/reattempt_test", (s, r) -> {
            JsonObject asked = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            JsonObject test = BackendServer.find(s.collection("test_pdfs"), "id", text(asked, "test_id"));
            JsonObject attempt = omrAttempt(s, text(asked, "test_id"), text(asked, "user_id"));
            if (test == null || attempt == null) {
                return new BackendServer.Refused(404, "No attempt to repeat");
            }
            int allowed = test.has("max_attempts") ? test.get("max_attempts").getAsInt() : 1;
            if (attempt.get("count").getAsInt() >= allowed) {
                return new BackendServer.Refused(400, "Attempt limit reached");
            }
            attempt.addProperty("count", attempt.get("count").getAsInt() + 1);
            attempt.addProperty("completed", false);
            return message("Re-attempt started");
        });
        // A submitted answer sheet under its key: one of the seed's omr_sheets, else one read from
        // the storage stand-in's folder (the Amplify stand-in in stubs/java copies uploads there).
        server.route("GET", "get/omr_answer_sheet", (s, r) -> {
            JsonObject kept = BackendServer.find(s.collection("omr_sheets"), "key", r.param("key", ""));
            if (kept != null) {
                return kept.get("sheet");
            }
            java.io.File sheet = new java.io.File(new java.io.File(System.getProperty("java.io.tmpdir"), "amplify-storage"), r.param("key", ""));
            if (r.param("key", "").contains("..") || !sheet.isFile()) {
                return new BackendServer.Refused(404, "No such sheet");
            }
            try {
                return com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(sheet.toPath()), java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                return new BackendServer.Refused(500, "Cannot read the sheet");
            }
        });
        // The answer key of an OMR test: one entry per question (question_no, solution).
        server.route("GET", "test_omr/solution", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_pdfs"), "id", r.param("test_id", ""));
            return test == null ? new BackendServer.Refused(404, "No such test") : test.get("answer_key");
        });
        // The user's submitted answer script of a subjective test, with its result once graded.
        server.route("GET", "get/getsubjectivetestattempt", (s, r) -> {
            for (JsonElement each : BackendServer.where(s.collection("subjective_submissions"), "test_id", r.param("test_id", ""))) {
                if (text(each.getAsJsonObject(), "user_id").equals(r.param("userid", ""))) {
                    JsonObject submission = each.getAsJsonObject().deepCopy();
                    submission.remove("file");
                    return data(submission);
                }
            }
            return data(com.google.gson.JsonNull.INSTANCE);
        });
        // An answer script (base64 file) for a subjective test; a new one replaces the user's earlier one.
        server.route("POST", "post/postsubjectivetest", (s, r) -> {
            JsonObject asked = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            if (BackendServer.find(s.collection("test_subjectives"), "id", text(asked, "test_id")) == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            if (text(asked, "file").isEmpty()) {
                return new BackendServer.Refused(400, "No answer script");
            }
            JsonArray submissions = s.collection("subjective_submissions");
            for (int i = submissions.size() - 1; i >= 0; i--) {
                JsonObject each = submissions.get(i).getAsJsonObject();
                if (text(each, "test_id").equals(text(asked, "test_id")) && text(each, "user_id").equals(text(asked, "user_id"))) {
                    submissions.remove(i);
                }
            }
            JsonObject submission = asked.deepCopy();
            submission.addProperty("paper_name", text(asked, "file_name"));
            submission.addProperty("attempt_datetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            // Not graded yet: the result's fields are empty.
            for (String field : new String[] {"result_datetime", "marks_obtained", "result_pdf_link"}) {
                submission.addProperty(field, "");
            }
            submissions.add(submission);
            return message("Answer script submitted");
        });
        // A registration for an offline test series (one whose offline_test is "1"), kept once per user.
        server.route("POST", "post/offline_test", (s, r) -> {
            JsonObject series = BackendServer.find(s.collection("test_series"), "id", r.param("test_series_id", ""));
            if (series == null || !"1".equals(text(series, "offline_test"))) {
                return new BackendServer.Refused(400, "Not an offline test series");
            }
            for (JsonElement each : BackendServer.where(s.collection("offline_test_registrations"), "test_series_id", text(series, "id"))) {
                if (text(each.getAsJsonObject(), "user_id").equals(r.param("user_id", ""))) {
                    return new BackendServer.Refused(400, "Already registered");
                }
            }
            JsonObject registration = new JsonObject();
            for (java.util.Map.Entry<String, String> field : r.params.entrySet()) {
                registration.addProperty(field.getKey(), field.getValue());
            }
            s.collection("offline_test_registrations").add(registration);
            return message("Registered");
        });

        // A report on a quiz question: kept.
        server.route("POST", "Test_Series/report_question_quiz", (s, r) -> {
            if (r.body == null) {
                return new BackendServer.Refused(400, "Report required");
            }
            s.collection("quiz_reports").add(r.body);
            return message("Report received");
        });
        // A course's recorded classes followed by its quizzes (as QUIZ materials), and no upcoming classes.
        server.route("GET", "get/recorded_upcoming_course_classv2", (s, r) -> {
            JsonArray recorded = new JsonArray();
            for (JsonElement e : BackendServer.where(s.collection("recorded_classes"), "course_id", r.param("courseid", ""))) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                record.addProperty("is_premiere", text(record, "is_premiere").isEmpty() ? "0" : text(record, "is_premiere"));
                recorded.add(record);
            }
            for (JsonElement e : BackendServer.where(s.collection("quizzes"), "course_id", r.param("courseid", ""))) {
                JsonObject quiz = new JsonObject();
                quiz.addProperty("id", text(e.getAsJsonObject(), "id"));
                quiz.addProperty("title", text(e.getAsJsonObject(), "title"));
                quiz.addProperty("material_type", "QUIZ");
                quiz.addProperty("quiz_title_id", text(e.getAsJsonObject(), "id"));
                quiz.addProperty("free_flag", "0");
                quiz.addProperty("live_status", "0");
                quiz.addProperty("is_premiere", "0");
                recorded.add(quiz);
            }
            JsonObject answer = new JsonObject();
            answer.add("recorded", recorded);
            answer.add("upcoming", new JsonArray());
            return data(answer);
        });
        // The quiz test series (a page from start), is_paid "1" on the bought (item type 3, as the app
        // buys them); totaltesttitle counts their tests.
        server.route("GET", "get/quiz_test_series", (s, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : BackendServer.page(paidFor(s, s.collection("quiz_test_series"), r.param("userid", ""), "3"), r.intParam("start", -1))) {
                JsonObject series = e.getAsJsonObject();
                series.addProperty("totaltesttitle", String.valueOf(BackendServer.where(s.collection("test_titles"), "test_series_id", series.get("id").getAsString()).size()));
                list.add(series);
            }
            return data(list);
        });
        // ---- Issue 16 (jobs 38-40): study material, e-books, notes, syllabus and mock-test papers ----
        // The material of the type asked for (10 study material, 1 e-books, 2 notes, 11 syllabus, 7
        // mock-test papers), paged from start, purchased_status "1" on the bought (item type 2); the PDFs
        // its links name are served under files/.
        server.route("GET", "get/studymaterialbytype", (s, r) -> data(BackendServer.page(
                purchasedFor(s, BackendServer.where(s.collection("study_material"), "type", r.param("type", "")), "2"), r.intParam("start", -1))));
        server.route("GET", "get/pdfsection", (s, r) -> data(BackendServer.page(
                purchasedFor(s, BackendServer.where(s.collection("study_material"), "type", r.param("type", "")), "2"), r.intParam("start", -1))));
        // The notes (type 2) by category: the categories they have, and a category's notes.
        server.route("GET", "get/notes_unique_categories", (s, r) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement note : BackendServer.where(s.collection("study_material"), "type", "2")) {
                String category = text(note.getAsJsonObject(), "category");
                if (BackendServer.find(categories, "category", category) == null) {
                    JsonObject each = new JsonObject();
                    each.addProperty("category", category);
                    categories.add(each);
                }
            }
            return data(categories);
        });
        server.route("GET", "get/notes_list", (s, r) -> data(BackendServer.page(purchasedFor(s, BackendServer.where(
                BackendServer.where(s.collection("study_material"), "type", "2"), "category", r.param("category", "")), "2"), r.intParam("start", 0))));
        // ---- issue 19: doubts (the forum of doubts and their comments) ----
        server.route("GET", "doubt/get_doubt_exams", (s, r) -> data(BackendServer.page(s.collection("doubt_exams"), r.intParam("start", -1))));
        // The teachers a doubt can be addressed to: all for the general forum (course -1), else those listing the course.
        server.route("GET", "get/getteacherbycourse", (s, r) -> {
            String course = r.param("courseid", "-1");
            if ("-1".equals(course)) {
                return data(s.collection("teachers"));
            }
            JsonArray out = new JsonArray();
            for (JsonElement each : s.collection("teachers")) {
                JsonElement courses = each.getAsJsonObject().get("course_ids");
                if (courses != null && courses.isJsonArray() && courses.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(course))) {
                    out.add(each);
                }
            }
            return data(out);
        });
        // Newest first; "-1" for the user or the course asks for all.
        server.route("GET", "doubt/get_doubt_list", (s, r) -> {
            JsonArray doubts = s.collection("doubts");
            String user = r.param("user_id", "-1");
            String course = r.param("course_id", "-1");
            if (!"-1".equals(user)) {
                doubts = BackendServer.where(doubts, "user_id", user);
            }
            if (!"-1".equals(course)) {
                doubts = BackendServer.where(doubts, "course_id", course);
            }
            return data(BackendServer.page(newestFirst(doubts), r.intParam("start", -1)));
        });
        server.route("POST", "doubt/add_doubt", (s, r) -> {
            if (r.param("doubt", "").trim().isEmpty()) {
                return new BackendServer.Refused(400, "Doubt is empty");
            }
            JsonObject doubt = posted(s, "doubts", r);
            for (String key : new String[] {"doubt", "exam_id", "user_id", "user_name", "course_id", "teacher_id", "teacher_name", "image", "audio"}) {
                doubt.addProperty(key, r.param(key, ""));
            }
            return message("Doubt posted");
        });
        server.route("POST", "doubt/remove_doubt", (s, r) -> {
            JsonObject doubt = BackendServer.find(s.collection("doubts"), "id", r.param("doubt_id", ""));
            if (doubt == null) {
                return new BackendServer.Refused(404, "No such doubt");
            }
            s.collection("doubts").remove(doubt);
            return message("Doubt removed");
        });
        server.route("GET", "doubt/get_doubt_comments", (s, r) ->
                data(BackendServer.page(BackendServer.where(s.collection("doubt_comments"), "doubt_id", r.param("doubt_id", "")), r.intParam("start", -1))));
        server.route("POST", "doubt/add_doubt_comment", (s, r) -> {
            if (BackendServer.find(s.collection("doubts"), "id", r.param("doubt_id", "")) == null) {
                return new BackendServer.Refused(404, "No such doubt");
            }
            if (r.param("comment", "").trim().isEmpty()) {
                return new BackendServer.Refused(400, "Comment is empty");
            }
            JsonObject comment = posted(s, "doubt_comments", r);
            for (String key : new String[] {"doubt_id", "comment", "user_id", "user_name", "image", "audio"}) {
                comment.addProperty(key, r.param(key, ""));
            }
            return message("Comment posted");
        });
        server.route("POST", "doubt/remove_doubt_comment", (s, r) -> {
            JsonObject comment = BackendServer.find(s.collection("doubt_comments"), "id", r.param("comment_id", ""));
            if (comment == null) {
                return new BackendServer.Refused(404, "No such comment");
            }
            s.collection("doubt_comments").remove(comment);
            return message("Comment removed");
        });
        // ---- end of issue 19 ----
        // ---- issue 17: store and books, my purchases (jobs 41-42) ----
        // A page of the store's products from start.
        server.route("GET", "get/productlist", (s, r) -> data(BackendServer.page(s.collection("products"), r.intParam("start", 0))));
        // One product by its id.
        server.route("GET", "get/product_by_id", (s, r) -> {
            JsonObject product = BackendServer.find(s.collection("products"), "id", r.param("product_id", ""));
            if (product == null) {
                return new BackendServer.Refused(404, "No such product");
            }
            JsonArray found = new JsonArray();
            found.add(product);
            return data(found);
        });
        // Whether the store delivers to a pincode (the seed's pincodes).
        server.route("GET", "get/verify_pincode", (s, r) -> {
            JsonObject served = BackendServer.find(s.collection("pincodes"), "pincode", r.param("pincode", ""));
            return served == null ? new BackendServer.Refused(404, "We do not deliver to this pincode yet")
                    : message("Delivery available in " + text(served, "city"));
        });
        // The user's purchases: the seed's bought courses (course_purchases) and the paid orders the
        // buying path kept (orders with status paid) of a course (item type 1) or product (5).
        server.route("GET", "get/get_all_purchases", (s, r) -> {
            String userId = r.param("userid", "");
            JsonArray bought = new JsonArray();
            for (JsonElement each : BackendServer.where(s.collection("course_purchases"), "userid", userId)) {
                bought.add(StoreRoutes.purchase(s, "1", text(each.getAsJsonObject(), "course_id"), ""));
            }
            for (JsonElement each : BackendServer.where(BackendServer.where(s.collection("orders"), "userid", userId), "status", "paid")) {
                JsonObject order = each.getAsJsonObject();
                if ("1".equals(text(order, "itemtype")) || "5".equals(text(order, "itemtype"))) {
                    bought.add(StoreRoutes.purchase(s, text(order, "itemtype"), text(order, "itemid"), text(order, "order_id")));
                }
            }
            return data(bought);
        });

        // ---- Issue 16 (job 38): the study material's categories, in the order they first come: those of
        // the dynamic PDF notes (seed pdf_notes), which the category's screen (notes2_list) lists ----
        server.route("GET", "get/studymaterial_unique_categories", (s, r) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement item : s.collection("pdf_notes")) {
                String category = text(item.getAsJsonObject(), "category");
                if (!category.isEmpty() && BackendServer.find(categories, "category", category) == null) {
                    JsonObject each = new JsonObject();
                    each.addProperty("category", category);
                    categories.add(each);
                }
            }
            return data(categories);
        });

        // ---- Issue 16 (job 38): the dynamic PDF notes (seed pdf_notes) ----
        // Their categories in the order they first come, and a category's notes a page from start
        // (purchased_status "1" on the bought, item type 4).
        server.route("GET", "get/notes2_unique_categories", (s, r) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement note : s.collection("pdf_notes")) {
                String category = text(note.getAsJsonObject(), "category");
                if (BackendServer.find(categories, "category", category) == null) {
                    JsonObject each = new JsonObject();
                    each.addProperty("category", category);
                    categories.add(each);
                }
            }
            return data(categories);
        });
        server.route("GET", "get/notes2_list", (s, r) -> data(BackendServer.page(
                purchasedFor(s, BackendServer.where(s.collection("pdf_notes"), "category", r.param("category", "")), "4"), r.intParam("start", 0))));
        // ---- Folder level courses (issue 10, job 17): the folders under a folder, then the folder's own courses ----
        server.route("GET", "get/folder_courses", (s, r) -> {
            String parent = r.param("parent_id", "0");
            JsonArray level = new JsonArray();
            for (JsonElement folder : BackendServer.where(s.collection("folder_levels"), "parent_id", parent)) {
                level.add(folder);
            }
            JsonObject folder = BackendServer.find(s.collection("folder_levels"), "id", parent);
            if (folder != null) {
                for (JsonElement id : folder.getAsJsonArray("course_ids")) {
                    JsonObject course = BackendServer.find(s.collection("courses"), "id", id.getAsString());
                    if (course != null) {
                        level.add(course);
                    }
                }
            }
            return data(level);
        });

        // ---- issue 13 (job 30): the free test series (previous years' papers), a series by id, a course's series ----
        // The series that cost nothing (offer_price "0"), a page from start, each with its test count.
        server.route("GET", "get/test_series_free", (s, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : BackendServer.page(BackendServer.where(s.collection("test_series"), "offer_price", "0"), r.intParam("start", -1))) {
                JsonObject series = e.getAsJsonObject().deepCopy();
                series.addProperty("total_test_title", String.valueOf(BackendServer.where(s.collection("test_titles"), "test_series_id", series.get("id").getAsString()).size()));
                list.add(series);
            }
            return data(list);
        });

        // One test series by id (a slider's, a feed post's), with its test count.
        server.route("GET", "Test_Series/test_series_by_id", (s, r) -> {
            JsonObject series = BackendServer.find(s.collection("test_series"), "id", r.param("id", ""));
            if (series == null) {
                return new BackendServer.Refused(404, "No such test series");
            }
            JsonObject answer = series.deepCopy();
            answer.addProperty("is_paid", bought(s, r.param("userid", ""), "3", text(series, "id")) ? "1" : text(series, "is_paid"));
            answer.addProperty("total_test_title", String.valueOf(BackendServer.where(s.collection("test_titles"), "test_series_id", text(series, "id")).size()));
            return data(answer);
        });

        // A course's test series (those whose course_id is the course), with their test counts.
        server.route("GET", "get/test_seriesbycourseid", (s, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : BackendServer.page(BackendServer.where(s.collection("test_series"), "course_id", r.param("courseid", "")), r.intParam("start", -1))) {
                JsonObject series = e.getAsJsonObject();
                JsonArray tests = BackendServer.where(s.collection("test_titles"), "test_series_id", text(series, "id"));
                JsonArray pdfs = BackendServer.where(s.collection("test_pdfs"), "test_series_id", text(series, "id"));
                int freePdfs = BackendServer.where(pdfs, "free_flag", "1").size();
                JsonObject row = new JsonObject();
                row.addProperty("id", text(series, "id"));
                row.addProperty("title", text(series, "title"));
                row.addProperty("logo", text(series, "logo"));
                row.addProperty("totaltesttitle", String.valueOf(tests.size()));
                row.addProperty("freetest", String.valueOf(BackendServer.where(tests, "free_flag", "1").size()));
                row.addProperty("freetestpdf", String.valueOf(freePdfs));
                row.addProperty("paidtestpdf", String.valueOf(pdfs.size() - freePdfs));
                list.add(row);
            }
            return data(list);
        });
        // The subjects of a test series (none when the series has no subjects).
        server.route("GET", "get/testseries_subjects", (s, r) -> {
            JsonObject series = BackendServer.find(s.collection("test_series"), "id", r.param("testseries_id", ""));
            return data(series != null && series.has("subjects") ? series.get("subjects") : new JsonArray());
        });

        // ---- issue 7 (job 4): Google sign-in; a linked Google account signs in, or signs up the first time ----
        server.route("POST", "post/social_login", (s, r) -> {
            String email = r.param("email", "");
            if (email.isEmpty()) {
                return new BackendServer.Refused(400, "No email with the Google account");
            }
            JsonObject user = account(s, email);
            if (user == null) {
                user = newUser(s, r.param("phone", ""));
                user.addProperty("name", r.param("name", ""));
                user.addProperty("email", email);
            }
            user.addProperty("google_uid", r.param("uid", ""));
            user.addProperty("device_token", r.param("devicetoken", ""));
            return data(signedIn(s, user));
        });
        // ---- end of issue 7 ----

        // ---- Issue 17 (job 41): the store's book categories ----
        // The categories of the seed's products, in the order they first come.
        server.route("GET", "get/getallproductcategory", (s, r) -> {
            JsonArray categories = new JsonArray();
            for (JsonElement product : s.collection("products")) {
                String category = text(product.getAsJsonObject(), "category");
                if (!category.isEmpty() && BackendServer.find(categories, "category", category) == null) {
                    JsonObject each = new JsonObject();
                    each.addProperty("category", category);
                    categories.add(each);
                }
            }
            return data(categories);
        });

        // ---- Issue 19 (jobs 49-55): video doubts, testimonials, help ----
        // A testimonial the user writes is kept unapproved (approved_testimonials lists the seed's).
        server.route("POST", "post/insert_testimonial", (s, r) -> {
            if (r.param("testimonial", "").trim().isEmpty() || r.intParam("rating", 0) < 1) {
                return new BackendServer.Refused(400, "Rating and testimonial are required");
            }
            JsonObject testimonial = new JsonObject();
            for (String key : new String[] {"user_id", "rating", "testimonial"}) {
                testimonial.addProperty(key, r.param(key, ""));
            }
            s.collection("submitted_testimonials").add(testimonial);
            return message("Thank you for your testimonial");
        });
        // A user's video doubts (the seed's video_doubts of the user_id sent).
        server.route("GET", "get/user_live_doubts", (s, r) ->
                data(BackendServer.where(s.collection("video_doubts"), "user_id", r.param("user_id", ""))));
        // A help request is kept (help_requests) with the time it came; userhelp lists the user's.
        server.route("POST", "post/help", (s, r) -> {
            JsonObject request = new JsonObject();
            for (String key : new String[] {"username", "email", "phone", "issue", "reason", "photo"}) {
                request.addProperty(key, r.param(key, ""));
            }
            if (text(request, "email").isEmpty() || text(request, "reason").isEmpty()) {
                return new BackendServer.Refused(400, "Email and query are required");
            }
            request.addProperty("date_time", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.collection("help_requests").add(request);
            return message("Request submitted");
        });

        // ---- Issue 17 (job 41): a teacher's products (StoreFragment2) ----
        server.route("GET", "get/product_by_teacher_id", (s, r) -> {
            JsonArray found = new JsonArray();
            for (JsonElement product : s.collection("products")) {
                if (r.param("teacher_id", "").equals(text(product.getAsJsonObject(), "teacher_id"))) {
                    found.add(product);
                }
            }
            return data(found);
        });

        // ---- Issue 19 (job 49): live doubts: the exam, its subjects and topics, a posted doubt (live_doubts_posted) ----
        server.route("GET", "get/livedoubt_examsubtopic", (s, r) -> data(s.object("live_doubt_exam")));
        server.route("GET", "get/livedoubt_sub_by_exam", (s, r) ->
                data(BackendServer.where(s.collection("live_doubt_subjects"), "exam_id", r.param("exam_id", ""))));
        server.route("GET", "get/livedoubt_topic_by_exam_sub", (s, r) ->
                data(BackendServer.where(s.collection("live_doubt_topics"), "subject_id", r.param("subject_id", ""))));
        server.route("POST", "post/livedoubt_post", (s, r) -> {
            JsonObject doubt = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            if (text(doubt, "subject_id").isEmpty()) {
                return new BackendServer.Refused(400, "Subject is required");
            }
            s.collection("live_doubts_posted").add(doubt);
            return message("Doubt sent to the teachers");
        });

        // ---- Issue 19 (job 53): the counselling sessions (counselling) ----
        server.route("GET", "get/counsellinglist", (s, r) -> data(s.collection("counselling")));

        // ---- Issue 21 (job 59): the stock tracker's company search (stock_companies) ----
        server.route("GET", "get/get_stock_companies", (s, r) -> {
            String search = r.param("search", "").toLowerCase(java.util.Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement company : s.collection("stock_companies")) {
                if (text(company.getAsJsonObject(), "title").toLowerCase(java.util.Locale.ROOT).contains(search)) {
                    found.add(company);
                }
            }
            return data(found);
        });

        // ---- issue 11 (job 22): ratings of a recorded video's teacher (video_ratings) and of a doubt's (teacher_ratings) ----
        server.route("POST", "post/update_video_rating", (s, r) -> {
            JsonObject rating = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            if (text(rating, "rating").isEmpty() || "0".equals(text(rating, "rating"))) {
                return new BackendServer.Refused(400, "Select a rating first");
            }
            s.collection("video_ratings").add(rating);
            return message("Thanks for rating");
        });
        // The rating of the teacher who answered a doubt, kept in teacher_ratings.
        server.route("POST", "post/teacher_rating", (s, r) -> {
            JsonObject rating = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            if (text(rating, "rating").isEmpty() || "0".equals(text(rating, "rating"))) {
                return new BackendServer.Refused(400, "Select a rating first");
            }
            s.collection("teacher_ratings").add(rating);
            return message("Thanks for rating");
        });

        // ---- issue 12 (job 26): the YouTube classes' exams (totalvideos: their free_classes) and an exam's subjects ----
        server.route("GET", "get/freeclassmaterialexamslist", (s, r) -> {
            JsonArray exams = new JsonArray();
            for (JsonElement each : s.collection("youtube_class_exams")) {
                JsonObject exam = each.getAsJsonObject().deepCopy();
                exam.addProperty("totalvideos", String.valueOf(BackendServer.where(s.collection("free_classes"), "exam", text(exam, "id")).size()));
                exams.add(exam);
            }
            return data(exams);
        });
        server.route("GET", "get/youtubeclassstudyapi", (s, r) ->
                data(BackendServer.where(s.collection("youtube_class_subjects"), "exam", r.param("exam_id", ""))));
        // A subject's topics, and a topic's recorded classes.
        server.route("GET", "get/youtubeclasstopicapi", (s, r) ->
                data(BackendServer.where(s.collection("youtube_class_topics"), "subjectid", r.param("subject_id", ""))));
        server.route("GET", "get/freeclassmaterialbyexamsubtopapiv2", (s, r) ->
                data(BackendServer.where(s.collection("youtube_class_records"), "topicid", r.param("topic_id", ""))));
        // An exam's free classes that are live (live_status 1) or upcoming (0).
        server.route("GET", "get/live_upcoming_free_course_classv2", (s, r) -> {
            JsonArray classes = new JsonArray();
            for (JsonElement each : BackendServer.where(s.collection("free_classes"), "exam", r.param("exam", ""))) {
                if (List.of("0", "1").contains(text(each.getAsJsonObject(), "live_status"))) {
                    classes.add(each);
                }
            }
            return data(classes);
        });

        // ---- the current-affairs list (CaListFragment) ----
        server.route("GET", "get/ca_list", (s, r) -> data(BackendServer.page(s.collection("current_affairs"), r.intParam("start", -1))));

        // ---- exam-special videos (the current affairs video tab), a page from "start" with their total ----
        server.route("GET", "get/examspecialv2", (s, r) -> {
            JsonObject answer = data(BackendServer.page(s.collection("exam_special_videos"), r.intParam("start", 0)));
            answer.addProperty("total", String.valueOf(s.collection("exam_special_videos").size()));
            return answer;
        });

        // ---- live quiz answers (LiveQuizViewModel.submitAnswer): kept under live_quiz_answers ----
        server.route("POST", "post/livequizanswer", (s, r) -> {
            s.collection("live_quiz_answers").add(r.body != null && r.body.isJsonObject() ? r.body : new JsonObject());
            return new JsonObject();
        });

        // ---- Telegram groups of an item (TelegramViewModel.fetch): telegram_groups rows of the course_id and item_type ----
        server.route("GET", "get/telegram", (s, r) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : s.collection("telegram_groups")) {
                JsonObject group = row.getAsJsonObject();
                if (group.get("course_id").getAsString().equals(r.param("course_id", "")) && group.get("item_type").getAsString().equals(r.param("item_type", ""))) {
                    rows.add(group);
                }
            }
            return data(rows);
        });

        // ---- pay-later transactions (BharatXViewModel.initiatePayment): kept under bharatx_transactions, answered with the page to open ----
        server.route("POST", "post/create_transaction", (s, r) -> {
            s.collection("bharatx_transactions").add(r.body != null && r.body.isJsonObject() ? r.body : new JsonObject());
            JsonObject page = new JsonObject();
            page.addProperty("redirect_url", "http://127.0.0.1/bharatx/" + s.collection("bharatx_transactions").size());
            return data(page);
        });

        // ---- free courses (all of them; freecourselistnew pages the free folder courses) ----
        server.route("GET", "get/freecourselist", (s, r) -> data(BackendServer.where(s.collection("courses"), "price", "0")));

        // ---- issue 30: a test's sections for its section selector: those of its questions, in the order
        // they first come ("General" for a question without one), optional ("1") when the test's
        // optional_sections name them ----
        server.route("GET", "Test_Series/test_section", (s, r) -> {
            JsonObject test = BackendServer.find(s.collection("test_titles"), "id", r.param("test_title_id", ""));
            if (test == null) {
                return new BackendServer.Refused(404, "No such test");
            }
            JsonArray optional = test.has("optional_sections") ? test.getAsJsonArray("optional_sections") : new JsonArray();
            java.util.Set<String> titles = new java.util.LinkedHashSet<>();
            for (JsonElement e : test.getAsJsonArray("question_list")) {
                titles.add(e.getAsJsonObject().has("section") ? text(e.getAsJsonObject(), "section") : "General");
            }
            JsonArray sections = new JsonArray();
            for (String title : titles) {
                JsonObject section = new JsonObject();
                section.addProperty("section_title", title);
                section.addProperty("is_optional", optional.contains(new com.google.gson.JsonPrimitive(title)) ? "1" : "0");
                sections.add(section);
            }
            return data(sections);
        });

        // ---- issue 29: the course page's offers (DashboardViewModel.getFeaturedDiscountsByCourseId) ----
        // The coupons that fit the course as get/discount_coupon takes them: item type 1 (10 for a folder course) and its id.
        server.route("GET", "get/featured_discounts_by_courseid", (s, r) -> {
            String itemType = "1".equals(r.param("folder_wise_course", "0")) ? "10" : "1";
            JsonArray offers = new JsonArray();
            for (JsonElement coupon : s.collection("coupons")) {
                if (fits(coupon.getAsJsonObject(), "item_type", itemType) && fits(coupon.getAsJsonObject(), "item_id", r.param("course_id", ""))) {
                    offers.add(coupon);
                }
            }
            return data(offers);
        });

        // ---- issue 28: recent classes (My Zone): the recorded classes of the user's bought courses, newest first, paged from start ----
        server.route("GET", "get/recent_classesv2", (s, r) -> {
            List<JsonElement> classes = new ArrayList<>();
            for (String id : boughtCourses(s, r.param("userid", ""))) {
                BackendServer.where(s.collection("recorded_classes"), "course_id", id).forEach(classes::add);
            }
            classes.sort(Comparator.comparing((JsonElement item) -> text(item.getAsJsonObject(), "date_and_time")).reversed());
            JsonArray recent = new JsonArray();
            classes.forEach(recent::add);
            return data(BackendServer.page(recent, r.intParam("start", 0)));
        });

        // ---- leads the app posts ----
        server.route("POST", "post/insertleadsdata", (s, r) -> {
            JsonObject lead = new JsonObject();
            for (String key : new String[] {"userid", "itemid", "itemtype", "remarks"}) {
                lead.addProperty(key, r.param(key, ""));
            }
            s.collection("leads").add(lead);
            return message("Lead saved");
        });
        server.route("POST", "post/demo_leads", (s, r) -> {
            if (r.body != null) {
                s.collection("demo_leads").add(r.body);
            }
            return message("Demo lead saved");
        });

        // ---- issue 12: live, upcoming, free and special classes, timetable, audio and shorts ----
        server.route("GET", "get/live_class", (s, r) -> {
            JsonArray classes = s.collection("live_classes");
            String exam = r.param("exam", "");
            return data(BackendServer.page(exam.isEmpty() ? classes : BackendServer.where(classes, "exam", exam), r.intParam("start", 0)));
        });
        server.route("GET", "get/purchasedlivecourseclassbytypev2", (s, r) ->
                data(BackendServer.where(enrolledClasses(s, r.param("userid", "")), "live_type", r.param("type", "1"))));
        server.route("GET", "get/live_upcoming_recorded_course_classv2", (s, r) -> {
            JsonArray classes = BackendServer.where(s.collection("special_classes"), "course_id", r.param("courseid", ""));
            JsonObject answer = new JsonObject();
            answer.add("live", BackendServer.where(classes, "live_status", "1"));
            answer.add("upcoming", BackendServer.where(classes, "live_status", "0"));
            answer.add("recorded", BackendServer.where(classes, "live_status", "2"));
            return data(answer);
        });
        server.route("GET", "get/audio_class", (s, r) -> data(BackendServer.page(s.collection("audio_classes"), r.intParam("start", 0))));
        server.route("GET", "get/shorts", (s, r) -> data(BackendServer.page(s.collection("shorts"), r.intParam("start", 0))));
        server.route("GET", "get/zoomclasses", (s, r) -> data(BackendServer.page(s.collection("zoom_classes"), r.intParam("start", 0))));
        server.route("GET", "get/freecourselistnew", (s, r) ->
                data(BackendServer.page(BackendServer.where(BackendServer.where(s.collection("courses"), "price", "0"), "folder_wise_course", "1"), r.intParam("start", -1))));
        server.route("GET", "get/youtubeclassbyexamandtypev2", (s, r) -> {
            JsonArray classes = BackendServer.where(s.collection("free_classes"), "type", r.param("type", "1"));
            String exam = r.param("exam", "");
            return data(BackendServer.page(exam.isEmpty() ? classes : BackendServer.where(classes, "exam", exam), r.intParam("start", -1)));
        });
    }

    /**
     * Where the app reads an uploaded sheet back: the app posts the storage address it built
     * ("https://storage.example/public/" and the key); the stand-in serves that key itself.
     */
    static String sheetAddress(String answer) {
        String storage = "https://storage.example/public/";
        return answer.startsWith(storage) ? "{base}get/omr_answer_sheet?key=" + answer.substring(storage.length()) : answer;
    }

    /** The user's attempt of an OMR test (omr_attempts), or null. */
    static JsonObject omrAttempt(BackendServer s, String testId, String userId) {
        for (JsonElement each : BackendServer.where(s.collection("omr_attempts"), "test_id", testId)) {
            if (text(each.getAsJsonObject(), "user_id").equals(userId)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The recorded classes of the course asked for (courseid). */
    static JsonArray courseRecords(BackendServer s, BackendServer.Request r) {
        return BackendServer.where(s.collection("recorded_classes"), "course_id", r.param("courseid", ""));
    }

    /** One item per distinct value of the id field among the items, with the id and the named fields. */
    static JsonArray distinct(JsonArray items, String id, String... fields) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (seen.add(text(item, id))) {
                JsonObject one = new JsonObject();
                one.addProperty(id, text(item, id));
                for (String field : fields) {
                    one.addProperty(field, text(item, field));
                }
                out.add(one);
            }
        }
        return out;
    }

    /** The live classes of the courses the user is enrolled in. */
    static JsonArray enrolledClasses(BackendServer s, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement enrolment : BackendServer.where(s.collection("class_enrolments"), "userid", userId)) {
            out.addAll(BackendServer.where(s.collection("live_classes"), "course_id", text(enrolment.getAsJsonObject(), "course_id")));
        }
        return out;
    }

    /** A date of birth as the calculator sends it (dd-mm-yyyy, or yyyy-mm-dd), or null. */
    static java.time.LocalDate birthDate(String text) {
        for (String pattern : new String[] {"dd-MM-yyyy", "yyyy-MM-dd"}) {
            try {
                return java.time.LocalDate.parse(text.trim(), java.time.format.DateTimeFormatter.ofPattern(pattern));
            } catch (java.time.format.DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * The ids of the courses the user (the device's, when none is named) bought: course_purchases, then
     * the paid purchases of courses (item type 1 or 10).
     */
    static List<String> boughtCourses(BackendServer s, String userId) {
        String user = s.namedOrSignedIn(userId);
        List<String> ids = new ArrayList<>();
        for (JsonElement purchase : s.collection("course_purchases")) {
            if (text(purchase.getAsJsonObject(), "userid").equals(user)) {
                ids.add(text(purchase.getAsJsonObject(), "course_id"));
            }
        }
        for (JsonElement purchase : s.collection("purchases")) {
            String type = text(purchase.getAsJsonObject(), "itemtype");
            if (text(purchase.getAsJsonObject(), "userid").equals(user) && ("1".equals(type) || "10".equals(type))
                    && !ids.contains(text(purchase.getAsJsonObject(), "itemid"))) {
                ids.add(text(purchase.getAsJsonObject(), "itemid"));
            }
        }
        return ids;
    }

    /** Whether the user (the device's, when none is named) bought the item: a course (item type 1 or 10) among boughtCourses, else a paid purchase. */
    static boolean bought(BackendServer s, String userId, String itemType, String itemId) {
        if ("1".equals(itemType) || "10".equals(itemType)) {
            return boughtCourses(s, userId).contains(itemId);
        }
        String user = s.namedOrSignedIn(userId);
        for (JsonElement each : s.collection("purchases")) {
            JsonObject p = each.getAsJsonObject();
            if (text(p, "userid").equals(user) && text(p, "itemtype").equals(itemType) && text(p, "itemid").equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    /** A coupon limited to an item type or item (non-empty field) fits only that one. */
    static boolean fits(JsonObject coupon, String field, String value) {
        return text(coupon, field).isEmpty() || text(coupon, field).equals(value);
    }

    /**
     * The price of a course (item type 1), folder course (10), test series or quiz test series (3,
     * its offer price), store product (5), study material item (2), combo (any other type) or dynamic
     * PDF note (4, which the app also sends for combos; its instalment amount when it has one), or
     * null when there is no such item.
     */
    static String price(BackendServer s, String itemType, String itemId) {
        String list = "1".equals(itemType) || "10".equals(itemType) ? "courses" : "3".equals(itemType) ? "test_series" : "5".equals(itemType) ? "products"
                : "2".equals(itemType) ? "study_material" : "combos";
        JsonObject item = BackendServer.find(s.collection(list), "id", itemId);
        if (item == null && "3".equals(itemType)) {
            item = BackendServer.find(s.collection("quiz_test_series"), "id", itemId);
        }
        if (item == null && "4".equals(itemType)) {
            item = BackendServer.find(s.collection("pdf_notes"), "id", itemId);
            // A note with an instalment amount is sold at that amount ("EMI - 49" on its sheet).
            String installment = item == null ? "" : text(item, "installment_amount");
            if (!installment.isEmpty() && !"-1".equals(installment) && !"0".equals(installment)) {
                return installment;
            }
        }
        return item == null ? null : text(item, "3".equals(itemType) ? "offer_price" : "price");
    }

    /**
     * The price of an order before a coupon: a course's chosen plan (pricing_plans, by id) or the
     * total of its chosen instalments (installation_models, by ins_no, "2,3"), else the item's price
     * plus the discount prices of the course's chosen up-sell items (up_sell_model_list, by id, "7,8");
     * a plan or the item's price with the study material (its discount price) and the book (its
     * price) when they are chosen, as the app adds them.
     */
    static String ordered(BackendServer s, String itemType, String itemId, String planId, String installments, String upsellItems,
            boolean studyMaterial, boolean book) {
        String price = price(s, itemType, itemId);
        JsonObject course = "1".equals(itemType) || "10".equals(itemType) ? BackendServer.find(s.collection("courses"), "id", itemId) : null;
        if (price == null || course == null) {
            return price;
        }
        double extras = (studyMaterial && course.has("study_material") ? Double.parseDouble(text(course.getAsJsonObject("study_material"), "discount_price")) : 0)
                + (book && course.has("book_model") ? Double.parseDouble(text(course.getAsJsonObject("book_model"), "price")) : 0);
        JsonObject plan = course.has("pricing_plans") ? BackendServer.find(course.getAsJsonArray("pricing_plans"), "id", planId) : null;
        if (plan != null) {
            return String.valueOf(Double.parseDouble(text(plan, "price")) + extras);
        }
        if (!installments.isEmpty() && course.has("installation_models")) {
            double total = 0;
            for (String number : installments.split(",")) {
                JsonObject installment = BackendServer.find(course.getAsJsonArray("installation_models"), "ins_no", number.trim());
                total += installment == null ? 0 : Double.parseDouble(text(installment, "ins_price"));
            }
            return String.valueOf(total);
        }
        double total = Double.parseDouble(price) + extras;
        for (String id : upsellItems.isEmpty() || !course.has("up_sell_model_list") ? new String[0] : upsellItems.split(",")) {
            JsonObject upSell = BackendServer.find(course.getAsJsonArray("up_sell_model_list"), "id", id.trim());
            total += upSell == null ? 0 : Double.parseDouble(text(upSell, "discount_price"));
        }
        return String.valueOf(total);
    }

    /**
     * Copies of the item rows, is_paid "1" on each that the user bought (a paid purchase of one of
     * the item types; the device's user's, for a list asked without a user).
     */
    static JsonArray paidFor(BackendServer s, JsonArray rows, String userId, String... itemTypes) {
        return marked(s, rows, userId, "is_paid", itemTypes);
    }

    /** Copies of the study material (item type 2) or PDF note (4) rows, purchased_status "1" on each that the device's user bought. */
    static JsonArray purchasedFor(BackendServer s, JsonArray rows, String itemType) {
        return marked(s, rows, "", "purchased_status", itemType);
    }

    /** Copies of the item rows, the field "1" on each that the user (the device's, for "") bought as one of the item types. */
    private static JsonArray marked(BackendServer s, JsonArray rows, String userId, String field, String... itemTypes) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            for (String itemType : itemTypes) {
                if (bought(s, userId, itemType, text(row, "id"))) {
                    row.addProperty(field, "1");
                }
            }
            out.add(row);
        }
        return out;
    }

    /** The price after a known coupon: percent off (capped by max_discount when above 0) or a flat amount. */
    static String discounted(BackendServer s, String price, String couponCode) {
        double amount = Double.parseDouble(price);
        JsonObject coupon = couponCode.isEmpty() ? null : BackendServer.find(s.collection("coupons"), "coupon_code", couponCode.toUpperCase());
        if (coupon != null) {
            // The percentage off is rounded to whole rupees before it is taken off, as the app does.
            double off = Double.parseDouble(text(coupon, "percent_off")) > 0 ? Math.round(amount * Double.parseDouble(text(coupon, "percent_off")) / 100)
                    : Double.parseDouble(text(coupon, "flat_price"));
            double max = Double.parseDouble(text(coupon, "max_discount"));
            amount -= max > 0 ? Math.min(off, max) : off;
        }
        return String.valueOf(Math.max(0, Math.round(amount)));
    }

    /** The user whose email or phone is the given one, or null. */
    static JsonObject account(BackendServer s, String emailOrPhone) {
        if (emailOrPhone.isEmpty()) {
            return null;
        }
        JsonObject user = BackendServer.find(s.collection("users"), "email", emailOrPhone);
        return user != null ? user : BackendServer.find(s.collection("users"), "phone", emailOrPhone);
    }

    /** A quiz as its lists show it (without its questions): its question count and whether the user attempted it. */
    static JsonObject quizTitle(BackendServer s, JsonObject quiz, String userId) {
        JsonObject title = quiz.deepCopy();
        title.remove("questions");
        title.addProperty("totalquestion", String.valueOf(quiz.getAsJsonArray("questions").size()));
        title.addProperty("checkattempt", quizAttempt(s, quiz.get("id").getAsString(), userId) == null ? "0" : "1");
        return title;
    }

    /** The user's kept attempt of a quiz, or null. */
    static JsonObject quizAttempt(BackendServer s, String quizId, String userId) {
        return BackendServer.find(BackendServer.where(s.collection("quiz_attempts"), "quizid", quizId), "userid", userId);
    }

    /** Attempts by their marks, highest first, each with its rank and its user's name and photo. */
    static JsonArray topScorers(BackendServer s, JsonArray attemptList, String userField, String marksField) {
        List<JsonObject> attempts = new ArrayList<>();
        attemptList.forEach(e -> attempts.add(e.getAsJsonObject()));
        attempts.sort(Comparator.comparingDouble(a -> -a.get(marksField).getAsDouble()));
        JsonArray scorers = new JsonArray();
        for (JsonObject attempt : attempts) {
            JsonObject user = BackendServer.find(s.collection("users"), "id", text(attempt, userField));
            JsonObject scorer = new JsonObject();
            scorer.addProperty("rank", scorers.size() + 1);
            scorer.addProperty("name", user == null ? "" : text(user, "name"));
            scorer.addProperty("marks", text(attempt, marksField));
            scorer.addProperty("photo", user == null ? "" : text(user, "photo"));
            scorers.add(scorer);
        }
        return scorers;
    }

    static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A new user with the next free id and the phone number; the other values are empty. */
    static JsonObject newUser(BackendServer s, String phone) {
        int id = 100;
        for (JsonElement user : s.collection("users")) {
            id = Math.max(id, Integer.parseInt(text(user.getAsJsonObject(), "id")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("phone", phone);
        for (String key : new String[] {"name", "email", "password", "photo", "district"}) {
            user.addProperty(key, "");
        }
        s.collection("users").add(user);
        return user;
    }

    /** What the app keeps of a signed-in user, who is now the device's. */
    static JsonObject signedIn(BackendServer s, JsonObject user) {
        s.signIn(text(user, "id"));
        JsonObject session = new JsonObject();
        session.addProperty("userid", text(user, "id"));
        for (String key : new String[] {"name", "email", "phone"}) {
            session.addProperty(key, text(user, key));
        }
        session.addProperty("token", "token-" + text(user, "id"));
        return session;
    }

    /** Issues a new four-digit one-time password for the phone (or email); the stand-in sends no SMS. */
    static Object issueOtp(BackendServer s, String phone) {
        if (phone.isEmpty()) {
            return new BackendServer.Refused(400, "Phone number missing");
        }
        String otp = String.valueOf(1000 + new java.util.Random().nextInt(9000));
        s.object("otps").addProperty(phone, otp);
        return message("OTP sent");
    }

    static boolean otpMatches(BackendServer s, String phone, String otp) {
        JsonElement issued = s.object("otps").get(phone);
        return issued != null && issued.getAsString().equals(otp);
    }

    /** A right one-time password signs in the user of that phone (or email), who is created when new. */
    static Object verifyOtp(BackendServer s, String phone, String otp) {
        if (!otpMatches(s, phone, otp)) {
            return new BackendServer.Refused(400, "Invalid OTP");
        }
        s.object("verified_otps").add(phone, s.object("otps").remove(phone));
        JsonObject user = account(s, phone);
        return data(signedIn(s, user != null ? user : newUser(s, phone)));
    }

    /** Featured courses: normal ones ("0") or folder ones ("1"). */
    static JsonArray featured(BackendServer s, String folderWise) {
        return BackendServer.where(BackendServer.where(s.collection("courses"), "is_featured", "1"), "folder_wise_course", folderWise);
    }

    /** Items in ascending "position" order. */
    static JsonArray byPosition(JsonArray items) {
        List<JsonElement> sorted = new ArrayList<>();
        if (items != null) {
            items.forEach(sorted::add);
        }
        sorted.sort(Comparator.comparingInt(item -> item.getAsJsonObject().get("position").getAsInt()));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** Issue 19: a new item of the collection with the next free id and the time now, added to it. */
    static JsonObject posted(BackendServer s, String collection, BackendServer.Request r) {
        int id = 0;
        for (JsonElement each : s.collection(collection)) {
            id = Math.max(id, Integer.parseInt(text(each.getAsJsonObject(), "id")));
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(id + 1));
        item.addProperty("datetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        s.collection(collection).add(item);
        return item;
    }

    /** Issue 19: items in descending "datetime" order. */
    static JsonArray newestFirst(JsonArray items) {
        List<JsonElement> sorted = new ArrayList<>();
        items.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement item) -> text(item.getAsJsonObject(), "datetime")).reversed());
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer;
    }

    static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", text);
        return answer;
    }

    /** The user's submitted attempt of a test, or null. */
    static JsonObject userAttempt(BackendServer s, String testId, String userId) {
        for (JsonElement e : BackendServer.where(s.collection("test_attempts"), "test_id", testId)) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The marks of each question of a test: its marks shared out over its questions. */
    static double questionMarks(JsonObject test) {
        return Double.parseDouble(text(test, "marks")) / test.getAsJsonArray("question_list").size();
    }

    /**
     * The score of answers (question id to the chosen option numbers, "2" or "1,3") by the test's
     * answer key: a question's marks when the choice equals the key, its negative marks (the test's
     * negative_marks, else 0) when it differs, nothing when none was chosen.
     */
    static double testScore(JsonObject test, JsonObject answers) {
        double score = 0;
        for (JsonElement e : test.getAsJsonArray("question_list")) {
            JsonObject q = e.getAsJsonObject();
            String chosen = answers.has(text(q, "id")) ? answers.get(text(q, "id")).getAsString() : "";
            if (chosen.isEmpty()) {
                continue;
            }
            if (new java.util.TreeSet<>(List.of(chosen.split(","))).equals(new java.util.TreeSet<>(List.of(text(q, "answer").split(","))))) {
                score += questionMarks(test);
            } else {
                score -= test.has("negative_marks") ? Double.parseDouble(text(test, "negative_marks")) : 0;
            }
        }
        return score;
    }

    /** A test's paper by section; with an attempt, its chosen options are selected and its times kept. */
    static JsonObject testPaper(JsonObject test, JsonObject attempt) {
        JsonObject paper = new JsonObject();
        paper.addProperty("id", text(test, "id"));
        paper.addProperty("test_id", text(test, "id"));
        paper.addProperty("marks", text(test, "marks"));
        paper.addProperty("completed", attempt != null);
        java.util.Map<String, JsonArray> sections = new java.util.LinkedHashMap<>();
        for (JsonElement e : test.getAsJsonArray("question_list")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray questions = sections.computeIfAbsent(q.has("section") ? text(q, "section") : "General", k -> new JsonArray());
            String chosen = attempt != null && attempt.has("answers") && attempt.getAsJsonObject("answers").has(text(q, "id"))
                    ? "," + attempt.getAsJsonObject("answers").get(text(q, "id")).getAsString() + "," : "";
            JsonObject question = new JsonObject();
            question.addProperty("id", text(q, "id"));
            question.addProperty("question_id", text(q, "id"));
            question.addProperty("question", text(q, "question"));
            question.addProperty("question_number", String.valueOf(questions.size() + 1));
            question.addProperty("answer", "");
            question.addProperty("positive_marks", String.valueOf(questionMarks(test)));
            question.addProperty("negative_marks", test.has("negative_marks") ? text(test, "negative_marks") : "0");
            question.addProperty("state", chosen.length() > 2 ? 2 : 1);
            question.addProperty("time_consumed", attempt != null && attempt.has("times") && attempt.getAsJsonObject("times").has(text(q, "id"))
                    ? attempt.getAsJsonObject("times").get(text(q, "id")).getAsLong() : 0);
            JsonArray options = new JsonArray();
            for (int k = 1; q.has("option_" + k); k++) {
                JsonObject option = new JsonObject();
                option.addProperty("option_number", String.valueOf(k));
                option.addProperty("option", text(q, "option_" + k));
                option.addProperty("option_image", "");
                option.addProperty("selected", chosen.contains("," + k + ","));
                options.add(option);
            }
            question.add("test_option_model_array_list", options);
            questions.add(question);
        }
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> section : sections.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("section_id", String.valueOf(list.size() + 1));
            item.addProperty("section_title", section.getKey());
            item.add("test_question_model_array_list", section.getValue());
            item.add("translation_question_model_array_list", new JsonArray());
            list.add(item);
        }
        paper.add("test_section_model_array_list", list);
        return paper;
    }

    /** The answer about an attempt: its score and the links to its answer sheet and the solutions. */
    static JsonObject testAttempt(JsonObject attempt) {
        JsonObject item = new JsonObject();
        item.addProperty("test_id", text(attempt, "test_id"));
        item.addProperty("user_id", text(attempt, "user_id"));
        item.addProperty("score", text(attempt, "score"));
        item.addProperty("is_completed", "1");
        item.addProperty("answer_url", "{base}get/test_answer_paper?test_id=" + text(attempt, "test_id") + "&user_id=" + text(attempt, "user_id"));
        item.addProperty("solution_url", "{base}get/test_solutions?test_id=" + text(attempt, "test_id"));
        JsonObject result = new JsonObject();
        result.add("test_attempt", item);
        JsonObject answer = message("Attempt saved");
        answer.add("test_result_response_model", result);
        return answer;
    }
}
