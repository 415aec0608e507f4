package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import clock.ClockSource;
import config.ConfigSource;
import course.CourseRepository;
import inject.ValueProvider;
import network.NetworkSource;
import storage.StorageSource;

/**
 * Used both as a dependency provider and as a view holder; get works only when the five fields
 * hold ValueProvider instances.
 */
public final class CourseUseCaseProvider implements ValueProvider {
  // Tells what this shared holder was created for.
  public final int viewType;

  public final Object clockSourceProvider;

  public final Object storageSourceProvider;

  public final Object executorProvider;

  public final Object networkSourceProvider;

  public final Object configSourceProvider;

  public CourseUseCaseProvider(RelativeLayout clockSourceProvider, View storageSourceProvider,
      LinearLayout executorProvider, View networkSourceProvider,
      RecyclerView configSourceProvider, int viewType) {
    this.viewType = viewType;
    this.clockSourceProvider = clockSourceProvider;
    this.storageSourceProvider = storageSourceProvider;
    this.executorProvider = executorProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  /**
   * Both branches cast executorProvider, so this needs a LinearLayout there for every viewType.
   */
  public final LinearLayout getLinearLayout() {
    switch (viewType) {
      case 0:
      return (LinearLayout) executorProvider;
      default:
      return (LinearLayout) executorProvider;
    }
  }

  /**
   * Types 3 and 4 read clockSourceProvider; every other type casts executorProvider to
   * RelativeLayout.
   */
  public final RelativeLayout getRelativeLayout() {
    switch (viewType) {
      case 3:
      return (RelativeLayout) clockSourceProvider;
      case 4:
      return (RelativeLayout) clockSourceProvider;
      default:
      return (RelativeLayout) executorProvider;
    }
  }

  /**
   * Only type 1 reads executorProvider; the others read clockSourceProvider.
   */
  public final CardView getCardView() {
    switch (viewType) {
      case 1:
      return (CardView) executorProvider;
      default:
      return (CardView) clockSourceProvider;
    }
  }

  /**
   * Every call asks each provider afresh and builds a new CourseRepository; no instance is kept.
   */
  @Override
  public final Object get() {
    // Executor is taken first; a field holding a view instead of a ValueProvider throws
    // ClassCastException here.
    Executor executor = (Executor) ((ValueProvider) executorProvider).get();
    ClockSource clockSource = (ClockSource) ((ValueProvider) clockSourceProvider).get();
    StorageSource storageSource = (StorageSource) ((ValueProvider) storageSourceProvider).get();
    NetworkSource networkSource = (NetworkSource) ((ValueProvider) networkSourceProvider).get();
    ConfigSource configSource = (ConfigSource) ((ValueProvider) configSourceProvider).get();
    return new CourseRepository(executor, clockSource, storageSource, networkSource,
        configSource);
  }

  /**
   * The provider constructor: arguments are kept untyped and are only checked when get casts them.
   */
  public CourseUseCaseProvider(Object executorProvider, Object clockSourceProvider,
      Object storageSourceProvider, Object networkSourceProvider, Object configSourceProvider,
      int viewType) {
    this.viewType = viewType;
    this.executorProvider = executorProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.storageSourceProvider = storageSourceProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }

  /**
   * Fixes viewType 7, so getRelativeLayout casts executorProvider and getCardView returns
   * clockSourceProvider.
   */
  public CourseUseCaseProvider(CardView clockSourceProvider, LinearLayout executorProvider,
      ImageView storageSourceProvider, CardView networkSourceProvider,
      TextView configSourceProvider) {
    viewType = 7;
    this.clockSourceProvider = clockSourceProvider;
    this.executorProvider = executorProvider;
    this.storageSourceProvider = storageSourceProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.configSourceProvider = configSourceProvider;
  }
}
