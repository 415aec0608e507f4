/*
 * Lets the user attach an image to a doubt by picking or photographing it, cropping it, previewing
 * it and storing it as Base64. onViewCreated reads the isPurchased argument to dim the layout when
 * locked, registers four result launchers, requests storage permission and gives six buttons their
 * listeners. The camera path runs cameraPermission, then takePictureLauncher writing into
 * outPutImage, then the crop screen. The crop result lands in onActivityResult, where the cropped
 * image is decoded, shown and saved to shared preferences under SAVED_IMAGE_BASE64. compressImage
 * and saveCompressedImage downscale a bitmap or store it in the media store.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.acharya.classes.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

import app.binding.CourseRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.util2.AppUtils;
import app.views.ViewFinder;

public final class VideoDoubtFragment extends BasePaymentFragment {
    public CourseRowBinding binding;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Target Uri for the camera and source Uri for the crop screen; both launcher callbacks do
     * nothing while it is null.
     */
    public Uri outPutImage;
    public String imageBase64;

    public static final int DEFAULT_INDEX = 0;

    /**
     * JPEG quality used by saveCompressedImage.
     */
    public final int COMPRESS_QUALITY = 70;
    /**
     * Pixel budget that compressImage scales larger bitmaps down to.
     */
    public final double MAX_PIXELS = 300000.0;
    /**
     * Raw isPurchased argument; only the exact string "0" marks the content as locked.
     */
    public String isPurchased;

    // Scales the bitmap down to MAX_PIXELS if needed and returns its JPEG Base64 form with the used bitmap
    public static Pair<String, Bitmap> compressImage(VideoDoubtFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            double pixels = width * height;
            double maxPixels = fragment.MAX_PIXELS;
            // Only bitmaps above the budget are resized; one of 300,000 pixels or fewer is encoded
            // at its own size.
            if (pixels > maxPixels) {
                // Scaling both sides by the square root of the pixel ratio keeps the aspect ratio.
                // For 1000x1000 (1,000,000 pixels) the scale is sqrt(0.3) ≈ 0.5477, giving 547x547
                // = 299,209 pixels, and the int truncation keeps the result at or below 300,000.
                double scale = Math.sqrt(maxPixels / pixels);
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            if ((Object) stream instanceof FileOutputStream) {
                stream.close();
            }
            // The JPEG bytes are Base64-encoded with the DEFAULT flag, which inserts line breaks.
            // They are returned with the bitmap actually encoded, which is the scaled copy when
            // resizing happened.
            byte[] bytes = stream.toByteArray();
            return new Pair<>(Base64.encodeToString(bytes, Base64.DEFAULT), bitmap);
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged through sneakyThrow, without a checked throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public final Uri saveCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, stream);
        // Inserts the bitmap into the device's MediaStore image collection, titled with the
        // current time in milliseconds, and parses the Uri string that insertImage returns.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap,
                "Compressed_" + System.currentTimeMillis(), null).toString());
        return uri;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 203 is the crop screen's request code, 204 its error result
            if (requestCode == 203) {
                // The crop result is unpacked before resultCode is checked, so both branches can
                // use it.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // -1 is Activity.RESULT_OK. Other codes except 204 are ignored; for 204 a null
                // result raises NullPointerException, which the outer catch rethrows.
                if (resultCode != -1) {
                    if (resultCode == 204) {
                        Objects.requireNonNull(result);
                    }
                } else {
                    ((RelativeLayout) this.binding.quizAttempt).setVisibility(View.VISIBLE);
                    ((LinearLayout) this.binding.viewAndViewCount).setVisibility(View.GONE);
                    // The cropped image is read back through the content resolver from the result
                    // Uri; a file that cannot be opened throws FileNotFoundException, rethrown via
                    // sneakyThrow.
                    Bitmap bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver()
                            .openInputStream(result.getUri()));
                    ((ImageView) this.binding.questionCount).setImageBitmap(bitmap);
                    // The bitmap is stored as Base64 under SAVED_IMAGE_BASE64 with apply, which
                    // writes asynchronously; each later crop overwrites the previous value.
                    this.sharedPrefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_video_doubt, (ViewGroup) null, false);
        // The twelve required views are looked up in a fixed order, and missingId is set just
        // before each lookup, so the exception names the first absent one. For example, it reports
        // my_doubts when bottom_layout, how_to, layout and lock are found but that button is not.
        int missingId = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.bottom_layout);
        if (linearLayout != null) {
            missingId = R.id.how_to;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.how_to);
            if (textView != null) {
                missingId = R.id.layout;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout);
                if (linearLayout2 != null) {
                    missingId = R.id.lock;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.lock);
                    if (imageView != null) {
                        missingId = R.id.my_doubts;
                        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.my_doubts);
                        if (button != null) {
                            missingId = R.id.options_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.options_layout);
                            if (linearLayout3 != null) {
                                missingId = R.id.pick_from_gallery;
                                ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.pick_from_gallery);
                                if (imageButton != null) {
                                    missingId = R.id.preview;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.preview);
                                    if (relativeLayout != null) {
                                        missingId = R.id.preview_image;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.preview_image);
                                        if (imageView2 != null) {
                                            missingId = R.id.retry;
                                            Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.retry);
                                            if (button2 != null) {
                                                missingId = R.id.take_photo;
                                                ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.take_photo);
                                                if (imageButton2 != null) {
                                                    missingId = R.id.upload;
                                                    Button button3 = (Button) ViewFinder.findChildViewById(inflate, R.id.upload);
                                                    if (button3 != null) {
                                                        // The inflated root itself is the RelativeLayout
                                                        // passed first to CourseRowBinding.
                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                        this.binding = new CourseRowBinding(root, linearLayout, textView, linearLayout2, imageView, button,
                                                                linearLayout3, imageButton, relativeLayout, imageView2, button2, imageButton2, button3);
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireArguments throws IllegalStateException when the fragment has no arguments.
            // That exception is swallowed, leaving isPurchased null so the screen is treated as
            // unlocked.
            this.isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception unused) {
            // Handle exception silently
        }
        // Locked content shows attemptIcon and dims attemptLayout to 60% opacity; unlocked content
        // hides the icon and restores full opacity.
        if (isLocked()) {
            this.binding.attemptIcon.setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.attemptLayout).setAlpha(0.6f);
        } else {
            this.binding.attemptIcon.setVisibility(View.GONE);
            ((LinearLayout) this.binding.attemptLayout).setAlpha(1.0f);
        }

        // Permission and activity result launchers
        this.readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new VideoDoubtResultCallback(this, 0));

        // Granting camera permission launches the camera at once, which writes the photo into
        // outPutImage.
        this.cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted && this.outPutImage != null) {
                        this.takePictureLauncher.launch(this.outPutImage);
                    }
                });

        // A successful capture opens the crop screen on the same Uri, started with this fragment
        // so its result returns to onActivityResult with request code 203.
        this.takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), isSuccess -> {
            if (isSuccess && this.outPutImage != null) {
                CropImage.activity(this.outPutImage).start(requireContext(), this);
            }
        });

        // readStoragePermission and activityLauncher share VideoDoubtResultCallback, told apart by
        // mode 0 or 1.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VideoDoubtResultCallback(this, 1));

        // Request storage permission on load
        AppUtils.requestStoragePermission(this.readStoragePermission);

        // Each listener class serves two buttons, selected by its mode argument 0 or 1.
        this.binding.attemptCount.setOnClickListener(new DoubtClickListener4(this, 0));
        ((Button) this.binding.secondAttemptIcon).setOnClickListener(new DoubtsClickListener(this, 0));
        ((ImageButton) this.binding.quizStatus).setOnClickListener(new DoubtClickListener2(this, 0));
        ((ImageButton) this.binding.solution).setOnClickListener(new DoubtClickListener4(this, 1));
        ((Button) this.binding.quizImage).setOnClickListener(new DoubtsClickListener(this, 1));
        ((Button) this.binding.quizTitle).setOnClickListener(new DoubtClickListener2(this, 1));
    }

    /**
     * null, empty or "1" give false, and "0" gives true.
     */
    public final boolean isLocked() {
        return !AppUtils.isNullOrEmpty(this.isPurchased) && "0".equals(this.isPurchased);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates as is. Callers
        // write throw sneakyThrow(...) only so the compiler sees the path end; no value is ever
        // returned.
        throw (T) thrown;
    }

}
