/*
 * Holds two kinds of code in one final class: public int arrays of Android attribute resource ids,
 * one per widget style, and small implementations of Glide, ExoPlayer, Firebase components, Play
 * services tasks and a response-handler interface. The class has no instance fields, so each
 * instance (INSTANCE, SHARED, DEFAULT, or whatever is put in instance) behaves the same. The task
 * continuation turns a Bundle into an already completed Task, and the component factory builds the
 * analytics connector from its container. The lifecycle and extractor-output methods either answer
 * at once or drop what they are given. No method relies on an earlier call, so callbacks may
 * arrive in any order.
 */
package analytics.resources;

import ab.ConverterFactory;
import ab.TaskResultHolder;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzsa;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;

import java.util.List;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import oc.CoroutineDispatcherHolder;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

import yl.ResponseBody;
import yl.ResponseRequest;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import da.ConfigHolder;

import yl.ResponseHandler;

/**
 * The interfaces are implemented with raw types, so then takes and returns plain Object and Task,
 * and zza returns Object; callers cast the results themselves, and a wrong cast fails only at run
 * time.
 */
public final class ResourceAttrs implements Lifecycle, ConverterFactory, SuccessContinuation, ComponentFactory, ExtractorOutput, ResponseHandler {
    /**
     * A mutable static slot, null until something assigns it; nothing in this class writes to it,
     * so code reading it must handle null.
     */
    public static ResourceAttrs instance;
    /**
     * INSTANCE, SHARED and DEFAULT are three separate objects made during class initialization;
     * they act identically, but == tells them apart, so code comparing by identity must use the
     * same field throughout.
     */
    public static final ResourceAttrs INSTANCE = new ResourceAttrs();
    public static final ResourceAttrs SHARED = new ResourceAttrs();
    /**
     * Each id's position is the index a caller uses on the TypedArray that
     * Context.obtainStyledAttributes returns for this array: here 0 is background, 1
     * touchscreenBlocksFocus, 3 elevation. Inserting or reordering an entry shifts every later
     * index. The array is final, but its elements can still be written, and a write is seen by
     * every reader.
     */
    public static final int[] AppBarLayout = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, com.razorpay.R.attr.elevation, com.karumi.dexter.R.attr.expanded,
            com.karumi.dexter.R.attr.liftOnScroll, com.acharya.classes.R.attr.liftOnScrollTargetViewId,
            com.acharya.classes.R.attr.statusBarForeground};
    /**
     * Three entries, so indices 0 to 2 are valid: 0 is layout_scrollEffect and 2 is
     * layout_scrollInterpolator.
     */
    public static final int[] AppBarLayout_Layout = {com.acharya.classes.R.attr.layout_scrollEffect,
            com.karumi.dexter.R.attr.layout_scrollFlags, com.karumi.dexter.R.attr.layout_scrollInterpolator};
    /**
     * Every id here comes from a non-framework R class. Index 0 is backgroundColor and index 9 is
     * number. Both horizontal and vertical offsets come in plain and WithText forms, at 6 and 7
     * and at 10 and 11.
     */
    public static final int[] BadgeDrawable = {com.acharya.classes.R.attr.backgroundColor, com.acharya.classes.R.attr.badgeGravity,
            com.acharya.classes.R.attr.badgeRadius, com.acharya.classes.R.attr.badgeTextColor,
            com.acharya.classes.R.attr.badgeWidePadding, com.acharya.classes.R.attr.badgeWithTextRadius,
            com.acharya.classes.R.attr.horizontalOffset, com.acharya.classes.R.attr.horizontalOffsetWithText,
            com.acharya.classes.R.attr.maxCharacterCount, com.acharya.classes.R.attr.number,
            com.acharya.classes.R.attr.verticalOffset, com.acharya.classes.R.attr.verticalOffsetWithText};
    /**
     * Two entries: index 0 is the framework minHeight and index 1 is
     * itemHorizontalTranslationEnabled.
     */
    public static final int[] BottomNavigationView = {android.R.attr.minHeight, com.karumi.dexter.R.attr.itemHorizontalTranslationEnabled};
    /**
     * Framework ids come first (maxWidth 0, maxHeight 1, elevation 2). This elevation is the
     * framework id. AppBarLayout's elevation comes from a library R class and is a different
     * value, so the two entries are not interchangeable.
     */
    public static final int[] BottomSheetBehavior_Layout = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            com.razorpay.R.attr.backgroundTint, com.acharya.classes.R.attr.behavior_draggable,
            com.acharya.classes.R.attr.behavior_expandedOffset, com.karumi.dexter.R.attr.behavior_fitToContents,
            com.acharya.classes.R.attr.behavior_halfExpandedRatio, com.karumi.dexter.R.attr.behavior_hideable,
            com.karumi.dexter.R.attr.behavior_peekHeight, com.acharya.classes.R.attr.behavior_saveFlags,
            com.karumi.dexter.R.attr.behavior_skipCollapsed, com.acharya.classes.R.attr.gestureInsetBottomIgnored,
            com.acharya.classes.R.attr.marginLeftSystemWindowInsets,
            com.acharya.classes.R.attr.marginRightSystemWindowInsets,
            com.acharya.classes.R.attr.marginTopSystemWindowInsets,
            com.acharya.classes.R.attr.paddingBottomSystemWindowInsets,
            com.acharya.classes.R.attr.paddingLeftSystemWindowInsets,
            com.acharya.classes.R.attr.paddingRightSystemWindowInsets,
            com.acharya.classes.R.attr.paddingTopSystemWindowInsets, com.acharya.classes.R.attr.shapeAppearance,
            com.acharya.classes.R.attr.shapeAppearanceOverlay};
    /**
     * Index 0 is minWidth and 1 is minHeight, both framework ids. Then cardBackgroundColor sits at
     * 2 and contentPadding at 8, followed by its Bottom, Left, Right and Top forms at 9 to 12.
     */
    public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.karumi.dexter.R.attr.cardBackgroundColor, com.karumi.dexter.R.attr.cardCornerRadius,
            com.karumi.dexter.R.attr.cardElevation, com.karumi.dexter.R.attr.cardMaxElevation,
            com.karumi.dexter.R.attr.cardPreventCornerOverlap, com.karumi.dexter.R.attr.cardUseCompatPadding,
            com.karumi.dexter.R.attr.contentPadding, com.karumi.dexter.R.attr.contentPaddingBottom,
            com.karumi.dexter.R.attr.contentPaddingLeft, com.karumi.dexter.R.attr.contentPaddingRight,
            com.karumi.dexter.R.attr.contentPaddingTop};
    /**
     * The framework text attributes take indices 0 to 6, with text at 5 and checkable at 6, so
     * checkedIcon is at 7. A maxWidth lookup here uses index 4, not the index it has in any other
     * array.
     */
    public static final int[] Chip = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            com.karumi.dexter.R.attr.checkedIcon, com.karumi.dexter.R.attr.checkedIconEnabled,
            com.acharya.classes.R.attr.checkedIconTint, com.karumi.dexter.R.attr.checkedIconVisible,
            com.karumi.dexter.R.attr.chipBackgroundColor, com.karumi.dexter.R.attr.chipCornerRadius,
            com.karumi.dexter.R.attr.chipEndPadding, com.karumi.dexter.R.attr.chipIcon,
            com.karumi.dexter.R.attr.chipIconEnabled, com.karumi.dexter.R.attr.chipIconSize,
            com.karumi.dexter.R.attr.chipIconTint, com.karumi.dexter.R.attr.chipIconVisible,
            com.karumi.dexter.R.attr.chipMinHeight, com.acharya.classes.R.attr.chipMinTouchTargetSize,
            com.karumi.dexter.R.attr.chipStartPadding, com.karumi.dexter.R.attr.chipStrokeColor,
            com.karumi.dexter.R.attr.chipStrokeWidth, com.acharya.classes.R.attr.chipSurfaceColor,
            com.razorpay.R.attr.closeIcon, com.karumi.dexter.R.attr.closeIconEnabled,
            com.karumi.dexter.R.attr.closeIconEndPadding, com.karumi.dexter.R.attr.closeIconSize,
            com.karumi.dexter.R.attr.closeIconStartPadding, com.karumi.dexter.R.attr.closeIconTint,
            com.karumi.dexter.R.attr.closeIconVisible, com.acharya.classes.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.hideMotionSpec, com.karumi.dexter.R.attr.iconEndPadding,
            com.karumi.dexter.R.attr.iconStartPadding, com.karumi.dexter.R.attr.rippleColor,
            com.acharya.classes.R.attr.shapeAppearance, com.acharya.classes.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec, com.karumi.dexter.R.attr.textEndPadding,
            com.karumi.dexter.R.attr.textStartPadding};
    /**
     * Two entries: 0 is clockFaceBackgroundColor and 1 is clockNumberTextColor.
     */
    public static final int[] ClockFaceView = {com.acharya.classes.R.attr.clockFaceBackgroundColor,
            com.acharya.classes.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius is at index 1 here but at index 0 in RadialViewGroup, so a caller must
     * use the index from the array it actually passed.
     */
    public static final int[] ClockHandView = {com.acharya.classes.R.attr.clockHandColor,
            com.acharya.classes.R.attr.materialCircleRadius, com.acharya.classes.R.attr.selectorSize};
    /**
     * Index 0 is collapsedSize and 1 is elevation. The four motion specs (extend, hide, show,
     * shrink) fill indices 2 to 5.
     */
    public static final int[] ExtendedFloatingActionButton = {com.acharya.classes.R.attr.collapsedSize, com.razorpay.R.attr.elevation,
            com.acharya.classes.R.attr.extendMotionSpec, com.karumi.dexter.R.attr.hideMotionSpec,
            com.karumi.dexter.R.attr.showMotionSpec, com.acharya.classes.R.attr.shrinkMotionSpec};
    /**
     * Two flags: 0 is behavior_autoHide and 1 is behavior_autoShrink.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {com.karumi.dexter.R.attr.behavior_autoHide,
            com.acharya.classes.R.attr.behavior_autoShrink};
    /**
     * The fab_ prefixed ids sit among the unprefixed ones. fabSize at 7 and fab_size at 27 are
     * different attribute ids, so values set through one are not read through the other.
     */
    public static final int[] FloatingActionButton = {android.R.attr.enabled, com.razorpay.R.attr.backgroundTint,
            com.razorpay.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.borderWidth, com.razorpay.R.attr.elevation,
            com.acharya.classes.R.attr.ensureMinTouchTargetSize, com.karumi.dexter.R.attr.fabCustomSize,
            com.karumi.dexter.R.attr.fabSize, com.acharya.classes.R.attr.fab_colorDisabled,
            com.acharya.classes.R.attr.fab_colorNormal, com.acharya.classes.R.attr.fab_colorPressed,
            com.acharya.classes.R.attr.fab_colorRipple, com.acharya.classes.R.attr.fab_elevationCompat,
            com.acharya.classes.R.attr.fab_hideAnimation, com.acharya.classes.R.attr.fab_label,
            com.acharya.classes.R.attr.fab_progress, com.acharya.classes.R.attr.fab_progress_backgroundColor,
            com.acharya.classes.R.attr.fab_progress_color, com.acharya.classes.R.attr.fab_progress_indeterminate,
            com.acharya.classes.R.attr.fab_progress_max, com.acharya.classes.R.attr.fab_progress_showBackground,
            com.acharya.classes.R.attr.fab_shadowColor, com.acharya.classes.R.attr.fab_shadowRadius,
            com.acharya.classes.R.attr.fab_shadowXOffset, com.acharya.classes.R.attr.fab_shadowYOffset,
            com.acharya.classes.R.attr.fab_showAnimation, com.acharya.classes.R.attr.fab_showShadow,
            com.acharya.classes.R.attr.fab_size, com.karumi.dexter.R.attr.hideMotionSpec,
            com.karumi.dexter.R.attr.hoveredFocusedTranslationZ, com.karumi.dexter.R.attr.maxImageSize,
            com.karumi.dexter.R.attr.pressedTranslationZ, com.karumi.dexter.R.attr.rippleColor,
            com.acharya.classes.R.attr.shapeAppearance, com.acharya.classes.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec, com.karumi.dexter.R.attr.useCompatPadding};
    /**
     * Only index 0 (behavior_autoHide) is valid.
     */
    public static final int[] FloatingActionButton_Behavior_Layout = {com.karumi.dexter.R.attr.behavior_autoHide};
    /**
     * Index 0 is foreground, 1 foregroundGravity (both framework ids) and 2
     * foregroundInsidePadding.
     */
    public static final int[] ForegroundLinearLayout = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            com.karumi.dexter.R.attr.foregroundInsidePadding};
    /**
     * Index 0 is inputType and 1 popupElevation. The simpleItem ids follow at 2 to 5.
     */
    public static final int[] MaterialAutoCompleteTextView = {android.R.attr.inputType, android.R.attr.popupElevation,
            com.acharya.classes.R.attr.simpleItemLayout, com.acharya.classes.R.attr.simpleItemSelectedColor,
            com.acharya.classes.R.attr.simpleItemSelectedRippleColor, com.acharya.classes.R.attr.simpleItems};
    /**
     * Index 0 is the framework background and 1 to 4 are the framework insets. backgroundTint at 6
     * and the other tint ids come from a library R class, not the framework.
     */
    public static final int[] MaterialButton = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            com.razorpay.R.attr.backgroundTint, com.razorpay.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.cornerRadius, com.razorpay.R.attr.elevation, com.razorpay.R.attr.icon,
            com.karumi.dexter.R.attr.iconGravity, com.karumi.dexter.R.attr.iconPadding,
            com.karumi.dexter.R.attr.iconSize, com.razorpay.R.attr.iconTint, com.razorpay.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.rippleColor, com.acharya.classes.R.attr.shapeAppearance,
            com.acharya.classes.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth, com.acharya.classes.R.attr.toggleCheckedStateOnClick};
    /**
     * Index 0 is checkedButton, 1 selectionRequired and 2 singleSelection.
     */
    public static final int[] MaterialButtonToggleGroup = {com.acharya.classes.R.attr.checkedButton,
            com.acharya.classes.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleSelection};
    /**
     * Index 0 is the framework windowFullscreen. The day styles fill 1 to 4 and the year styles 7
     * to 9.
     */
    public static final int[] MaterialCalendar = {android.R.attr.windowFullscreen, com.acharya.classes.R.attr.dayInvalidStyle,
            com.acharya.classes.R.attr.daySelectedStyle, com.acharya.classes.R.attr.dayStyle,
            com.acharya.classes.R.attr.dayTodayStyle, com.acharya.classes.R.attr.nestedScrollable,
            com.acharya.classes.R.attr.rangeFillColor, com.acharya.classes.R.attr.yearSelectedStyle,
            com.acharya.classes.R.attr.yearStyle, com.acharya.classes.R.attr.yearTodayStyle};
    /**
     * The first four entries are framework insets in left, right, top, bottom order, so
     * insetBottom is index 3 and itemFillColor is index 4.
     */
    public static final int[] MaterialCalendarItem = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, com.acharya.classes.R.attr.itemFillColor,
            com.acharya.classes.R.attr.itemShapeAppearance, com.acharya.classes.R.attr.itemShapeAppearanceOverlay,
            com.acharya.classes.R.attr.itemStrokeColor, com.acharya.classes.R.attr.itemStrokeWidth,
            com.karumi.dexter.R.attr.itemTextColor};
    /**
     * Index 0 is the framework checkable. state_dragged is listed as an attribute at index 10,
     * between shapeAppearanceOverlay and strokeColor.
     */
    public static final int[] MaterialCardView = {android.R.attr.checkable, com.acharya.classes.R.attr.cardForegroundColor,
            com.karumi.dexter.R.attr.checkedIcon, com.acharya.classes.R.attr.checkedIconGravity,
            com.acharya.classes.R.attr.checkedIconMargin, com.acharya.classes.R.attr.checkedIconSize,
            com.acharya.classes.R.attr.checkedIconTint, com.karumi.dexter.R.attr.rippleColor,
            com.acharya.classes.R.attr.shapeAppearance, com.acharya.classes.R.attr.shapeAppearanceOverlay,
            com.acharya.classes.R.attr.state_dragged, com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth};
    /**
     * Index 0 is the framework button and 1 buttonCompat. checkedState is at 7 and
     * useMaterialThemeColors is last at 10.
     */
    public static final int[] MaterialCheckBox = {android.R.attr.button, com.razorpay.R.attr.buttonCompat,
            com.acharya.classes.R.attr.buttonIcon, com.acharya.classes.R.attr.buttonIconTint,
            com.acharya.classes.R.attr.buttonIconTintMode, com.razorpay.R.attr.buttonTint,
            com.acharya.classes.R.attr.centerIfNoTextEnabled, com.acharya.classes.R.attr.checkedState,
            com.acharya.classes.R.attr.errorAccessibilityLabel, com.acharya.classes.R.attr.errorShown,
            com.acharya.classes.R.attr.useMaterialThemeColors};
    /**
     * Two entries: 0 is buttonTint and 1 useMaterialThemeColors.
     */
    public static final int[] MaterialRadioButton = {com.razorpay.R.attr.buttonTint, com.acharya.classes.R.attr.useMaterialThemeColors};
    /**
     * Index 0 is shapeAppearance and 1 shapeAppearanceOverlay.
     */
    public static final int[] MaterialShape = {com.acharya.classes.R.attr.shapeAppearance,
            com.acharya.classes.R.attr.shapeAppearanceOverlay};
    /**
     * lineHeight appears twice: index 1 is the framework id and index 2 the library id. These are
     * two values, so a reader checks both positions to pick up whichever one a style sets.
     */
    public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            com.razorpay.R.attr.lineHeight};
    /**
     * Same pattern as MaterialTextAppearance, with textAppearance at index 0 in place of
     * letterSpacing.
     */
    public static final int[] MaterialTextView = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            com.razorpay.R.attr.lineHeight};
    /**
     * Index 0 is height, 1 width, 2 color, 3 marginHorizontal and 4 shapeAppearance.
     */
    public static final int[] NavigationBarActiveIndicator = {android.R.attr.height, android.R.attr.width, android.R.attr.color,
            com.acharya.classes.R.attr.marginHorizontal, com.acharya.classes.R.attr.shapeAppearance};
    /**
     * Index 0 is backgroundTint and 1 elevation. menu is last at 13.
     */
    public static final int[] NavigationBarView = {com.razorpay.R.attr.backgroundTint, com.razorpay.R.attr.elevation,
            com.acharya.classes.R.attr.itemActiveIndicatorStyle, com.karumi.dexter.R.attr.itemBackground,
            com.karumi.dexter.R.attr.itemIconSize, com.karumi.dexter.R.attr.itemIconTint,
            com.acharya.classes.R.attr.itemPaddingBottom, com.acharya.classes.R.attr.itemPaddingTop,
            com.acharya.classes.R.attr.itemRippleColor, com.karumi.dexter.R.attr.itemTextAppearanceActive,
            com.karumi.dexter.R.attr.itemTextAppearanceInactive, com.karumi.dexter.R.attr.itemTextColor,
            com.karumi.dexter.R.attr.labelVisibilityMode, com.razorpay.R.attr.menu};
    /**
     * The first four ids are framework ones (layout_gravity 0, background 1, fitsSystemWindows 2,
     * maxWidth 3), so bottomInsetScrimEnabled starts the library ids at 4.
     */
    public static final int[] NavigationView = {android.R.attr.layout_gravity, android.R.attr.background,
            android.R.attr.fitsSystemWindows, android.R.attr.maxWidth,
            com.acharya.classes.R.attr.bottomInsetScrimEnabled, com.acharya.classes.R.attr.dividerInsetEnd,
            com.acharya.classes.R.attr.dividerInsetStart, com.acharya.classes.R.attr.drawerLayoutCornerSize,
            com.razorpay.R.attr.elevation, com.karumi.dexter.R.attr.headerLayout,
            com.karumi.dexter.R.attr.itemBackground, com.karumi.dexter.R.attr.itemHorizontalPadding,
            com.karumi.dexter.R.attr.itemIconPadding, com.karumi.dexter.R.attr.itemIconSize,
            com.karumi.dexter.R.attr.itemIconTint, com.acharya.classes.R.attr.itemMaxLines,
            com.acharya.classes.R.attr.itemRippleColor, com.acharya.classes.R.attr.itemShapeAppearance,
            com.acharya.classes.R.attr.itemShapeAppearanceOverlay, com.acharya.classes.R.attr.itemShapeFillColor,
            com.acharya.classes.R.attr.itemShapeInsetBottom, com.acharya.classes.R.attr.itemShapeInsetEnd,
            com.acharya.classes.R.attr.itemShapeInsetStart, com.acharya.classes.R.attr.itemShapeInsetTop,
            com.karumi.dexter.R.attr.itemTextAppearance, com.karumi.dexter.R.attr.itemTextColor,
            com.acharya.classes.R.attr.itemVerticalPadding, com.razorpay.R.attr.menu,
            com.acharya.classes.R.attr.shapeAppearance, com.acharya.classes.R.attr.shapeAppearanceOverlay,
            com.acharya.classes.R.attr.subheaderColor, com.acharya.classes.R.attr.subheaderInsetEnd,
            com.acharya.classes.R.attr.subheaderInsetStart, com.acharya.classes.R.attr.subheaderTextAppearance,
            com.acharya.classes.R.attr.topInsetScrimEnabled};
    /**
     * Only index 0 (materialCircleRadius) is valid.
     */
    public static final int[] RadialViewGroup = {com.acharya.classes.R.attr.materialCircleRadius};
    /**
     * Only index 0 (insetForeground) is valid.
     */
    public static final int[] ScrimInsetsFrameLayout = {com.karumi.dexter.R.attr.insetForeground};
    /**
     * Only index 0 (behavior_overlapTop) is valid.
     */
    public static final int[] ScrollingViewBehavior_Layout = {com.karumi.dexter.R.attr.behavior_overlapTop};
    /**
     * Ten entries in two groups of five: cornerFamily at 0 with its four corner forms at 1 to 4,
     * and cornerSize at 5 with its corner forms at 6 to 9.
     */
    public static final int[] ShapeAppearance = {com.acharya.classes.R.attr.cornerFamily,
            com.acharya.classes.R.attr.cornerFamilyBottomLeft, com.acharya.classes.R.attr.cornerFamilyBottomRight,
            com.acharya.classes.R.attr.cornerFamilyTopLeft, com.acharya.classes.R.attr.cornerFamilyTopRight,
            com.acharya.classes.R.attr.cornerSize, com.acharya.classes.R.attr.cornerSizeBottomLeft,
            com.acharya.classes.R.attr.cornerSizeBottomRight, com.acharya.classes.R.attr.cornerSizeTopLeft,
            com.acharya.classes.R.attr.cornerSizeTopRight};
    /**
     * Index 0 is the framework maxWidth and 1 actionTextColorAlpha. The tint ids at 4 and 5 and
     * elevation at 6 come from a library R class.
     */
    public static final int[] SnackbarLayout = {android.R.attr.maxWidth, com.acharya.classes.R.attr.actionTextColorAlpha,
            com.acharya.classes.R.attr.animationMode, com.acharya.classes.R.attr.backgroundOverlayColorAlpha,
            com.razorpay.R.attr.backgroundTint, com.razorpay.R.attr.backgroundTintMode, com.razorpay.R.attr.elevation,
            com.karumi.dexter.R.attr.maxActionInlineWidth, com.acharya.classes.R.attr.shapeAppearance,
            com.acharya.classes.R.attr.shapeAppearanceOverlay};
    /**
     * Three framework ids: 0 icon, 1 layout, 2 text.
     */
    public static final int[] TabItem = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
    /**
     * All tab ids except tabIndicatorAnimationMode (index 7) come from the same library R class.
     * tabIndicatorColor follows it at 8.
     */
    public static final int[] TabLayout = {com.karumi.dexter.R.attr.tabBackground, com.karumi.dexter.R.attr.tabContentStart,
            com.karumi.dexter.R.attr.tabGravity, com.karumi.dexter.R.attr.tabIconTint,
            com.karumi.dexter.R.attr.tabIconTintMode, com.karumi.dexter.R.attr.tabIndicator,
            com.karumi.dexter.R.attr.tabIndicatorAnimationDuration,
            com.acharya.classes.R.attr.tabIndicatorAnimationMode, com.karumi.dexter.R.attr.tabIndicatorColor,
            com.karumi.dexter.R.attr.tabIndicatorFullWidth, com.karumi.dexter.R.attr.tabIndicatorGravity,
            com.karumi.dexter.R.attr.tabIndicatorHeight, com.karumi.dexter.R.attr.tabInlineLabel,
            com.karumi.dexter.R.attr.tabMaxWidth, com.karumi.dexter.R.attr.tabMinWidth,
            com.karumi.dexter.R.attr.tabMode, com.karumi.dexter.R.attr.tabPadding,
            com.karumi.dexter.R.attr.tabPaddingBottom, com.karumi.dexter.R.attr.tabPaddingEnd,
            com.karumi.dexter.R.attr.tabPaddingStart, com.karumi.dexter.R.attr.tabPaddingTop,
            com.karumi.dexter.R.attr.tabRippleColor, com.karumi.dexter.R.attr.tabSelectedTextColor,
            com.karumi.dexter.R.attr.tabTextAppearance, com.karumi.dexter.R.attr.tabTextColor,
            com.karumi.dexter.R.attr.tabUnboundedRipple};
    /**
     * fontFamily appears twice: the framework id at index 10 and the library id at index 12, so a
     * style may set either. textLocale is last at 15.
     */
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.razorpay.R.attr.fontFamily,
            com.razorpay.R.attr.fontVariationSettings, com.razorpay.R.attr.textAllCaps, com.razorpay.R.attr.textLocale};
    /**
     * Only index 0 (textInputLayoutFocusedRectEnabled) is valid.
     */
    public static final int[] TextInputEditText = {com.acharya.classes.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The seven framework ids come first (enabled 0 through minEms 6), so boxBackgroundColor
     * starts at 7. With this many entries, inserting an id anywhere in the middle shifts every
     * index a caller has hardcoded after it.
     */
    public static final int[] TextInputLayout = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,
            com.karumi.dexter.R.attr.boxBackgroundColor, com.karumi.dexter.R.attr.boxBackgroundMode,
            com.karumi.dexter.R.attr.boxCollapsedPaddingTop, com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomStart, com.karumi.dexter.R.attr.boxCornerRadiusTopEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusTopStart, com.karumi.dexter.R.attr.boxStrokeColor,
            com.acharya.classes.R.attr.boxStrokeErrorColor, com.karumi.dexter.R.attr.boxStrokeWidth,
            com.acharya.classes.R.attr.boxStrokeWidthFocused, com.karumi.dexter.R.attr.counterEnabled,
            com.karumi.dexter.R.attr.counterMaxLength, com.karumi.dexter.R.attr.counterOverflowTextAppearance,
            com.acharya.classes.R.attr.counterOverflowTextColor, com.karumi.dexter.R.attr.counterTextAppearance,
            com.acharya.classes.R.attr.counterTextColor, com.acharya.classes.R.attr.endIconCheckable,
            com.acharya.classes.R.attr.endIconContentDescription, com.acharya.classes.R.attr.endIconDrawable,
            com.acharya.classes.R.attr.endIconMode, com.acharya.classes.R.attr.endIconTint,
            com.acharya.classes.R.attr.endIconTintMode, com.acharya.classes.R.attr.errorContentDescription,
            com.karumi.dexter.R.attr.errorEnabled, com.acharya.classes.R.attr.errorIconDrawable,
            com.acharya.classes.R.attr.errorIconTint, com.acharya.classes.R.attr.errorIconTintMode,
            com.karumi.dexter.R.attr.errorTextAppearance, com.acharya.classes.R.attr.errorTextColor,
            com.acharya.classes.R.attr.expandedHintEnabled, com.karumi.dexter.R.attr.helperText,
            com.karumi.dexter.R.attr.helperTextEnabled, com.karumi.dexter.R.attr.helperTextTextAppearance,
            com.acharya.classes.R.attr.helperTextTextColor, com.karumi.dexter.R.attr.hintAnimationEnabled,
            com.karumi.dexter.R.attr.hintEnabled, com.karumi.dexter.R.attr.hintTextAppearance,
            com.acharya.classes.R.attr.hintTextColor, com.karumi.dexter.R.attr.passwordToggleContentDescription,
            com.karumi.dexter.R.attr.passwordToggleDrawable, com.karumi.dexter.R.attr.passwordToggleEnabled,
            com.karumi.dexter.R.attr.passwordToggleTint, com.karumi.dexter.R.attr.passwordToggleTintMode,
            com.acharya.classes.R.attr.placeholderText, com.acharya.classes.R.attr.placeholderTextAppearance,
            com.acharya.classes.R.attr.placeholderTextColor, com.acharya.classes.R.attr.prefixText,
            com.acharya.classes.R.attr.prefixTextAppearance, com.acharya.classes.R.attr.prefixTextColor,
            com.acharya.classes.R.attr.shapeAppearance, com.acharya.classes.R.attr.shapeAppearanceOverlay,
            com.acharya.classes.R.attr.startIconCheckable, com.acharya.classes.R.attr.startIconContentDescription,
            com.acharya.classes.R.attr.startIconDrawable, com.acharya.classes.R.attr.startIconTint,
            com.acharya.classes.R.attr.startIconTintMode, com.acharya.classes.R.attr.suffixText,
            com.acharya.classes.R.attr.suffixTextAppearance, com.acharya.classes.R.attr.suffixTextColor};
    /**
     * Index 0 is the framework textAppearance, then enforceMaterialTheme at 1 and
     * enforceTextAppearance at 2.
     */
    public static final int[] ThemeEnforcement = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.enforceMaterialTheme,
            com.karumi.dexter.R.attr.enforceTextAppearance};
    /**
     * Static initializers run in textual order, so DEFAULT is built after every attribute array
     * above; its constructor reads none of them.
     */
    public static final ResourceAttrs DEFAULT = new ResourceAttrs();
    /**
     * Made once during class initialization, as the last static field, and shared by every reader
     * of this class.
     */
    public static final CoroutineDispatcherHolder DISPATCHER_HOLDER = new CoroutineDispatcherHolder();

    /**
     * Completes at once and never fails on its own: a null bundle or one with the messenger key
     * gives a Task whose result is null, and any other bundle becomes the result unchanged. For
     * example, a bundle holding only "a" gives a Task with that same bundle.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The cast throws ClassCastException if the previous task produced something other than a
        // Bundle or null.
        Bundle bundle = (Bundle) obj;
        int i = ConfigHolder.value;
        // A bundle carrying a messenger yields an empty result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        // The same Bundle object is passed on, not a copy, so later changes to it are visible
        // through the task's result.
        return Tasks.forResult(bundle);
    }

    /**
     * Acts as a lifecycle that is always started: the listener gets onStart right away and is not
     * stored. It never receives onStop or onDestroy from here, and adding it twice calls onStart
     * twice.
     */
    @Override // com.bumptech.glide.manager.Lifecycle
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * The seek map is dropped, so nothing here records whether or where the extracted stream can
     * be sought.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public void seekMap(SeekMap seekMap) {}

    /**
     * Ignores both the request and the response body; receiving a response has no effect.
     */
    @Override // yl.ResponseHandler
    public void onResponse(ResponseRequest request, ResponseBody response) {}

    /**
     * Looks up the FirebaseApp, Context and Subscriber from the container and passes them to
     * AnalyticsConnectorImpl.getInstance, so the component needs all three as dependencies, and
     * the connector that call returns is the one created.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorImpl.getInstance(componentContainer.get(FirebaseApp.class),
                componentContainer.get(Context.class), componentContainer.get(Subscriber.class));
    }

    /**
     * There is nothing to remove, because addListener keeps no reference.
     */
    @Override // com.bumptech.glide.manager.Lifecycle
    public void removeListener(LifecycleListener listener) {}

    /**
     * Does nothing, so reaching the end of track declaration changes no state.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public void endTracks() {}

    /**
     * Ignores id and type and returns a fresh DummyTrackOutput on each call, which discards what
     * is written to it. Two calls with the same id get two distinct objects.
     */
    @Override // com.google.android.exoplayer2.extractor.ExtractorOutput
    public TrackOutput track(int id, int type) {
        return new DummyTrackOutput();
    }

    /**
     * Whatever is read before it, the result is always the object returned by zzsa.zzd(), passed
     * back as Object for the caller to cast.
     */
    @Override // ab.ConverterFactory
    public Object zza() {
        List results = TaskResultHolder.results;
        return zzsa.zzd();
    }
}
