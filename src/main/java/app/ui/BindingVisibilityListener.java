package app.ui;

import app.binding.FolderCourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * This gives the same overlay behaviour as PlayerVisibilityListener, but for the folder course
 * screen. It reads the fragment's binding again on every callback.
 */
public final class BindingVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    public final FolderCourseDetailFragment fragment;

    public BindingVisibilityListener(FolderCourseDetailFragment folderCourseDetailFragment) {
        this.fragment = folderCourseDetailFragment;
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void b3() {
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        // binding stays null until the fragment's view exists. A callback before that throws
        // instead of silently skipping.
        if (folderCourseDetailBinding != null) {
            folderCourseDetailBinding.playerOverlay.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void f4() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void k() {
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        if (folderCourseDetailBinding != null) {
            // k and f0 make the overlay visible again, while b3 removes it with GONE.
            folderCourseDetailBinding.playerOverlay.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void o2() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void f0() {
        FolderCourseDetailBinding folderCourseDetailBinding = this.fragment.binding;
        if (folderCourseDetailBinding != null) {
            folderCourseDetailBinding.playerOverlay.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
