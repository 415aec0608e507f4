package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;

/**
 * Used both as a dependency provider and as a view holder; get works only when the five fields
 * hold Provider instances.
 */
public final class CourseUseCaseProvider implements Provider {
  // Tells what this shared holder was created for.
  public final int viewType;

  public final Object relativeLayout;

  public final Object cardView;

  public final Object linearLayout;

  public final Object thirdView;

  public final Object recyclerView;

  public CourseUseCaseProvider(RelativeLayout clockSourceProvider, View storageSourceProvider,
      LinearLayout executorProvider, View networkSourceProvider,
      RecyclerView configSourceProvider, int viewType) {
    this.viewType = viewType;
    this.relativeLayout = clockSourceProvider;
    this.cardView = storageSourceProvider;
    this.linearLayout = executorProvider;
    this.thirdView = networkSourceProvider;
    this.recyclerView = configSourceProvider;
  }

  /**
   * Both branches cast linearLayout, so this needs a LinearLayout there for every viewType.
   */
  public final LinearLayout getLinearLayout() {
    switch (viewType) {
      case 0:
      return (LinearLayout) linearLayout;
      default:
      return (LinearLayout) linearLayout;
    }
  }

  /**
   * Types 3 and 4 read relativeLayout; every other type casts linearLayout to
   * RelativeLayout.
   */
  public final RelativeLayout getRelativeLayout() {
    switch (viewType) {
      case 3:
      return (RelativeLayout) relativeLayout;
      case 4:
      return (RelativeLayout) relativeLayout;
      default:
      return (RelativeLayout) linearLayout;
    }
  }

  /**
   * Only type 1 reads linearLayout; the others read relativeLayout.
   */
  public final CardView getCardView() {
    switch (viewType) {
      case 1:
      return (CardView) linearLayout;
      default:
      return (CardView) relativeLayout;
    }
  }

  /**
   * Every call asks each provider afresh and builds a new DefaultScheduler; no instance is kept.
   */
  @Override
  public final Object get() {
    // Executor is taken first; a field holding a view instead of a Provider throws
    // ClassCastException here.
    Executor executor = (Executor) ((Provider) linearLayout).get();
    BackendRegistry clockSource = (BackendRegistry) ((Provider) relativeLayout).get();
    WorkScheduler storageSource = (WorkScheduler) ((Provider) cardView).get();
    EventStore networkSource = (EventStore) ((Provider) thirdView).get();
    SynchronizationGuard configSource = (SynchronizationGuard) ((Provider) recyclerView).get();
    return new DefaultScheduler(executor, clockSource, storageSource, networkSource,
        configSource);
  }

  /**
   * The provider constructor: arguments are kept untyped and are only checked when get casts them.
   */
  public CourseUseCaseProvider(Object executorProvider, Object clockSourceProvider,
      Object storageSourceProvider, Object networkSourceProvider, Object configSourceProvider,
      int viewType) {
    this.viewType = viewType;
    this.linearLayout = executorProvider;
    this.relativeLayout = clockSourceProvider;
    this.cardView = storageSourceProvider;
    this.thirdView = networkSourceProvider;
    this.recyclerView = configSourceProvider;
  }

  /**
   * Fixes viewType 7, so getRelativeLayout casts linearLayout and getCardView returns
   * relativeLayout.
   */
  public CourseUseCaseProvider(CardView clockSourceProvider, LinearLayout executorProvider,
      ImageView storageSourceProvider, CardView networkSourceProvider,
      TextView configSourceProvider) {
    viewType = 7;
    this.relativeLayout = clockSourceProvider;
    this.linearLayout = executorProvider;
    this.cardView = storageSourceProvider;
    this.thirdView = networkSourceProvider;
    this.recyclerView = configSourceProvider;
  }
}
