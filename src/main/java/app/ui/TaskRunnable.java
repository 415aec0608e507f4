/*
 * Runs one of many small posted tasks, chosen by kind, against a target that each kind casts to
 * the type it expects. A target of the wrong type throws ClassCastException, and any kind outside
 * 0 to 16 takes the default branch. Several kinds advance paging or refresh screens on fragments,
 * while others only forward a call to a player, view or helper object. The static networkTime
 * helper does the blocking NTP lookup used by kind 4. Each instance holds only its kind and
 * target, both fixed at construction.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter3;
import app.adapter.TestPdfAdapter2;
import app.adapter.TestTitleAdapter;
import app.binding.FragmentCourseBinding;
import app.config.AppConfig;
import app.logging.Logger2;
import app.util2.AppUtils;

import com.acharya.classes.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.youtube.YouTubeController;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.herewhite.sdk.converter.ConverterV5;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewPagerFragment fragment = (ViewPagerFragment) target;
                // The pager adapter is a static field on ViewPagerFragment, so every instance
                // running this kind installs the same shared adapter.
                fragment.binding.viewPager.setAdapter(ViewPagerFragment.pagerAdapter);
                // Keeps every other page alive: with 4 pages the limit is 3. With 1 or 0 pages,
                // count minus one would give 0 or less, so the limit falls back to 1.
                int pageLimit = ViewPagerFragment.pagerAdapter.getCount() > 1 ? ViewPagerFragment.pagerAdapter.getCount() - 1 : 1;
                fragment.binding.viewPager.setOffscreenPageLimit(pageLimit);
                FragmentCourseBinding binding = fragment.binding;
                // Tabs are linked only after the adapter is set, so they are built from its pages.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                return;
            }
            case 1: {
                HomeFragment3 fragment = (HomeFragment3) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each feature block runs only when config exists and its flag equals the string
                // "1", so with no config both blocks are skipped.
                if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME()) : false) {
                    FolderCourseViewModel folderModel = fragment.folderCourseViewModel;
                    if (folderModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // A non-empty cached list is shown immediately, and the request below is made
                    // either way, with the fragment passed in.
                    if (!AppUtils.isNullOrEmpty(folderModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel cachedModel = fragment.folderCourseViewModel;
                        if (cachedModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        fragment.showCourseList(cachedModel.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel requestModel = fragment.folderCourseViewModel;
                    if (requestModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    requestModel.getFeaturedFolderCourses(fragment);
                }
                if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME()) : false) {
                    CourseViewModel courseModel = fragment.courseViewModel;
                    if (courseModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isNullOrEmpty(courseModel.getFeaturedNormalCourses())) {
                        CourseViewModel cachedModel = fragment.courseViewModel;
                        if (cachedModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = cachedModel.getFeaturedNormalCourses();
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        fragment.showFilteredCourses(featuredNormalCourses);
                    }
                    CourseViewModel requestModel = fragment.courseViewModel;
                    if (requestModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    requestModel.getFeaturedNormalCourses(fragment);
                }
                return;
            }
            case 2: {
                MyCourseFragment fragment = (MyCourseFragment) target;
                CourseAdapter3 adapter = fragment.adapter;
                // drop the trailing loading item before appending the next page
                adapter.courseList.remove(adapter.getItemCount() - 1);
                ((RecyclerView) fragment.binding.sixth).post(new app.listeners.PostedStepRunnable(fragment, 26));
                fragment.loading = Boolean.FALSE;
                // Pages grow by 10 from the adapter count read after the loader row was removed.
                // With 20 shown and 45 courses, end is 30 and courses 20 to 29 are added. With 25
                // courses, the else branch adds 20 to 24.
                int end = fragment.adapter.getItemCount() + 10;
                // A size equal to end falls into the else branch, which then adds the same range
                // up to the end of the list.
                if (fragment.courses.size() > end) {
                    Logger2.debug("Adding 10 more");
                    CourseAdapter3 pageAdapter = fragment.adapter;
                    pageAdapter.addCourses(fragment.courses.subList(pageAdapter.getItemCount(), end));
                } else {
                    Logger2.debug("Final add %s", fragment.courses.size());
                    CourseAdapter3 pageAdapter = fragment.adapter;
                    pageAdapter.addCourses(fragment.courses.subList(pageAdapter.getItemCount(), fragment.courses.size()));
                }
                return;
            }
            case 3: {
                NewTestPdfFragment fragment = (NewTestPdfFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestPdfAdapter2 adapter = fragment.recyclerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // The trailing row is removed first, and the removal is then reported at the count
                // read afterwards, which is one past the last remaining row.
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                fragment.isRefreshing = false;
                TestPdfAdapter2 countAdapter = fragment.recyclerAdapter;
                if (countAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Pages grow by 15. With 30 rows shown and 50 in recyclerList, end is 45 and rows
                // 30 to 44 are added. With 40 in the list, rows 30 to 39 are added.
                int end = countAdapter.getItemCount() + 15;
                List list = fragment.recyclerList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list.size() > end) {
                    TestPdfAdapter2 pageAdapter = fragment.recyclerAdapter;
                    if (pageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List source = fragment.recyclerList;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // subList is a view of recyclerList, and it goes through the fragment's
                    // toArrayList before reaching the adapter.
                    pageAdapter.addItems(fragment.toArrayList(source.subList(pageAdapter.getItemCount(), end)));
                } else {
                    TestPdfAdapter2 pageAdapter = fragment.recyclerAdapter;
                    if (pageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List source = fragment.recyclerList;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    int start = pageAdapter.getItemCount();
                    List sizeSource = fragment.recyclerList;
                    if (sizeSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    pageAdapter.addItems(fragment.toArrayList(source.subList(start, sizeSource.size())));
                }
                return;
            }
            case 4: {
                TestTitleFragment fragment = (TestTitleFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestTitleAdapter adapter = fragment.recyclerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // networkTime waits on a network round trip for up to 5 seconds, so this kind
                // stalls whichever thread runs it. currentTime becomes 0 when the lookup fails.
                adapter.currentTime = networkTime(fragment);
                return;
            }
            case 5:
                ((PaymentHelper) target).dialog.show();
                return;
            case 6: {
                YouTubeController controller = (YouTubeController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.applyValue(0.0F);
                return;
            }
            case 7: {
                // Releases a pre-acquired DRM session reference; the reference releases its session
                // at most once even if this task is posted more than once.
                ((DrmSessionManager.DrmSessionReference) target).release();
                return;
            }
            case 8: {
                s8.u_2 period = (s8.u_2) target;
                period.z();
                return;
            }
            case 9:
                ((x8.l_2.a_2) (x8.n_2.b_2) target).c();
                return;
            case 10:
                ((com.google.android.exoplayer2.ui.c_2) target).c();
                return;
            case 11: {
                o9.j_2 view = (o9.j_2) target;
                // Listeners are notified only when a surface existed, and before the texture and
                // surface are released.
                Surface surface = view.h;
                if (surface != null) {
                    for (o9.j_2.b_2 listener : view.a) {
                        listener.a();
                    }
                }
                SurfaceTexture surfaceTexture = view.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared after release, so running this kind again finds them
                // null and skips both notification and release.
                view.g = null;
                view.h = null;
                return;
            }
            case 12:
                ((kc.d_2) target).t(true);
                return;
            case 13: {
                kc.j_2 delegate = (kc.j_2) target;
                // The popup state is read once, passed to v and then stored in j. Because v runs
                // before j changes, j still holds the previous state during that call.
                boolean popupShowing = delegate.e_3.isPopupShowing();
                delegate.v(popupShowing);
                delegate.j = popupShowing;
                return;
            }
            case 14: {
                pf.z_2 queue = (pf.z_2) target;
                // The lock on queue.d is held while it is iterated and written out, so code
                // synchronizing on the same object cannot interleave with the write.
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator in c, including the last one: items x
                    // and y with separator ; give x;y;.
                    for (String item : queue.d) {
                        builder.append(item);
                        builder.append(queue.c);
                    }
                    // commit writes synchronously, blocking the running thread until the write
                    // finishes, and its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 15: {
                yf.p_2 task = (yf.p_2) target;
                try {
                    // f runs in finally, so it follows l even when l throws, and the exception
                    // still propagates out of run.
                    task.l();
                } finally {
                    task.f();
                }
                return;
            }
            case 16:
                ConverterV5.a((ConverterV5) target);
                return;
            default: {
                // Every kind outside 0 to 16 lands here, so a wrong kind used with any other
                // target fails at this cast.
                uh.b_2 source = (uh.b_2) target;
                Intrinsics.checkNotNullParameter(source, "this$0");
                for (uh.b_2.a_2 listener : (ArrayList<uh.b_2.a_2>) source.b) {
                    listener.b();
                }
                return;
            }
        }
    }

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches network time with a 5 second timeout; any failure, including DNS lookup, gives 0, so
     * callers must treat 0 as unknown time. Blocking: not for the main thread.
     */
    static long networkTime(Fragment fragment) {
        // time is set on every path: to the received timestamp on success, or to 0 from the catch.
        long time;
        try {
            NTPUDPClient client = new NTPUDPClient();
            // The timeout bounds the wait on the socket that getTime opens, but not the host name
            // lookup that happens before it.
            client.setDefaultTimeout(5000);
            try {
                // The time server is a setting (ntp_host), not a host named in the code.
                TimeInfo timeInfo = client.getTime(InetAddress.getByName(fragment.getString(R.string.ntp_host)));
                timeInfo.computeDetails();
                // The server's receive timestamp is returned in milliseconds since the epoch. The
                // delay and offset that computeDetails fills in are not read here.
                time = timeInfo.getMessage().getReceiveTimeStamp().getTime();
            } finally {
                // The socket is closed both on success and on an exception.
                client.close();
            }
        } catch (Exception e) {
            time = 0L;
        }
        return time;
    }
}
